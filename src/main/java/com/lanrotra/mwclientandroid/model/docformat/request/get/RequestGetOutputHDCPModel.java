/*
 * Models the Func_OUTPUT_HDCP_GET request for one output, with JSON keys taken from
 * @SerializedName. Two constructors fill the same fixed SourceID, DestinationID and Command; they
 * differ only in whether the UUID is generated here or passed in by the caller. The empty
 * constructor leaves empty strings and Output -1.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestGetOutputHDCPModel {
    @SerializedName("SourceID")
    private String sourceid = "";
    @SerializedName("DestinationID")
    private String destinationid = "";
    @SerializedName("Command")
    private String command = "";
    @SerializedName("UUID")
    private String uuid = "";
    @SerializedName("Output")
    private int output = -1;


    public RequestGetOutputHDCPModel(){

    };

    public RequestGetOutputHDCPModel(int output){
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Func_OUTPUT_HDCP_GET";
        // A fresh random UUID is drawn for each request built this way.
        this.uuid = UUID.randomUUID().toString();
        this.output = output;
    }

    /**
     * Takes the UUID from the caller instead of generating one, so the caller decides its value,
     * for example by reusing one it already holds. The value is stored as given, null or empty
     * included.
     */
    public RequestGetOutputHDCPModel(int output,String uuid){
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Func_OUTPUT_HDCP_GET";
        this.uuid = uuid;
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
