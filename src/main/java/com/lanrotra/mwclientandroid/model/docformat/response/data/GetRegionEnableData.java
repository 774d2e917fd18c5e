/*
 * Carries a region's enable state as Gson reads it from JSON: message header fields (command, data
 * length, destination and source IDs, a UUID) plus the region ID and its enable value. All fields
 * are Strings that start as "". Gson runs the no-argument constructor first, so those defaults
 * survive for any key the JSON omits. The full constructor builds an instance in code and gives it
 * a fresh random UUID. The getters, setters and toString expose the fields as they stand.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class GetRegionEnableData {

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

    @SerializedName("Enable")
    private String enable = "";

    public GetRegionEnableData() {
    }

    /**
     * Parameters follow the field order with uuid skipped, because uuid is generated rather than
     * passed in.
     */
    public GetRegionEnableData(String command, String datalength, String destinationid,
                               String sourceid, String regionID ,String enable) {
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        // UUID.randomUUID returns a random version-4 identifier, so two instances built here
        // differ in practice. A deserialized instance instead takes its UUID from the JSON, or
        // keeps "" if the key is absent.
        this.uuid = UUID.randomUUID().toString();
        this.regionID = regionID;
        this.enable = enable;
    }

    @Override
    public String toString() {
        // The output is "name = value" pairs joined by ", ". The source ID is labelled
        // "sourcedid".
        return "command" + " = " + command
                + ", datalength" + " = " + datalength
                + ", destinationid" + " = " + destinationid
                + ", sourcedid" + " = " + sourceid
                + ", uuid" + " = " + uuid
                + ", regionID" + " = " + regionID
                + ", enable" + " = " + enable;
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

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}
