package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Func_VIDEO_MUTE_STATUS_SET". "VideoMute" is the same key the device reports the
 * state under in FrontPanelStatus, sent as a JSON boolean.
 */
public class RequestSetVideoMuteModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";

    @SerializedName("DestinationID")
    private String destinationid = "0404";

    @SerializedName("Command")
    private String command = "Func_VIDEO_MUTE_STATUS_SET";

    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    @SerializedName("VideoMute")
    private boolean videoMute;

    public RequestSetVideoMuteModel(boolean videoMute) {
        this.videoMute = videoMute;
    }
}
