/*
 * Holds the reply to a command that sets the OSD position and overlay, as read by Gson, in the
 * same shape as the general reply: data is a single string and execute_time is an integer. Each
 * field maps to the JSON key in its annotation. Keys missing from the JSON keep the empty-string
 * and zero defaults set when the no-argument constructor runs.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.set;

import com.google.gson.annotations.SerializedName;

// 设置OSD位置及叠加
public class ResponseSetRegionOSDPositionComboModel {
    @SerializedName("Command") private String command = "";
    @SerializedName("Status") private String status = "";
    @SerializedName("UUID") private String uuid = "";
    @SerializedName("data") private String data = "";
    @SerializedName("execute_time") private int execute_time = 0;
    @SerializedName("reason") private String reason = "";

    public ResponseSetRegionOSDPositionComboModel(){}
    /**
     * Stores each argument as given, including the caller's UUID, with no validation.
     */
    public ResponseSetRegionOSDPositionComboModel(String _command, String _status, String _uuid, String _data, int _execute_time, String _reason) {
        command = _command;  status = _status; uuid = _uuid; data = _data; execute_time = _execute_time; reason = _reason;
    }

    /**
     * data is not part of the summary, so printing never depends on the payload and cannot fail on
     * an empty one.
     */
    @Override
    public String toString() { return "command = " + command + ", status = " + status + ", uuid = " + uuid + ", execute_time = " + execute_time + ", reason = " + reason; }

    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public int getExecute_time() { return execute_time; }
    public void setExecute_time(int execute_time) { this.execute_time = execute_time; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
}
