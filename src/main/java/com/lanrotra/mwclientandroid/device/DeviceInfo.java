/*
 * Holds connection settings for one device as plain strings: host, port, a URL scheme prefix, an
 * identifier and a display name. Both constructors fill the same defaults, and the second also
 * keeps the given Context. Values change only through the setters, which do not check format.
 */
package com.lanrotra.mwclientandroid.device;

import android.content.Context;

public class DeviceInfo {
    private Context context;

    /**
     * URLHeader has no getter or setter, so it keeps its constructor value.
     */
    private String IP, PORT, URLHeader, DeviceUUID, DeviceName;

    public DeviceInfo() {
        IP = "192.168.2.148";
        PORT = "4000";
        URLHeader = "http://";
        DeviceUUID = "";
        DeviceName = "";
    }

    public DeviceInfo(Context pContext) {
        context = pContext;
        IP = "192.168.2.148";
        PORT = "4000";
        URLHeader = "http://";
        DeviceUUID = "";
        DeviceName = "";
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String ip) {
        this.IP = ip;
    }

    public String getPORT() {
        return PORT;
    }

    public void setPORT(String port) {
        this.PORT = port;
    }

    public String getDeviceUUID() {
        return DeviceUUID;
    }

    public void setDeviceUUID(String DeviceUUID) {
        this.DeviceUUID = DeviceUUID;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }
}
