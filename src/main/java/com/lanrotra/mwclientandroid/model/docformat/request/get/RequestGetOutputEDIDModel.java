package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Func_OUTPUT_EDID_GET". Unlike the other output queries the output number is a
 * String, sent as a JSON string exactly as given.
 */
public class RequestGetOutputEDIDModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";
    @SerializedName("DestinationID")
    private String destinationid = "0404";
    @SerializedName("Command")
    private String command = "Func_OUTPUT_EDID_GET";
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();
    @SerializedName("Output")
    private String output;

    public RequestGetOutputEDIDModel(String output){
        this.output = output;
    }
}
