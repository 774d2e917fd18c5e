package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Action_Ethernet_Set". Its only caller passes nothing, so it carries no settings
 * beyond the header. The header is filled by field initializers, with a new random UUID per
 * instance.
 */
public class RequestSetEthernetConfigModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";
    @SerializedName("DestinationID")
    private String destinationid = "0404";
    @SerializedName("Command")
    private String command = "Action_Ethernet_Set";
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();
}
