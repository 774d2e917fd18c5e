/*
 * Models the Func_OUTPUT_COLOR_SPACE_GET request for one output number, and Gson writes each field
 * under the JSON key named in its @SerializedName annotation. The int constructor sets the fixed
 * SourceID, DestinationID and Command values and a fresh UUID. The empty constructor leaves empty
 * strings and Output -1 for a setter or deserializer to fill.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestGetOutputColorSpaceModel {
    @SerializedName("SourceID")
    private String sourceid = "";
    @SerializedName("DestinationID")
    private String destinationid = "";
    @SerializedName("Command")
    private String command = "";
    @SerializedName("UUID")
    private String uuid = "";
    /**
     * Output stays -1 unless the int constructor or setOutput gives it a value.
     */
    @SerializedName("Output")
    private int output = -1;


    public RequestGetOutputColorSpaceModel(){

    };

    public RequestGetOutputColorSpaceModel(int output){
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Func_OUTPUT_COLOR_SPACE_GET";
        // randomUUID runs once per constructed object, giving each request its own UUID.
        this.uuid = UUID.randomUUID().toString();
        this.output = output;
    }

    public String toString(){
        return "sourceid = " + this.sourceid + ", destinationid = " + this.destinationid + " , command = " + this.command + " , uuid = " + this.uuid + " , output = " + this.output;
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

    public int getOutput(){
        return output;
    }

    public void setOutput(int output){
        this.output = output;
    }
}
