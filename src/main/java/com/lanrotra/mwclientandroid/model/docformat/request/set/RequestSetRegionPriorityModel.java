/*
 * Represents a JSON request for Gson holding a region ID and a priority, both as strings. The
 * routing and command strings come from the caller, and the UUID is generated. The five-argument
 * constructor fills everything and creates the UUID; the no-argument constructor sets all six
 * strings empty.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestSetRegionPriorityModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    /**
     * RegionID and Priority are Strings, so Gson writes them as JSON strings: passing "2" yields
     * "RegionID":"2", not "RegionID":2.
     */
    @SerializedName("RegionID")
    private String regionID;

    @SerializedName("Priority")
    private String priority;

    /**
     * Leaves uuid empty too, unlike the other constructor.
     */
    public RequestSetRegionPriorityModel() {
        sourceid = "";
        destinationid = "";
        command = "";
        uuid = "";
        regionID = "";
        priority = "";
    }

    /**
     * Arguments are stored as given, with no parsing or checks, so a non-numeric priority string
     * is sent unchanged. The UUID differs on each call.
     */
    public RequestSetRegionPriorityModel(String sourceid, String destinationid, String command, String regionID, String priority) {
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = UUID.randomUUID().toString();
        this.regionID = regionID;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "regionID = " + regionID + ", " +
                "priority = " + priority;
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

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
}
