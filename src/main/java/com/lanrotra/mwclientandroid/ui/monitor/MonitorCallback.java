/*
 * Lets monitor sub-pages ask their host to switch to a numbered step, or pass it a value for an
 * action code.
 */
package com.lanrotra.mwclientandroid.ui.monitor;

public interface MonitorCallback {
    void sendAction(int step);
    void sendData(int action,int value);
}
