/*
 * Models a "Func_REGION_SOURCE_SWITCH" request that asks for region RegionID to show input Source.
 * The header fields have no initializers: only the two-argument constructor fills in the fixed
 * IDs, the command and a random UUID. The no-arg constructor leaves empty strings and -1, so an
 * object built that way needs its header set through the setters before it forms a usable request.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.other;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestSwitchRegionSourceModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("RegionID")
    private int regionID;

    @SerializedName("Source")
    private int source;


    /**
     * Empty header strings and -1 values mark an unfilled object; nothing here generates a UUID.
     */
    public RequestSwitchRegionSourceModel() {
        this.sourceid = "";
        this.destinationid = "";
        this.command = "";
        this.uuid = "";
        this.regionID = -1;
        this.source = -1;
    }

    /**
     * The random UUID is created per call, so two switches to the same region and source still
     * differ.
     */
    public RequestSwitchRegionSourceModel(int regionID, int source) {
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Func_REGION_SOURCE_SWITCH";
        this.uuid = UUID.randomUUID().toString();
        this.regionID = regionID;
        this.source = source;
    }

    @Override
    public String toString() {
        // The string lists all six fields in declaration order, separated by ", ".
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "regionID = " + regionID + ", " +
                "source = " + source;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getRegionID() {
        return regionID;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
