/*
 * Models the Func_REGION_ENABLE_GET request for one region, serialized by Gson under the keys
 * named in @SerializedName. The int constructor writes the fixed SourceID, DestinationID and
 * Command, a new random UUID and the given region id. The empty constructor leaves the strings
 * empty.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestGetRegionEnableModel {
    @SerializedName("SourceID")
    private String sourceid = "";
    @SerializedName("DestinationID")
    private String destinationid = "";
    @SerializedName("Command")
    private String command = "";
    @SerializedName("UUID")
    private String uuid = "";
    /**
     * RegionID defaults to -1 here, whereas the border request defaults its RegionID to 0; neither
     * class checks the value passed in.
     */
    @SerializedName("RegionID")
    private int regionID = -1;


    public RequestGetRegionEnableModel(){

    };

    public RequestGetRegionEnableModel(int regionID){
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Func_REGION_ENABLE_GET";
        // Each construction draws a new UUID, so repeated requests for one region differ only by
        // UUID.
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

    public int getRegionID(){
        return regionID;
    }

    public void setRegionID(int regionID){
        this.regionID = regionID;
    }
}
