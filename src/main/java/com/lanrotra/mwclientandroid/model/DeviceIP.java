package com.lanrotra.mwclientandroid.model;

import com.google.gson.annotations.SerializedName;

/**
 * The device's network settings as the "DeviceIP" object of the current playing reply. Mode is
 * the address mode text, e.g. "DHCP" or "Static". Keys missing from the reply read as "".
 */
public class DeviceIP {
    @SerializedName("mode")
    private String mode = "";

    @SerializedName("ip")
    private String ip = "";

    @SerializedName("gateway")
    private String gateway = "";

    @SerializedName("netmask")
    private String netmask = "";

    public String getMode() {
        return mode;
    }

    public String getIp() {
        return ip;
    }

    public String getGateway() {
        return gateway;
    }

    public String getNetmask() {
        return netmask;
    }
}
