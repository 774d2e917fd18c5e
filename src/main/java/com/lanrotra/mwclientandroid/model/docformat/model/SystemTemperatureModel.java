/*
 * Holds one decoded JSON reply whose payload is a GetSystemTemperatureData, with Gson mapping
 * fields to the Command, Status, UUID, data, execute_time and reason keys. The no-argument
 * constructor gives the defaults left in place for keys the JSON omits. checkInValid reports
 * whether any required part is absent, and toString summarizes the scalar fields for logs.
 */
package com.lanrotra.mwclientandroid.model.docformat.model;

import com.lanrotra.mwclientandroid.model.docformat.response.data.GetSystemTemperatureData;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SystemTemperatureModel {
    @SerializedName("Command")
    private String command;

    @SerializedName("Status")
    private String status;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("data")
    private GetSystemTemperatureData data;

    @SerializedName("execute_time")
    private int execute_time;

    @SerializedName("reason")
    private String reason;

    /**
     * Gson uses this constructor and replaces only the fields whose keys appear in the JSON. A
     * reply lacking status, UUID, data or reason therefore keeps an empty string or null there,
     * and checkInValid returns true for it.
     */
    public SystemTemperatureModel(){
        this.command = "";
        this.status = "";
        this.uuid = "";
        this.data = null;
        this.execute_time = 0;
        this.reason = "";
    }



    public SystemTemperatureModel(String status, GetSystemTemperatureData data, int execute_time, String reason) {
        this.command = "Func_GetInputVideoStatus";
        this.status = status;
        // Each call produces a new random UUID string, so identical arguments still yield distinct
        // uuids.
        this.uuid = UUID.randomUUID().toString();
        this.data = data;
        this.execute_time = execute_time;
        this.reason = reason;
    }

    @Override
    public String toString(){
        // Only the scalar fields are printed; the data payload is not included.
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

    public GetSystemTemperatureData getData() {
        return data;
    }

    public void setData(GetSystemTemperatureData data) {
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
     * Returns false only if status, uuid and reason are all non-null and non-empty and data is
     * non-null; otherwise it returns true. command and execute_time are not part of the test, so
     * execute_time 0 still passes.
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
