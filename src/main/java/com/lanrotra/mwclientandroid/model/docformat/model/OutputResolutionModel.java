/*
 * Holds one decoded JSON reply whose payload is a GetOutputResolutionData, with Gson binding the
 * fields to the Command, Status, UUID, data, execute_time and reason keys. The no-argument
 * constructor provides the defaults Gson keeps for missing keys. checkInValid tells a caller
 * whether the reply lacks any required part, and toString formats the scalar fields for logs.
 */
package com.lanrotra.mwclientandroid.model.docformat.model;

import com.lanrotra.mwclientandroid.model.docformat.response.data.GetOutputResolutionData;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class OutputResolutionModel {
    @SerializedName("Command")
    private String command;

    @SerializedName("Status")
    private String status;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("data")
    private GetOutputResolutionData data;

    @SerializedName("execute_time")
    private int execute_time;

    @SerializedName("reason")
    private String reason;

    /**
     * Gson calls this constructor before filling fields from JSON, so a reply without a reason key
     * keeps an empty reason. checkInValid will then return true even if the status, UUID and
     * payload arrived.
     */
    public OutputResolutionModel(){
        this.command = "";
        this.status = "";
        this.uuid = "";
        this.data = null;
        this.execute_time = 0;
        this.reason = "";
    }



    public OutputResolutionModel(String status, GetOutputResolutionData data, int execute_time, String reason) {
        this.command = "Func_GetInputVideoStatus";
        this.status = status;
        // A fresh random UUID string is made on every call, so equal arguments never give equal
        // uuids.
        this.uuid = UUID.randomUUID().toString();
        this.data = data;
        this.execute_time = execute_time;
        this.reason = reason;
    }

    @Override
    public String toString(){
        // data is not part of the text; only command, status, uuid, execute_time and reason
        // appear.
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

    public GetOutputResolutionData getData() {
        return data;
    }

    public void setData(GetOutputResolutionData data) {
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
     * Each nested test must pass to reach the single false. A null or empty status, uuid or
     * reason, or a null data, falls through to true. command and execute_time play no part, so
     * execute_time 0 counts as valid.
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
