/*
 * Holds a system-status payload of three Gson-mapped values: the current layout UUID, the playlist
 * UUID and an index into that playlist. Unlike the other replies it has no command or status
 * envelope. It carries only these fields with getters, setters and a one-line toString.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.google.gson.annotations.SerializedName;

public class ResponseGetSystemStatusModel {
    @SerializedName("LayoutUUID")
    private String layoutUUID;
    @SerializedName("PlaylistIndex")
    private int playlistIndex;
    @SerializedName("PlaylistUUID")
    private String playlistUUID;

    public ResponseGetSystemStatusModel() {
        this.layoutUUID = "";
        // Set to -1 rather than 0, so the default cannot be mistaken for the first zero-based
        // playlist position.
        this.playlistIndex = -1;
        this.playlistUUID = "";
    }

    public ResponseGetSystemStatusModel(String layoutUUID, int playlistIndex, String playlistUUID) {
        this.layoutUUID = layoutUUID;
        this.playlistIndex = playlistIndex;
        this.playlistUUID = playlistUUID;
    }

    public String toString() {
        return  "layoutUUID = " + this.layoutUUID + ", playlistIndex = " + this.playlistIndex
                + ", playlistUUID = " + this.playlistUUID;
    }

    public String getLayoutUUID() {
        return layoutUUID;
    }

    public void setLayoutUUID(String layoutUUID) {
        this.layoutUUID = layoutUUID;
    }

    public int getPlaylistIndex() {
        return playlistIndex;
    }

    public void setPlaylistIndex(int playlistIndex) {
        this.playlistIndex = playlistIndex;
    }

    public String getPlaylistUUID() {
        return playlistUUID;
    }

    public void setPlaylistUUID(String playlistUUID) {
        this.playlistUUID = playlistUUID;
    }
}
