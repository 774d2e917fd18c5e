/*
 * Holds one decoded JSON reply whose payload is a SetNextPreviousIndexData, bound by Gson to the
 * Command, Status, UUID, data, execute_time and reason keys. The no-argument constructor sets what
 * Gson leaves in place for absent keys. checkInValid checks that the required parts arrived, and
 * toString prints the scalar fields for logs.
 */
package com.lanrotra.mwclientandroid.model.docformat.model;

import com.lanrotra.mwclientandroid.model.docformat.response.data.SetNextPreviousIndexData;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SetNextPreviousIndexModel {
    @SerializedName("Command")
    private String command;

    @SerializedName("Status")
    private String status;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("data")
    private SetNextPreviousIndexData data;

    @SerializedName("execute_time")
    private int execute_time;

    @SerializedName("reason")
    private String reason;

    /**
     * These defaults survive Gson decoding for any key not in the JSON. Because status, UUID and
     * reason start empty and data starts null, a reply missing any of those keys is reported
     * invalid by checkInValid.
     */
    public SetNextPreviousIndexModel(){
        this.command = "";
        this.status = "";
        this.uuid = "";
        this.data = null;
        this.execute_time = 0;
        this.reason = "";
    }



    public SetNextPreviousIndexModel(String status, SetNextPreviousIndexData data, int execute_time, String reason) {
        this.command = "Func_GetInputVideoStatus";
        this.status = status;
        // Every call draws a new random UUID string, so the uuid differs between objects even when
        // the other arguments match.
        this.uuid = UUID.randomUUID().toString();
        this.data = data;
        this.execute_time = execute_time;
        this.reason = reason;
    }

    @Override
    public String toString(){
        // Omits the data payload; for example, a default object prints command = , status = , uuid
        // = , execute_time = 0, reason = .
        return "command = "+this.command+
                ", status = "+this.status+
                ", uuid = "+this.uuid+
                ", execute_time = "+this.execute_time+
                ", reason = "+this.reason;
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

    public SetNextPreviousIndexData getData() {
        return data;
    }

    public void setData(SetNextPreviousIndexData data) {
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
     * Reaches return false only when status, uuid and reason are non-null and non-empty and data
     * is non-null. Any other combination returns true. command and execute_time are ignored, so a
     * zero execute_time does not make the reply invalid.
     */
    public boolean checkInValid(){
        if(status != null && status.length() > 0){
            if(uuid != null && uuid.length() > 0){
                if(data != null){
                    if(reason != null && reason.length() > 0){
                        return false;
                    }
                }
            }
        }

        return true;
    }
}
