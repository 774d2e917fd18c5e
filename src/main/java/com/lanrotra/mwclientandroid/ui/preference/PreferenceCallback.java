package com.lanrotra.mwclientandroid.ui.preference;

/**
 * Pages report title, action, data and command codes to their host through this interface.
 */
public interface PreferenceCallback {
    /* preference type, data, command and action */
    void sendTitle(int titleType);
    void sendAction(int action);
    void sendData(int type, String data);
    void sendCommand(int type, int command, String data);
}
