/*
 * Models the Action_Re_Region_Priority request for one output, carrying a list of integers under
 * the Priority key along with the shared fields; Gson maps each field to the key in its
 * @SerializedName annotation. The two-argument constructor fills the fixed SourceID, DestinationID
 * and Command, a random UUID, the output and the list. The empty constructor leaves the strings
 * empty, Output 0 and the list null.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

public class RequestRearrangeRegionPriorityModel {
    @SerializedName("SourceID")
    private String sourceid = "";
    @SerializedName("DestinationID")
    private String destinationid = "";
    @SerializedName("Command")
    private String command = "";
    @SerializedName("UUID")
    private String uuid = "";
    @SerializedName("Output")
    private int output = 0;
    /**
     * The constructor and setPriority store the caller's list reference itself, so later changes
     * the caller makes to that list show up here.
     */
    @SerializedName("Priority")
    private LinkedList<Integer> priority;


    public RequestRearrangeRegionPriorityModel(){
        this.priority = null;
    };

    public RequestRearrangeRegionPriorityModel(int output, LinkedList<Integer> priority){
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Action_Re_Region_Priority";
        this.uuid = UUID.randomUUID().toString();
        this.output = output;
        this.priority = priority;
    }

    /**
     * The string form leaves out the priority list, so it shows only the shared fields and output.
     */
    public String toString(){
        return "sourceid = " + this.sourceid + ", destinationid = " + this.destinationid + ", command = " + this.command + ", uuid = " + this.uuid + ", output = " + this.output ;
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

    public LinkedList<Integer> getPriority() {
        return priority;
    }

    public void setPriority(LinkedList<Integer> priority) {
        this.priority = priority;
    }
}
