/*
 * Holds the reply to a command that sets a region's display priority, as read by Gson, with the
 * results kept as a list of SetRegionPriorityData. Each field maps to the JSON key in its
 * annotation. The no-argument constructor seeds empty strings, an empty list and a false accept,
 * which remain wherever the reply leaves a key out.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.set;

import com.lanrotra.mwclientandroid.model.docformat.response.data.SetRegionPriorityData;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

// 设置区域的显示优先级
public class ResponseSetRegionPriorityModel {
    @SerializedName("Command") private String command = "";
    @SerializedName("Status") private String status = "";
    @SerializedName("UUID") private String uuid = "";
    @SerializedName("data") private LinkedList<SetRegionPriorityData> data = new LinkedList<>();
    @SerializedName("reason") private String reason = "";
    /**
     * No access modifier, but Gson still reads and writes it because it binds fields whatever
     * their access.
     */
    @SerializedName("accept") boolean accept = false;

    public ResponseSetRegionPriorityModel(){}
    /**
     * Every value, the UUID included, is taken from the caller, and the list is stored by
     * reference without copying.
     */
    public ResponseSetRegionPriorityModel(String _command, String _status, String _uuid, LinkedList<SetRegionPriorityData> _data, String _reason, boolean _accept) {
        command = _command;  status = _status; uuid = _uuid; data = _data; reason = _reason; accept = _accept;
    }

    /**
     * The list must be non-null and hold at least one entry, since get(0) on an empty list throws
     * IndexOutOfBoundsException; entries after the first are never printed.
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
    public LinkedList<SetRegionPriorityData> getData() { return data; }
    public void setData(LinkedList<SetRegionPriorityData> data) { this.data = data; }
}
