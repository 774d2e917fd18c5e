/*
 * Represents a region's horizontal and vertical size as Gson reads it from JSON, alongside the
 * common header fields: command, data length, destination ID, source ID and UUID. All values stay
 * as Strings, and none are parsed or range-checked here. Gson uses the no-argument constructor, so
 * any key missing from the JSON leaves "". The seven-argument constructor serves code that builds
 * the object itself and assigns a fresh random UUID.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class GetRegionSizeData {

    @SerializedName("Command")
    private String command = "";

    @SerializedName("DataLength")
    private String datalength = "";

    @SerializedName("DestinationID")
    private String destinationid = "";

    /**
     * The size is stored as text. A reported "1920" must be converted, for example with
     * Integer.parseInt, before use, and the "" default would throw NumberFormatException there.
     */
    @SerializedName("RegionHorizontalSize")
    private String regionHorizontalSize = "";

    @SerializedName("RegionID")
    private String regionID = "";

    @SerializedName("RegionVerticalSize")
    private String regionVerticalSize = "";

    @SerializedName("SourceID")
    private String sourceid = "";

    @SerializedName("UUID")
    private String uuid = "";

    /**
     * The no-argument constructor lets Gson keep the field initializers, so absent keys yield ""
     * rather than null.
     */
    public GetRegionSizeData() {
    }

    /**
     * Parameters are in alphabetical key order: regionHorizontalSize, regionID,
     * regionVerticalSize, then sourceid last. Because all are Strings, swapping the two sizes
     * compiles silently and transposes width and height.
     */
    public GetRegionSizeData(String command, String datalength, String destinationid,
                             String regionHorizontalSize, String regionID,
                             String regionVerticalSize, String sourceid) {
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.regionHorizontalSize = regionHorizontalSize;
        this.regionID = regionID;
        this.regionVerticalSize = regionVerticalSize;
        this.sourceid = sourceid;
        // No uuid argument exists; each construction draws a new random identifier.
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        // Fields are listed in declaration order as "name = value", separated by ", ".
        return "command" + " = " + command
                + ", datalength" + " = " + datalength
                + ", destinationid" + " = " + destinationid
                + ", regionHorizontalSize" + " = " + regionHorizontalSize
                + ", regionID" + " = " + regionID
                + ", regionVerticalSize" + " = " + regionVerticalSize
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

    public String getRegionHorizontalSize() {
        return regionHorizontalSize;
    }

    public void setRegionHorizontalSize(String regionHorizontalSize) {
        this.regionHorizontalSize = regionHorizontalSize;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getRegionVerticalSize() {
        return regionVerticalSize;
    }

    public void setRegionVerticalSize(String regionVerticalSize) {
        this.regionVerticalSize = regionVerticalSize;
    }
}
