/*
 * Holds one media item read from JSON: a UUID, a name, and two integer codes for storage and type.
 * The field initializers give empty strings and -1, and because Gson builds it through the
 * implicit no-argument constructor, a missing key keeps that default rather than null or 0.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 列表名称
 */
public class MediaInfo {
    /**
     * MediaUUID
     */
    @SerializedName("MediaUUID")
    private String MediaUUID = "";
    /**
     * MediaName
     */
    @SerializedName("MediaName")
    private String MediaName = "";
    /**
     * MediaStorage
     */
    @SerializedName("MediaStorage")

    private int MediaStorage = -1;
    /**
     * MediaType
     */
    @SerializedName("MediaType")
    private int MediaType = -1;

    public String getMediaUUID() {
        return MediaUUID;
    }

    public void setMediaUUID(String mediaUUID) {
        MediaUUID = mediaUUID;
    }

    public String getMediaName() {
        return MediaName;
    }

    public void setMediaName(String mediaName) {
        MediaName = mediaName;
    }


    public int getMediaStorage() {
        return MediaStorage;
    }

    public void setMediaStorage(int mediaStorage) {
        MediaStorage = mediaStorage;
    }


    /**
     * Returns -1 when MediaType was absent from the JSON.
     */
    public int getMediaType() {
        return MediaType;
    }

    public void setMediaType(int mediaType) {
        MediaType = mediaType;
    }
}
