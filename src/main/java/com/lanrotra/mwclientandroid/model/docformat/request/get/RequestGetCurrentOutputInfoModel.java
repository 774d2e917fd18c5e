package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Action_Get_Current_Playing", the poll for what both outputs are playing and the
 * system status. The header is filled by field initializers, with a new random UUID per instance.
 * Callers record that UUID, because the reply has to echo one they sent.
 */
public class RequestGetCurrentOutputInfoModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";
    @SerializedName("DestinationID")
    private String destinationid = "0404";
    @SerializedName("Command")
    private String command = "Action_Get_Current_Playing";
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    public String getUuid(){
        return uuid;
    }
}
