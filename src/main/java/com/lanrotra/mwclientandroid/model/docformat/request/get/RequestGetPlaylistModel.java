package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

/**
 * Request for "Action_GetPlaylist", every playlist stored on the device. It has no fields beyond
 * the header, and the caller gives the request's UUID.
 */
public class RequestGetPlaylistModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";
    @SerializedName("DestinationID")
    private String destinationid = "0404";
    @SerializedName("Command")
    private String command = "Action_GetPlaylist";
    @SerializedName("UUID")
    private String uuid;

    public RequestGetPlaylistModel(String uuid){
        this.uuid = uuid;
    }
}
