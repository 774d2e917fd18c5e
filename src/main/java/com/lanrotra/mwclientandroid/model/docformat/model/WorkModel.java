package com.lanrotra.mwclientandroid.model.docformat.model;

import com.google.gson.annotations.SerializedName;

/**
 * The finished result of a two-step command. QueryResponsePackage builds it from the progress
 * reply: command is the original command (so CommandMappingDispatcher routes it by "Command" to
 * that command's task), status the progress reply's status, and data the whole progress reply as
 * JSON text, which the task parses a second time. A direct acknowledgement has no "data" key, so
 * parsed as a WorkModel its data stays null.
 */
public class WorkModel {
    @SerializedName("Command")
    private String command;

    @SerializedName("Status")
    private String status;

    @SerializedName("data")
    private String data;

    public WorkModel(String command, String status, String info) {
        this.command = command;
        this.status = status;
        this.data = info;
    }

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
