package com.lanrotra.mwclientandroid.model.docformat.response;

import com.google.gson.annotations.SerializedName;

/**
 * A device reply: the Command, Status, UUID and reason keys and a "data" of type D. Each subclass
 * names one command's reply and fixes D, which Gson resolves from the subclass: a LinkedList of
 * entries where a task walks them, or JsonElement where the task only logs whatever the device
 * sends. Keys missing from the reply keep the empty defaults; data stays null.
 */
public abstract class ResponseDataModel<D> {
    @SerializedName("Command")
    private String command = "";
    @SerializedName("Status")
    private String status = "";
    @SerializedName("UUID")
    private String uuid = "";
    @SerializedName("data")
    private D data = null;
    @SerializedName("reason")
    private String reason = "";

    @Override
    public String toString() {
        return "command = " + command + ", " +
                "status = " + status + ", " +
                "uuid = " + uuid + ", " +
                "data = " + data + ", " +
                "reason = " + reason;
    }

    public String getCommand() {
        return command;
    }

    public String getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public D getData() {
        return data;
    }

    public String getReason() {
        return reason;
    }
}
