package com.lanrotra.mwclientandroid.model.docformat.request.other;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Action_Media_Player_Stop", which stops the media file playing. It has no fields
 * beyond the header. The header is filled by field initializers, with a new random UUID per
 * instance.
 */
public class RequestStopMediaPlayingModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";
    @SerializedName("DestinationID")
    private String destinationid = "0404";
    @SerializedName("Command")
    private String command = "Action_Media_Player_Stop";
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();
}
