/*
 * Holds the reply to a region-position query, where data is a LinkedList of GetRegionPositionData
 * entries. It has no execute_time field, so Gson ignores any such key in the JSON. The no-arg
 * constructor starts with empty strings, false and an empty list. The full constructor keeps the
 * caller's list and generates its own random UUID.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.lanrotra.mwclientandroid.model.docformat.response.data.GetRegionPositionData;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

public class ResponseGetRegionPositionModel {
    @SerializedName("Command")
    private String command;
    @SerializedName("Status")
    private String status;
    @SerializedName("UUID")
    private String uuid;
    @SerializedName("data")
    private LinkedList<GetRegionPositionData> data;
    @SerializedName("reason")
    private String reason;
    @SerializedName("accept")
    boolean accept;

    public ResponseGetRegionPositionModel() {
        this.command = "";
        this.status = "";
        this.uuid = "";
        this.data = new LinkedList<>();
        this.reason = "";
        this.accept = false;
    }

    public ResponseGetRegionPositionModel(String command, String status, LinkedList<GetRegionPositionData> data,
                                          String reason, boolean accept) {
        this.command = command;
        this.status = status;
        this.uuid = UUID.randomUUID().toString();
        this.data = data;
        this.reason = reason;
        this.accept = accept;
    }

    /**
     * Only the first region is printed, through data.get(0). An empty list makes LinkedList.get
     * throw IndexOutOfBoundsException, and a null list throws NullPointerException. A
     * default-constructed reply therefore cannot be printed until data holds an entry.
     */
    public String toString() {
        return  "command = " + this.command + ", status = " + this.status
                + ", uuid = " + this.uuid + ", data = " + this.data.get(0).toString()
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
     * Returns the live list, so changes made through it alter this reply.
     */
    public LinkedList<GetRegionPositionData> getData() {
        return data;
    }

    public void setData(LinkedList<GetRegionPositionData> data) {
        this.data = data;
    }
}
