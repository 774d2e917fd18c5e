/*
 * Carries one flag, serialized by Gson as "setup", which MainActivityDispatcher passes to
 * MainActivity.runInfo.
 */
package com.lanrotra.mwclientandroid.auto;

import com.google.gson.annotations.SerializedName;

public class ManagerConfig {
    @SerializedName("setup")
    boolean setup;

    public ManagerConfig(boolean enable) {
        this.setup = enable;
    }

    public boolean isSetup() { return setup; }
}
