/*
 * Carries a playlist UUID together with an output number, an index and an Auto flag as a request
 * payload, serialized by Gson under the keys shown. toString gives a readable dump of all four
 * values.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.data;

import com.google.gson.annotations.SerializedName;

public class SetupPlaylistModel {
    @SerializedName("PlaylistUUID")
    private String playlistUUID;

    @SerializedName("Output")
    private int output;

    @SerializedName("Index")
    private int index;

    /**
     * The Java field is isAuto but the JSON key is Auto, and only this annotation ties them;
     * without it Gson would use isAuto as the key.
     */
    @SerializedName("Auto")
    private boolean isAuto;

    /**
     * With these defaults an unset object prints as playlistUUID = , output = -1, index = -1,
     * isAuto = false, so -1 shows an output or index that was never assigned.
     */
    public SetupPlaylistModel(){
        this.playlistUUID = "";
        this.output = -1;
        this.index = -1;
        this.isAuto = false;
    }

    public SetupPlaylistModel(String playlistUUID, int output, int index, boolean isAuto) {
        this.playlistUUID = playlistUUID;
        this.output = output;
        this.index = index;
        this.isAuto = isAuto;
    }

    @Override
    public String toString(){
        return "playlistUUID = "+this.playlistUUID+
                ", output = "+this.output+
                ", index = "+this.index+
                ", isAuto = "+this.isAuto;
    }

    public String getPlaylistUUID() {
        return playlistUUID;
    }

    public void setPlaylistUUID(String playlistUUID) {
        this.playlistUUID = playlistUUID;
    }

    public int getOutput() {
        return output;
    }

    public void setOutput(int output) {
        this.output = output;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isAuto() {
        return isAuto;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }
}
