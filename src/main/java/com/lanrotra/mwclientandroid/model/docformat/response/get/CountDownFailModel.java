package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.google.gson.annotations.SerializedName;

/**
 * The reply QueryResponsePackage puts in place of a progress reply when a two-step command runs
 * out of progress requests (status "2"). It has no "data" key, so the task that reads it finds no
 * data and logs the reason.
 */
public class CountDownFailModel {
    @SerializedName("Command") private String command;
    @SerializedName("Status") private String status;
    @SerializedName("UUID") private String uuid;
    @SerializedName("reason") private String reason;

    public CountDownFailModel(String _command, String _status, String _uuid, String _reason) {
        command = _command;  status = _status; uuid = _uuid; reason = _reason;
    }
}
