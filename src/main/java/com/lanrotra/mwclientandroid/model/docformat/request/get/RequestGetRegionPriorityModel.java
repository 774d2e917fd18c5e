/*
 * Holds a region-id request whose SourceID, DestinationID and Command all come from the caller;
 * Gson maps each field to the key in its @SerializedName annotation. Only the UUID is made inside
 * the class, by the four-argument constructor. The empty constructor leaves every field an empty
 * string.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestGetRegionPriorityModel {
    @SerializedName("SourceID")
    private String sourceid = "";
    @SerializedName("DestinationID")
    private String destinationid = "";
    @SerializedName("Command")
    private String command = "";
    @SerializedName("UUID")
    private String uuid = "";
    /**
     * Kept as a String, so the region id is serialized as a JSON string value rather than a
     * number.
     */
    @SerializedName("RegionID")
    private String regionID = "";


    public RequestGetRegionPriorityModel(){

    };

    /**
     * Nothing is validated, so a null argument is stored as null. A random UUID is drawn on every
     * call.
     */
    public RequestGetRegionPriorityModel(String sourceid,String destinationid,String command,String regionID){
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = UUID.randomUUID().toString();
        this.regionID = regionID;
    }

    public String toString(){
        return "sourceid = " + this.sourceid + ", destinationid = " + this.destinationid + ", command = " + this.command + ", uuid = " + this.uuid + ", regionID = " + this.regionID;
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

    public String getRegionID(){
        return regionID;
    }

    public void setRegionID(String regionID){
        this.regionID = regionID;
    }
}
