/*
 * Holds a device's hello reply as decoded by Gson, mapping each key named in the annotations onto
 * a private field and exposing only getters. There are no setters or constructor, so values arrive
 * only through Gson's reflective field writes, and any key missing from the JSON leaves its field
 * null.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.device;

import com.google.gson.annotations.SerializedName;

public class ResponseDeviceHelloModel {
    @SerializedName("UUID")
    private String uuid;
    @SerializedName("BroadcastUUID")
    private String broadcast;
    @SerializedName("DeviceIP")
    private String DeviceIP;
    @SerializedName("DeviceMAC")
    private String DeviceMAC;
    @SerializedName("DeviceName")
    private String DeviceName;
    @SerializedName("DeviceVersion")
    private String DeviceVersion;
    @SerializedName("DeviceModel")
    private String DeviceModel;
    /**
     * The port is kept as text, so any numeric use needs parsing first.
     */
    @SerializedName("CommandServerPort")
    private String CommandServerPort;
    @SerializedName("SerialNumber")
    private String SerialNumber;

    public String getUuid() { return uuid; }

    public String getBroadcast() { return broadcast; }

    public String getDeviceIP() { return DeviceIP; }

    public String getDeviceMAC() { return DeviceMAC; }

    public String getDeviceName() { return DeviceName; }

    public String getDeviceVersion() { return DeviceVersion; }

    public String getDeviceModel() { return DeviceModel; }

    public String getSerialNumber() { return SerialNumber; }

    public String getCommandServerPort() { return CommandServerPort; }
}
