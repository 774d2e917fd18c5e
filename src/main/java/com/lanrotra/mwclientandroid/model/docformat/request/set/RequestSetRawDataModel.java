package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request carrying a raw hex command string for the device ("Func_RawData"). The IDs and the
 * command come from the caller; only the UUID is generated. The raw data goes out unchanged.
 */
public class RequestSetRawDataModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("RawData")
    private String rawData;

    public RequestSetRawDataModel(String sourceid, String destinationid, String command, String rawData) {
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = UUID.randomUUID().toString();
        this.rawData = rawData;
    }
}
