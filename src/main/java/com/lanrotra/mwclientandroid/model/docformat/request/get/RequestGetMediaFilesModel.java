package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Action_Media_Files_Get", the media files on the device's storages. It has no fields
 * beyond the header. The header is filled by field initializers, with a new random UUID per
 * instance.
 */
public class RequestGetMediaFilesModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";
    @SerializedName("DestinationID")
    private String destinationid = "0404";
    @SerializedName("Command")
    private String command = "Action_Media_Files_Get";
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    public String toString(){
        return "sourceid = " + this.sourceid + ", destinationid = " + this.destinationid + ", command = " + this.command + ", uuid = " + this.uuid;
    }
}
