/*
 * Holds the reply to a command that turns one sub-picture on or off, as read by Gson, with the
 * results kept as a list of SetRegionEnableData. Each field maps to the JSON key in its
 * annotation. The no-argument constructor seeds empty strings, an empty list and a false accept,
 * and Gson keeps these for any key missing from the reply.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.set;

import com.lanrotra.mwclientandroid.model.docformat.response.data.SetRegionEnableData;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

// 使能开启或关闭某一子画面
public class ResponseSetRegionEnableModel {
    @SerializedName("Command") private String command = "";
    @SerializedName("Status") private String status = "";
    @SerializedName("UUID") private String uuid = "";
    @SerializedName("data") private LinkedList<SetRegionEnableData> data = new LinkedList<>();
    @SerializedName("reason") private String reason = "";
    /**
     * No access modifier, yet Gson still fills it from the "accept" key, since it binds fields
     * whatever their access.
     */
    @SerializedName("accept") boolean accept = false;

    public ResponseSetRegionEnableModel(){}
    /**
     * All values come from the caller; the UUID is kept as given and the list is stored by
     * reference.
     */
    public ResponseSetRegionEnableModel(String _command, String _status, String _uuid, LinkedList<SetRegionEnableData> _data, String _reason, boolean _accept) {
        command = _command;  status = _status; uuid = _uuid; data = _data; reason = _reason; accept = _accept;
    }

    /**
     * The summary reads only the first data entry, so the list must be non-null and non-empty, or
     * get(0) throws IndexOutOfBoundsException.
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
    public LinkedList<SetRegionEnableData> getData() { return data; }
    public void setData(LinkedList<SetRegionEnableData> data) { this.data = data; }
}
