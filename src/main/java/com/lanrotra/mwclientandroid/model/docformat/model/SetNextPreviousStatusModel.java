/*
 * Holds one decoded JSON reply whose payload is a SetNextPreviousStatusData, with Gson mapping the
 * fields to the Command, Status, UUID, data, execute_time and reason keys. The no-argument
 * constructor supplies the defaults that remain when the JSON omits a key. checkInValid reports
 * whether a required part is missing, and toString renders the scalar fields for logging.
 */
package com.lanrotra.mwclientandroid.model.docformat.model;

import com.lanrotra.mwclientandroid.model.docformat.response.data.SetNextPreviousStatusData;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SetNextPreviousStatusModel {
    @SerializedName("Command")
    private String command;

    @SerializedName("Status")
    private String status;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("data")
    private SetNextPreviousStatusData data;

    @SerializedName("execute_time")
    private int execute_time;

    @SerializedName("reason")
    private String reason;

    /**
     * Gson builds the object through this constructor and overwrites only the fields present in
     * the JSON. An omitted status, UUID or reason stays empty and an omitted data stays null, each
     * of which makes checkInValid return true.
     */
    public SetNextPreviousStatusModel(){
        this.command = "";
        this.status = "";
        this.uuid = "";
        this.data = null;
        this.execute_time = 0;
        this.reason = "";
    }



    public SetNextPreviousStatusModel(String status, SetNextPreviousStatusData data, int execute_time, String reason) {
        this.command = "Func_GetInputVideoStatus";
        this.status = status;
        // A new random UUID string is created on each call, so no two objects built here share a
        // uuid.
        this.uuid = UUID.randomUUID().toString();
        this.data = data;
        this.execute_time = execute_time;
        this.reason = reason;
    }

    @Override
    public String toString(){
        // The payload is not printed, so two replies with different data but equal scalar fields
        // log the same text.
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

    public SetNextPreviousStatusData getData() {
        return data;
    }

    public void setData(SetNextPreviousStatusData data) {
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
     * The nested checks mean a single null or empty status, uuid or reason, or a null data, is
     * enough to return true. false comes back only when all four hold values. command and
     * execute_time are never inspected, so execute_time 0 is accepted.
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
