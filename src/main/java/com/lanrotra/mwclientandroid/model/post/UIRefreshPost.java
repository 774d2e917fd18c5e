package com.lanrotra.mwclientandroid.model.post;

/**
 * EventBus message asking a screen to redraw from ShareData; step tells what, e.g. 402 for the
 * whole preference screen. It carries the same output, step and value as OutputPost but is a type
 * of its own, so OutputPost subscribers do not receive it.
 */
public class UIRefreshPost {
    private int output;
    private int step;
    private String value;

    public UIRefreshPost(int Output, int Step, String Value) {
        output = Output;
        step = Step;
        value = Value;
    }

    public int getStep() {
        return step;
    }
}
