package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.lanrotra.mwclientandroid.model.DeviceIP;
import com.google.gson.annotations.SerializedName;

/**
 * The "Config" object of an ethernet-config reply: the same mode, ip, gateway and netmask keys as
 * DeviceIP, plus the two DNS servers. Keys missing from the reply read as "".
 */
public class ConfigInfo extends DeviceIP {
    @SerializedName("dns1")
    private String dns1 = "";

    @SerializedName("dns2")
    private String dns2 = "";

    public String getDns1() {
        return dns1;
    }

    public String getDns2() {
        return dns2;
    }
}
