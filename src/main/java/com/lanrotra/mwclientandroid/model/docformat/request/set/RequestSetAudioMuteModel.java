package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Func_AUDIO_MUTE_STATUS_SET". "AudioMute" is the same key the device reports the
 * state under in FrontPanelStatus, sent as a JSON boolean.
 */
public class RequestSetAudioMuteModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";

    @SerializedName("DestinationID")
    private String destinationid = "0404";

    @SerializedName("Command")
    private String command = "Func_AUDIO_MUTE_STATUS_SET";

    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    @SerializedName("AudioMute")
    private boolean audioMute;

    public RequestSetAudioMuteModel(boolean audioMute) {
        this.audioMute = audioMute;
    }
}
