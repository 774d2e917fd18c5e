package com.lanrotra.mwclientandroid.model.docformat.request.other;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Action_Media_Files_Scanning", which has the device scan its storages again. It has
 * no fields beyond the header. The header is filled by field initializers, with a new random UUID
 * per instance.
 */
public class RequestScanMediaFilesModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";
    @SerializedName("DestinationID")
    private String destinationid = "0404";
    @SerializedName("Command")
    private String command = "Action_Media_Files_Scanning";
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();
}
