package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Func_AUDIO_SOURCE_SET": which input (1 to 4) an output (1 or 2) takes its audio
 * from. The keys are the ones the device reports in each OutputInfo entry.
 */
public class RequestSetAudioSourceModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";

    @SerializedName("DestinationID")
    private String destinationid = "0404";

    @SerializedName("Command")
    private String command = "Func_AUDIO_SOURCE_SET";

    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    @SerializedName("Output")
    private int output;

    @SerializedName("AudioSource")
    private int audioSource;

    public RequestSetAudioSourceModel(int output, int audioSource) {
        this.output = output;
        this.audioSource = audioSource;
    }
}
