package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Action_Ethernet_Get", the device's network settings. It has no fields beyond the
 * header. The header is filled by field initializers, with a new random UUID per instance.
 */
public class RequestGetEthernetConfigModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";
    @SerializedName("DestinationID")
    private String destinationid = "0404";
    @SerializedName("Command")
    private String command = "Action_Ethernet_Get";
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();
}
