/*
 * Holds the reply to a layout-list query: the usual envelope fields plus a LinkedList of
 * LayoutModel entries under the data key. The no-arg constructor, used by Gson when parsing,
 * starts with empty strings, false and an empty list. A reply without a data key therefore still
 * yields a list that can be iterated. The full constructor stores the caller's list as is and
 * generates its own UUID.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

public class ResponseGetLayoutListModel {
    @SerializedName("Command")
    private String command;
    @SerializedName("Status")
    private String status;
    @SerializedName("UUID")
    private String uuid;
    @SerializedName("data")
    private LinkedList<LayoutModel> data;
    /**
     * Unlike the current-output reply, timing is kept here as a String.
     */
    @SerializedName("execute_time")
    private String execute_time;
    @SerializedName("reason")
    private String reason;
    @SerializedName("accept")
    boolean accept;

    public ResponseGetLayoutListModel() {
        this.command = "";
        this.status = "";
        this.uuid = "";
        this.data = new LinkedList<>();
        this.execute_time = "";
        this.reason = "";
        this.accept = false;
    }

    public ResponseGetLayoutListModel(String command, String status, LinkedList<LayoutModel> data, String execute_time,
                                      String reason, boolean accept) {
        this.command = command;
        this.status = status;
        this.uuid = UUID.randomUUID().toString();
        // The list reference itself is kept, so later changes to the caller's list show up in this
        // reply. A null argument leaves data null.
        this.data = data;
        this.execute_time = execute_time;
        this.reason = reason;
        this.accept = accept;
    }

    /**
     * Lists only the envelope fields; the layouts are left out of the text.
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

    public LinkedList<LayoutModel> getData() {
        return data;
    }

    public void setData(LinkedList<LayoutModel> data) {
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
