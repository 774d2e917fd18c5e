/*
 * Pairs a layout UUID string with an output string as a request payload. Gson maps both fields by
 * their SerializedName keys, and the no-argument constructor starts each of them as an empty
 * string.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.data;

import com.google.gson.annotations.SerializedName;

public class LayoutsModel {
    @SerializedName("LayoutUUID")
    String LayoutUUID;

    @SerializedName("Output")
    String Output;

    public LayoutsModel(){
        this.LayoutUUID = "";
        this.Output = "";
    }

    public LayoutsModel(String LayoutUUID, String Output){
        this.LayoutUUID = LayoutUUID;
        this.Output = Output;
    }

    public String getLayoutUUID() {
        return LayoutUUID;
    }

    /**
     * The parameter is lower-case while the field is capitalised, so this.LayoutUUID could also be
     * written without the prefix.
     */
    public void setLayoutUUID(String layoutUUID) {
        this.LayoutUUID = layoutUUID;
    }

    public String getOutput() {
        return Output;
    }

    public void setOutput(String output) {
        this.Output = output;
    }
}
