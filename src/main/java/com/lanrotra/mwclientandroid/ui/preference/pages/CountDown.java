/*
 * Pairs a fixed command string with an integer counter that starts at 1 and changes only through
 * its setter.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

public class CountDown {
    private int countDown = 1;
    private String command = "";

    public CountDown(String command) {
        this.command = command;
        this.countDown = 1;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public String getCommand() {
        return command;
    }
}
