/*
 * Holds one decoded JSON reply whose payload is a GetOutputHDCPData, with Gson mapping each field
 * through its SerializedName key: Command, Status, UUID, data, execute_time and reason. The
 * no-argument constructor sets the starting values Gson falls back on for keys the JSON lacks.
 * checkInValid then reports whether any required part is missing, and toString gives a one-line
 * summary for logging.
 */
package com.lanrotra.mwclientandroid.model.docformat.model;

import com.lanrotra.mwclientandroid.model.docformat.response.data.GetOutputHDCPData;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class OutputHDCPModel {
    @SerializedName("Command")
    private String command;

    @SerializedName("Status")
    private String status;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("data")
    private GetOutputHDCPData data;

    @SerializedName("execute_time")
    private int execute_time;

    @SerializedName("reason")
    private String reason;

    /**
     * Gson uses this constructor when decoding, so any key absent from the JSON keeps these
     * defaults. With an empty status, UUID and reason and a null payload, checkInValid returns
     * true until all of them are filled in.
     */
    public OutputHDCPModel(){
        this.command = "";
        this.status = "";
        this.uuid = "";
        this.data = null;
        this.execute_time = 0;
        this.reason = "";
    }



    public OutputHDCPModel(String status, GetOutputHDCPData data, int execute_time, String reason) {
        this.command = "Func_GetInputVideoStatus";
        this.status = status;
        // Each call generates a new random UUID string, so two objects built with identical
        // arguments still differ in uuid.
        this.uuid = UUID.randomUUID().toString();
        this.data = data;
        this.execute_time = execute_time;
        this.reason = reason;
    }

    @Override
    public String toString(){
        // The data payload is left out, so a logged reply shows only the scalar fields.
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

    public GetOutputHDCPData getData() {
        return data;
    }

    public void setData(GetOutputHDCPData data) {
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
     * Returns true, meaning invalid, when status, uuid or reason is null or empty, or when data is
     * null; it returns false only when all four are present. command and execute_time are not
     * checked, so an execute_time of 0 passes.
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
