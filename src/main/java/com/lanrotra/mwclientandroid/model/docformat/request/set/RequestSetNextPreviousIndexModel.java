package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Request for "Action_NEXT_PREVIOUS_INDEX_SET": jump the playlist running on an output to the
 * layout at Index. Output and Index go out as numbers and Auto as a JSON boolean, under the same
 * keys as a playlist setup entry.
 */
public class RequestSetNextPreviousIndexModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";

    @SerializedName("DestinationID")
    private String destinationid = "0404";

    @SerializedName("Command")
    private String command = "Action_NEXT_PREVIOUS_INDEX_SET";

    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    @SerializedName("Output")
    private int output;

    @SerializedName("Index")
    private int index;

    @SerializedName("Auto")
    private boolean auto;

    public RequestSetNextPreviousIndexModel(int output, int index, boolean auto) {
        this.output = output;
        this.index = index;
        this.auto = auto;
    }
}
