/*
 * Pairs a UUID string with a PlayTime string as one request entry, with Gson keys matching the
 * field names.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.data;

import com.google.gson.annotations.SerializedName;

public class ShowListModel {
    @SerializedName("UUID")
    String UUID;

    @SerializedName("PlayTime")
    String PlayTime;

    public ShowListModel(){
        this.UUID = "";
        this.PlayTime = "";
    }

    public ShowListModel(String UUID, String PlayTime){
        this.UUID = UUID;
        this.PlayTime = PlayTime;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    /**
     * The accessors are named OutputPlayTime yet read and write the PlayTime field. Gson
     * serializes that field under the PlayTime key regardless of the accessor names.
     */
    public String getOutputPlayTime() {
        return PlayTime;
    }

    public void setOutputPlayTime(String PlayTime) {
        this.PlayTime = PlayTime;
    }
}
