/*
 * Holds one Func_GetInputVideoStatus request as a Gson-mapped object, with each field's JSON key
 * set by its @SerializedName annotation; the int constructor fills every field, so the object is
 * ready to serialize.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestGetInputVideoStatusModel {
    @SerializedName("SourceID")
    private String sourceid = "";
    @SerializedName("DestinationID")
    private String destinationid = "";
    @SerializedName("Command")
    private String command = "";
    @SerializedName("UUID")
    private String uuid = "";
    /**
     * Input defaults to -1, so an object made with the empty constructor carries Input -1 until
     * setInput or deserialization changes it.
     */
    @SerializedName("Input")
    private int input = -1;


    /**
     * Leaves every string empty and input at -1; the fields keep these values until a setter or
     * deserialization fills them.
     */
    public RequestGetInputVideoStatusModel(){

    };

    public RequestGetInputVideoStatusModel(int input){
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Func_GetInputVideoStatus";
        // A new random UUID is drawn for each object, so two requests for the same input still
        // carry different UUID values.
        this.uuid = UUID.randomUUID().toString();
        this.input = input;
    }

    public String toString(){
        return "sourceid = " + this.sourceid + ", destinationid = " + this.destinationid + ", command = " + this.command + ", uuid = " + this.uuid + "input = " + this.input;
    }

    public String getSourceid(){
        return sourceid;
    }
    public void setSourceid(String sourceid){
        this.sourceid = sourceid;
    }

    public String getDestinationid(){
        return destinationid;
    }
    public void setDestinationid(String destinationid){
        this.destinationid = destinationid;
    }

    public String getCommand(){
        return command;
    }
    public void setCommand(String command){
        this.command = command;
    }

    public String getUuid(){
        return uuid;
    }
    public void setUuid(String uuid){
        this.uuid = uuid;
    }

    public int getInput(){
        return input;
    }

    public void setInput(int input){
        this.input = input;
    }
}
