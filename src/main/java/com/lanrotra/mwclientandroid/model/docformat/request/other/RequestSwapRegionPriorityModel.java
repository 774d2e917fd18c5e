package com.lanrotra.mwclientandroid.model.docformat.request.other;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Func_REGION_PRIORITY_SWAP". Its only caller passes nothing, so it has no fields
 * beyond the header. The header is filled by field initializers, with a new random UUID per
 * instance.
 */
public class RequestSwapRegionPriorityModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";
    @SerializedName("DestinationID")
    private String destinationid = "0404";
    @SerializedName("Command")
    private String command = "Func_REGION_PRIORITY_SWAP";
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();
}
