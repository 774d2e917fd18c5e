/*
 * Holds the reply to a command that sets a sub-picture, as read by Gson, with the per-region
 * results kept as a list of SetRegionPositionData. Each field maps to the JSON key in its
 * annotation. The no-argument constructor starts from empty strings, an empty list and a false
 * accept, and keys absent from the reply leave these unchanged.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.set;

import com.lanrotra.mwclientandroid.model.docformat.response.data.SetRegionPositionData;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

// 设置子画面
public class ResponseSetRegionPositionModel {
    @SerializedName("Command") private String command = "";
    @SerializedName("Status") private String status = "";
    @SerializedName("UUID") private String uuid = "";
    @SerializedName("data") private LinkedList<SetRegionPositionData> data = new LinkedList<>();
    @SerializedName("reason") private String reason = "";
    /**
     * Package-private, but Gson still binds it from the "accept" key regardless of access.
     */
    @SerializedName("accept") boolean accept = false;

    public ResponseSetRegionPositionModel(){}
    /**
     * The caller's UUID is stored unchanged, and the list is kept by reference, so later changes
     * to it show through getData.
     */
    public ResponseSetRegionPositionModel(String _command, String _status, String _uuid, LinkedList<SetRegionPositionData> _data, String _reason, boolean _accept) {
        command = _command;  status = _status; uuid = _uuid; data = _data; reason = _reason; accept = _accept;
    }

    /**
     * Only data.get(0) is printed, so the list must be non-null with at least one entry, or an
     * IndexOutOfBoundsException is thrown.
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
    public LinkedList<SetRegionPositionData> getData() { return data; }
    public void setData(LinkedList<SetRegionPositionData> data) { this.data = data; }
}
