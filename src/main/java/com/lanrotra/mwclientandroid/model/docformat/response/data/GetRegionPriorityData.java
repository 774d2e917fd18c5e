/*
 * Represents a region's priority as Gson reads it from JSON, together with the command, data
 * length, destination ID, source ID and UUID header fields. Every field is a String defaulting to
 * "". The no-argument constructor runs during deserialization, so omitted keys keep that default.
 * Code that builds an instance directly uses the six-argument constructor, which generates the
 * UUID itself.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class GetRegionPriorityData {

    @SerializedName("Command")
    private String command = "";

    @SerializedName("DataLength")
    private String datalength = "";

    @SerializedName("DestinationID")
    private String destinationid = "";

    @SerializedName("SourceID")
    private String sourceid = "";

    @SerializedName("UUID")
    private String uuid = "";

    @SerializedName("RegionID")
    private String regionID = "";

    /**
     * Priority is a String, so ordering regions by it needs parsing first. As text, "10" sorts
     * before "9".
     */
    @SerializedName("Priority")
    private String priority = "";

    public GetRegionPriorityData() {
    }

    /**
     * Arguments follow the field order except uuid, which is never passed in.
     */
    public GetRegionPriorityData(String command, String datalength, String destinationid,
                                 String sourceid, String regionID ,String priority) {
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        // Every instance created through this constructor gets its own random UUID from
        // UUID.randomUUID.
        this.uuid = UUID.randomUUID().toString();
        this.regionID = regionID;
        this.priority = priority;
    }

    @Override
    public String toString() {
        // The output is "name = value" pairs joined by ", ", with the source ID shown under the
        // label "sourcedid".
        return "command" + " = " + command
                + ", datalength" + " = " + datalength
                + ", destinationid" + " = " + destinationid
                + ", sourcedid" + " = " + sourceid
                + ", uuid" + " = " + uuid
                + ", regionID" + " = " + regionID
                + ", priority" + " = " + priority;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getDatalength() {
        return datalength;
    }

    public void setDatalength(String datalength) {
        this.datalength = datalength;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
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
