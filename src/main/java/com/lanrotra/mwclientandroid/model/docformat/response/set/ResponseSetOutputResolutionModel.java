/*
 * Holds the reply to a set-output-resolution command as read by Gson, with the result entries kept
 * as a list of SetOutputResolutionData. Each field maps to the JSON key in its annotation.
 * Starting from the no-argument constructor, keys absent from the JSON leave empty strings, an
 * empty list and a false accept.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.set;

import com.lanrotra.mwclientandroid.model.docformat.response.data.SetOutputResolutionData;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

// 设置输出分辨率
public class ResponseSetOutputResolutionModel {
    @SerializedName("Command") private String command = "";
    @SerializedName("Status") private String status = "";
    @SerializedName("UUID") private String uuid = "";
    @SerializedName("data") private LinkedList<SetOutputResolutionData> data = new LinkedList<>();
    @SerializedName("reason") private String reason = "";
    /**
     * Package-private, but Gson still reads and writes it because it binds fields whatever their
     * access.
     */
    @SerializedName("accept") boolean accept = false;

    public ResponseSetOutputResolutionModel(){}
    /**
     * The caller supplies the UUID, which is stored unchanged, and the list reference is kept
     * without copying.
     */
    public ResponseSetOutputResolutionModel(String _command, String _status, String _uuid, LinkedList<SetOutputResolutionData> _data, String _reason, boolean _accept) {
        command = _command;  status = _status; uuid = _uuid; data = _data; reason = _reason; accept = _accept;
    }

    /**
     * data.get(0) requires a non-null list with at least one entry; an empty list throws
     * IndexOutOfBoundsException, and any further entries are never printed.
     */
    @Override
    public String toString() { return "command = " + command + ", status = " + status + ", uuid = " + uuid + ", data = " + data.get(0).toString() + ", reason = " + reason + ", accept = " + accept; }

    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public boolean isAccept() { return accept; }
    public void setAccept(boolean accept) { this.accept = accept; }
    public LinkedList<SetOutputResolutionData> getData() { return data; }
    public void setData(LinkedList<SetOutputResolutionData> data) { this.data = data; }
}
