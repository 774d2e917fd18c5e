/*
 * Holds a short device reply with a reason text and two flags, result and accept, mapped to
 * lower-case JSON keys by @SerializedName.
 */
package com.lanrotra.mwclientandroid.model.docformat.response;

import com.google.gson.annotations.SerializedName;

public class ResponseDeviceModel {

    @SerializedName("reason")
    private String reason;

    @SerializedName("result")
    private boolean result;

    @SerializedName("accept")
    private boolean accept;

    public ResponseDeviceModel() {
        reason = "";
        // Both flags default to false, so a reply missing either key is read as a negative answer
        // rather than failing to load.
        result = false;
        accept = false;
    }

    public ResponseDeviceModel( String reason, boolean result, boolean accept ) {
        this.reason = reason;
        this.result = result;
        this.accept = accept;
    }

    @Override
    public String toString() {
        return "\nreason = " + reason +
               ", \nresult = " + result +
               ", \naccept = " + accept;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isResult() { return result; }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }
}
