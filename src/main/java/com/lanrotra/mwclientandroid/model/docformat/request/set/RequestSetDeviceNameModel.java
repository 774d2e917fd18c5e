package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Action_DEVICE_NAME_SET". The name goes out as given under "DeviceName", the key
 * the device announces its name under in its hello.
 */
public class RequestSetDeviceNameModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";

    @SerializedName("DestinationID")
    private String destinationid = "0404";

    @SerializedName("Command")
    private String command = "Action_DEVICE_NAME_SET";

    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    @SerializedName("DeviceName")
    private String deviceName;

    public RequestSetDeviceNameModel(String deviceName) {
        this.deviceName = deviceName;
    }
}
