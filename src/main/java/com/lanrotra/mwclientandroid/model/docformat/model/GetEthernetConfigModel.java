/*
 * Maps a Gson message for the Ethernet configuration: command, status, UUID, a
 * GetEthernetConfigData payload under "data", an execute_time integer and a reason string. The
 * no-argument constructor leaves the strings empty, data null and execute_time 0; the
 * four-argument one fixes the command to Action_Ethernet_Get and draws a random UUID. After
 * parsing, checkInValid tells whether the required parts arrived. toString leaves the payload out.
 */
package com.lanrotra.mwclientandroid.model.docformat.model;

import com.lanrotra.mwclientandroid.model.docformat.response.data.GetEthernetConfigData;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class GetEthernetConfigModel {
    @SerializedName("Command")
    private String command;


    @SerializedName("Status")
    private String status;

    @SerializedName("UUID")
    private String uuid;

    /**
     * Null until it is set or parsed; while it is null, checkInValid reports the model invalid.
     */
    @SerializedName("data")
    private GetEthernetConfigData data;

    @SerializedName("execute_time")
    private int execute_time;

    @SerializedName("reason")
    private String reason;

    public GetEthernetConfigModel() {
        this.command = "";
        this.status = "";
        this.uuid = "";
        this.data = null;
        this.execute_time = 0;
        this.reason = "";
    }

    public GetEthernetConfigModel(String status, GetEthernetConfigData data, int execute_time, String reason) {
        this.command = "Action_Ethernet_Get";
        this.status = status;
        this.uuid = UUID.randomUUID().toString();
        this.data = data;
        this.execute_time = execute_time;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "command = " + command + ", status = " + status + ", uuid = " + uuid + ", execute_time = " + execute_time
                + ", reason = " + reason ;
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

    public GetEthernetConfigData getData() {
        return data;
    }

    public void setData(GetEthernetConfigData data) {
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

    /**
     * Returns true as soon as status, uuid or reason is null or empty, or data is null, and false
     * only when all four are present; command and execute_time are not checked. Example: status
     * "OK", a uuid, data present and reason "" give true, because reason is empty.
     */
    public boolean checkInValid() {
        if (status == null || status.length() <= 0)
            return true;

        if (uuid == null || uuid.length() <= 0)
            return true;

        if (data == null)
            return true;

        if(reason == null || reason.length() <= 0)
            return true;

        return false;

    }
}
