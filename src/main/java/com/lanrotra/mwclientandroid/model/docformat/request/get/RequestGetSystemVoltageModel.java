/*
 * Models the Func_SYSTEM_VOLTAGE_GET request, which has only the shared SourceID, DestinationID,
 * Command and UUID fields. Field initializers give every field its value, so the single empty
 * constructor already produces a ready-to-send object.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestGetSystemVoltageModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";
    @SerializedName("DestinationID")
    private String destinationid = "0404";
    @SerializedName("Command")
    private String command = "Func_SYSTEM_VOLTAGE_GET";
    /**
     * The initializer is evaluated once per object at creation, so no two instances share a UUID
     * unless setUuid gives them the same one.
     */
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();


    public RequestGetSystemVoltageModel(){

    };


    /**
     * Lists the four fields as name = value pairs, separated by commas.
     */
    public String toString(){
        return "sourceid = " + this.sourceid + ", destinationid = " + this.destinationid + ", command = " + this.command + ", uuid = " + this.uuid ;
    }

    public String getSourceid(){
        return sourceid;
    }
    public String getDestinationid(){
        return destinationid;
    }
    public String getCommand(){
        return command;
    }
    public String getUuid(){
        return uuid;
    }

    public void setSourceid(String sourceid){
        this.sourceid = sourceid;
    }
    public void setDestinationid(String destinationid){
        this.destinationid = destinationid;
    }

    public void setCommand(String command){
        this.command = command;
    }

    public void setUuid(String uuid){
        this.uuid = uuid;
    }

}
