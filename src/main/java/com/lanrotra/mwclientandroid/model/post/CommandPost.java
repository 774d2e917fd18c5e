package com.lanrotra.mwclientandroid.model.post;

/**
 * EventBus message that a command's reply has been stored; step tells which one, e.g. 3001 for a
 * new media file list. It is its own type so that only its subscribers receive it.
 */
public class CommandPost {
    private int step;

    public CommandPost(int Step) {
        step = Step;
    }

    public int getStep() {
        return step;
    }
}
