/*
 * Holds the reply to a current-output query: command, status, UUID, timing, reason and an accept
 * flag around a CurrentOutputData payload. The no-arg constructor, which Gson uses when parsing,
 * fills every field with an empty string, zero, false or a new payload, so absent keys do not
 * leave nulls behind. checkInValid then reports whether a parsed or built reply lacks the parts it
 * needs.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.lanrotra.mwclientandroid.model.docformat.response.data.CurrentOutputData;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class ResponseGetCurrentOutputInfoModel {
    @SerializedName("Command")
    private String command;
    @SerializedName("Status")
    private String status;
    @SerializedName("UUID")
    private String uuid;
    @SerializedName("data")
    private CurrentOutputData data;
    @SerializedName("execute_time")
    private int execute_time;
    @SerializedName("reason")
    private String reason;
    /**
     * Package-private unlike the other fields, but still mapped by Gson through its annotation.
     */
    @SerializedName("accept")
    boolean accept;

    public ResponseGetCurrentOutputInfoModel() {
        this.command = "";
        this.status = "";
        this.uuid = "";
        this.data = new CurrentOutputData();
        this.execute_time = 0;
        this.reason = "";
        this.accept = false;
    }

    public ResponseGetCurrentOutputInfoModel(String command, String status, CurrentOutputData data, int execute_time,
                                             String reason, boolean accept) {
        this.command = command;
        this.status = status;
        // A new random UUID is generated here instead of being taken as a parameter; setUuid can
        // replace it afterwards.
        this.uuid = UUID.randomUUID().toString();
        this.data = data;
        this.execute_time = execute_time;
        this.reason = reason;
        this.accept = accept;
    }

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

    public CurrentOutputData getData() {
        return data;
    }

    public void setData(CurrentOutputData data) {
        this.data = data;
    }

    public int getExecute_time() {
        return execute_time;
    }

    public void setExecute_time(int execute_time) {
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

    /**
     * Returns true when status, uuid or reason is null or empty, or when data is null; command,
     * execute_time and accept are not checked. A default-constructed instance returns true because
     * status is empty. Status "OK", a non-empty uuid, a non-null data and reason "x" together give
     * false.
     */
    public boolean checkInValid() {
        return this.status == null || this.status.length() <= 0 ||
                this.uuid == null || this.uuid.length() <= 0 ||
                this.data == null ||
                this.reason == null || this.reason.length() <= 0;
    }
}
