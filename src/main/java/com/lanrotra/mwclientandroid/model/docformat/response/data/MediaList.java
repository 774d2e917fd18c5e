/*
 * Wraps the MediaList JSON array of MediaInfo entries; the list is null until Gson finds that key
 * or setMediaList assigns one.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class MediaList {
    /**
     * 列表
     */
    @SerializedName("MediaList")
    private LinkedList<MediaInfo> MediaList;

    public LinkedList<MediaInfo> getMediaList() {
        return MediaList;
    }

    public void setMediaList(LinkedList<MediaInfo> mediaList) {
        MediaList = mediaList;
    }
}
