/*
 * Represents a region's start point as Gson reads it from JSON, alongside the common header
 * fields: command, data length, destination ID, source ID and UUID. The horizontal and vertical
 * start points and the region ID are kept as unparsed Strings, like every other field. Gson uses
 * the no-argument constructor, so an absent key leaves "". The seven-argument constructor is for
 * building an instance in code and stamps it with a new random UUID.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class GetRegionPositionData {

    @SerializedName("Command")
    private String command ="";

    @SerializedName("DataLength")
    private String datalength = "";

    @SerializedName("DestinationID")
    private String destinationid = "";

    /**
     * The start point is stored as text, with no unit, range or numeric check. A value such as
     * "100" must be parsed before any arithmetic, and parsing the "" default with Integer.parseInt
     * would throw NumberFormatException.
     */
    @SerializedName("RegionHorizontalStartPoint")
    private String regionHorizontalStartPoint = "";

    @SerializedName("RegionID")
    private String regionID = "";

    @SerializedName("RegionVerticalStartPoint")
    private String regionVerticalStartPoint = "";

    @SerializedName("SourceID")
    private String sourceid = "";

    @SerializedName("UUID")
    private String uuid = "";

    /**
     * Gson calls this constructor, so fields the JSON lacks stay "" instead of null.
     */
    public GetRegionPositionData() {
    }

    /**
     * Parameters run in alphabetical order of the JSON keys rather than by role:
     * regionHorizontalStartPoint comes before regionID, regionVerticalStartPoint after it, and
     * sourceid last. All seven are Strings, so a misordered call still compiles.
     */
    public GetRegionPositionData(String command, String datalength, String destinationid,
                                 String regionHorizontalStartPoint, String regionID,
                                 String regionVerticalStartPoint, String sourceid) {
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.regionHorizontalStartPoint = regionHorizontalStartPoint;
        this.regionID = regionID;
        this.regionVerticalStartPoint = regionVerticalStartPoint;
        this.sourceid = sourceid;
        // A new random UUID is created for every instance built through this constructor. No
        // parameter can supply one, so a caller that needs a specific id must call setUuid
        // afterwards.
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        // Fields are listed in declaration order as "name = value", separated by ", ".
        return "command" + " = " + command
                + ", datalength" + " = " + datalength
                + ", destinationid" + " = " + destinationid
                + ", regionHorizontalStartPoint" + " = " + regionHorizontalStartPoint
                + ", regionID" + " = " + regionID
                + ", regionVerticalStartPoint" + " = " + regionVerticalStartPoint
                + ", sourceid" + " = " + sourceid
                + ", uuid" + " = " + uuid;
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

    public String getRegionHorizontalStartPoint() {
        return regionHorizontalStartPoint;
    }

    public void setRegionHorizontalStartPoint(String regionHorizontalStartPoint) {
        this.regionHorizontalStartPoint = regionHorizontalStartPoint;
    }

    public String getRegionVerticalStartPoint() {
        return regionVerticalStartPoint;
    }

    public void setRegionVerticalStartPoint(String regionVerticalStartPoint) {
        this.regionVerticalStartPoint = regionVerticalStartPoint;
    }
}
