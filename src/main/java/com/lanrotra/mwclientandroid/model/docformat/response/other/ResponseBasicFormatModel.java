/*
 * Holds a general command reply read by Gson, where data is a plain string rather than a list and
 * execute_time is an integer. Each field maps to the JSON key in its annotation. Keys missing from
 * the reply leave the empty-string and zero defaults in place, because Gson starts from the
 * no-argument constructor.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.other;

import com.google.gson.annotations.SerializedName;

public class ResponseBasicFormatModel {
    @SerializedName("Command") private String command = "";
    @SerializedName("Status") private String status = "";
    @SerializedName("UUID") private String uuid = "";
    @SerializedName("data") private String data = "";
    @SerializedName("execute_time") private int execute_time = 0;
    @SerializedName("reason") private String reason = "";

    public ResponseBasicFormatModel(){}
    /**
     * Every value, including the UUID, comes from the caller and is stored as given with no
     * checks.
     */
    public ResponseBasicFormatModel(String _command, String _status, String _uuid, String _data, int _execute_time, String _reason) {
        command = _command;  status = _status; uuid = _uuid; data = _data; execute_time = _execute_time; reason = _reason;
    }

    /**
     * The data string is left out of the summary, so even a large payload never reaches the
     * printed text; null fields print as "null".
     */
    @Override
    public String toString() { return "command = " + command + ", status = " + status + ", uuid = " + uuid + ", execute_time = " + execute_time + ", reason = " + reason; }

    public String getCommand() { return command; }
    public String getStatus() { return status; }
    public String getUuid() { return uuid; }
    public String getData() { return data; }
    public int getExecute_time() { return execute_time; }
    public String getReason() { return reason; }

    public void setCommand(String command) { this.command = command; }
    public void setStatus(String status) { this.status = status; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public void setData(String data) {this.data = data; }
    public void setExecute_time(int execute_time) { this.execute_time = execute_time; }
    public void setReason(String reason) { this.reason = reason; }


}
