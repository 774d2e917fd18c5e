/*
 * Models an "Action_Media_Player_Play" request that names one media item by its MediaUUID and a
 * numeric MediaType. The header fields and request UUID are set by field initializers, so every
 * instance, from either constructor, gets the fixed IDs, this command and a new random UUID.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.other;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestPlayMediaFileModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";

    @SerializedName("DestinationID")
    private String destinationid = "0404";

    @SerializedName("Command")
    private String command = "Action_Media_Player_Play";

    /**
     * This UUID identifies the request itself and is distinct from mediaUUID, which names the item
     * to play.
     */
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    @SerializedName("MediaUUID")
    private String mediaUUID;

    @SerializedName("MediaType")
    private int mediaType;

    /**
     * Unlike the -1 placeholders used by other requests, mediaType defaults to 0 here, so a
     * default object sends a real-looking type value with an empty MediaUUID.
     */
    public RequestPlayMediaFileModel() {
        this.mediaUUID = "";
        this.mediaType = 0;
    }

    public RequestPlayMediaFileModel(String mediaUUID, int mediaType) {
        this.mediaUUID = mediaUUID;
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        // The string joins every field as "name = value" with ", ", using the Java field names.
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "mediaUUID = " + mediaUUID + ", " +
                "mediaType = " + mediaType;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMediaUUID() {
        return mediaUUID;
    }

    public void setMediaUUID(String mediaUUID) {
        this.mediaUUID = mediaUUID;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
