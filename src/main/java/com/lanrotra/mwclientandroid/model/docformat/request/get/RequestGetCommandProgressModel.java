package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

/**
 * Request for "Search_Request", the progress of a two-step command. The UUID is not a new one but
 * the one the device acknowledged for that command, so the reply can be matched to it.
 */
public class RequestGetCommandProgressModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";
    @SerializedName("DestinationID")
    private String destinationid = "0404";
    @SerializedName("Command")
    private String command = "Search_Request";
    @SerializedName("UUID")
    private String uuid;

    public RequestGetCommandProgressModel(String uuid){
        this.uuid = uuid;
    }
}
