/*
 * Holds one reply to an add-region command as read by Gson, with each field bound to the JSON key
 * in its SerializedName annotation and the per-region results kept as a list of AddRegionData. The
 * no-argument constructor gives Gson an object whose strings are empty, whose list is empty and
 * whose accept flag is false, so keys missing from the JSON keep those values.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.other;

import com.lanrotra.mwclientandroid.model.docformat.response.data.AddRegionData;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

// 添加一个区域
public class ResponseAddRegionModel {
    @SerializedName("Command") private String command = "";
    @SerializedName("Status") private String status = "";
    @SerializedName("UUID") private String uuid = "";
    @SerializedName("data") private LinkedList<AddRegionData> data = new LinkedList<>();
    @SerializedName("reason") private String reason = "";
    @SerializedName("accept") boolean accept = false;

    public ResponseAddRegionModel(){}
    /**
     * No UUID is taken from the caller: a new random one, a 36-character hyphenated string, is
     * made on every call, and the given list reference is stored without copying.
     */
    public ResponseAddRegionModel(String _command, String _status, LinkedList<AddRegionData> _data, String _reason, boolean _accept) {
        command = _command;  status = _status; uuid = UUID.randomUUID().toString(); data = _data; reason = _reason; accept = _accept;
    }

    /**
     * Only the first data entry is printed, so data must be non-null and hold at least one
     * element, or LinkedList.get(0) throws IndexOutOfBoundsException on an empty list.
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
    public LinkedList<AddRegionData> getData() { return data; }
    public void setData(LinkedList<AddRegionData> data) { this.data = data; }
}
