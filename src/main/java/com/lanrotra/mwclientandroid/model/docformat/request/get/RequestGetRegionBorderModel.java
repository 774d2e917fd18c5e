/*
 * Models the Func_REGION_BORDER_GET request for one region, with JSON keys set by @SerializedName.
 * The int constructor fills the fixed SourceID, DestinationID and Command, a fresh random UUID and
 * the region id. The empty constructor leaves empty strings and RegionID 0.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.get;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestGetRegionBorderModel {
    @SerializedName("SourceID")
    private String sourceid = "";
    @SerializedName("DestinationID")
    private String destinationid = "";
    @SerializedName("Command")
    private String command = "";
    @SerializedName("UUID")
    private String uuid = "";
    /**
     * RegionID is an int here and defaults to 0, not -1 as in the enable request, so an object
     * from the empty constructor names region 0 unless setRegionID is called.
     */
    @SerializedName("RegionID")
    private int regionID = 0;


    public RequestGetRegionBorderModel(){

    };

    public RequestGetRegionBorderModel(int regionID){
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Func_REGION_BORDER_GET";
        // Each construction draws its own UUID, so repeated border requests for the same region
        // still differ in UUID.
        this.uuid = UUID.randomUUID().toString();
        this.regionID = regionID;
    }

    public String toString(){
        return "sourceid = " + this.sourceid + ", destinationid = " + this.destinationid + ", command = " + this.command + ", uuid = " + this.uuid + ", regionID = " + this.regionID;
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

    public int getRegionID(){
        return regionID;
    }

    public void setRegionID(int regionID){
        this.regionID = regionID;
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
}
