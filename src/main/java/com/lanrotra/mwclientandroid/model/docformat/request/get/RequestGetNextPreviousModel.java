package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for the next/previous state of an output ("Func_NEXT_PREVIOUS_GET"). The IDs and the
 * command come from the caller; only the UUID is generated. The output number is sent as a JSON
 * string, as given.
 */
public class RequestGetNextPreviousModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Output")
    private String output;

    public RequestGetNextPreviousModel(String sourceid, String destinationid, String command, String output) {
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = UUID.randomUUID().toString();
        this.output = output;
    }
}
