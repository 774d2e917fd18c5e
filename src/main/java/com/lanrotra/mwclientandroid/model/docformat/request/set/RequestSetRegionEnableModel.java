/*
 * Models a JSON request with RegionID and Enable fields for Gson. The caller supplies every
 * routing and command string, since none has a built-in default. The five-argument constructor
 * generates the UUID itself. The no-argument constructor leaves the strings empty and RegionID at
 * -1 so the fields can be filled through setters.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestSetRegionEnableModel {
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

    /**
     * Enable is a String, so Gson emits it as a JSON string, while RegionID, an int, is emitted as
     * a number.
     */
    @SerializedName("Enable")
    private String enable;

    public RequestSetRegionEnableModel() {
        sourceid = "";
        destinationid = "";
        command = "";
        uuid = "";
        regionID = -1;
        enable = "";
    }

    /**
     * No argument is checked: null strings are stored as null and left out of Gson output by
     * default. The UUID is the only field the caller cannot pass in.
     */
    public RequestSetRegionEnableModel(String sourceid, String destinationid, String command, int regionID, String enable) {
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = UUID.randomUUID().toString();
        this.regionID = regionID;
        this.enable = enable;
    }

    @Override
    public String toString() {
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "regionID = " + regionID + ", " +
                "enable = " + enable;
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

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}
