/*
 * Holds the reply to a media-files query: envelope fields plus a MediaList payload under the data
 * key. The no-arg constructor sets every text field to empty and accept to false but leaves data
 * null. getData therefore returns null when the JSON has no data key, or when the object was built
 * without the full constructor and never set. The full constructor takes the payload as given and
 * creates a fresh random UUID.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.lanrotra.mwclientandroid.model.docformat.response.data.MediaList;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class ResponseGetMediaFilesModel {
    @SerializedName("Command")
    private String command;
    @SerializedName("Status")
    private String status;
    @SerializedName("UUID")
    private String uuid;
    @SerializedName("data")
    private MediaList data;
    @SerializedName("execute_time")
    private String execute_time;
    @SerializedName("reason")
    private String reason;
    @SerializedName("accept")
    boolean accept;

    /**
     * No MediaList is created here, so callers must null-check getData before using it.
     */
    public ResponseGetMediaFilesModel() {
        this.command = "";
        this.status = "";
        this.uuid = "";
        this.execute_time = "";
        this.reason = "";
        this.accept = false;
    }

    public ResponseGetMediaFilesModel(String command, String status, MediaList data, String execute_time,
                                      String reason, boolean accept) {
        this.command = command;
        this.status = status;
        // The UUID is generated rather than taken from the caller; outside parsing, setUuid is how
        // a chosen value is set.
        this.uuid = UUID.randomUUID().toString();
        this.data = data;
        this.execute_time = execute_time;
        this.reason = reason;
        this.accept = accept;
    }

    /**
     * The payload is left out, so this works even while data is still null.
     */
    public String toString() {
        return  "command = " + this.command + ", status = " + this.status
                + ", uuid = " + this.uuid + ", execute_time = " + this.execute_time
                + ", reason = " + this.reason + ", accept = " + this.accept;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public MediaList getData() {
        return data;
    }

    public void setData(MediaList data) {
        this.data = data;
    }

    public String getExecute_time() {
        return execute_time;
    }

    public void setExecute_time(String execute_time) {
        this.execute_time = execute_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }
}
