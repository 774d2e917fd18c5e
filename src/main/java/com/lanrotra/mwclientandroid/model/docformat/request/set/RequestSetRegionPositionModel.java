/*
 * Produces a JSON request for Gson carrying a region ID, the region's horizontal and vertical
 * start point and the layout width and height. Routing strings, a command name and a UUID go
 * alongside them. The eight-argument constructor takes routing and command from the caller and
 * generates only the UUID. The no-argument constructor leaves the strings empty and every int at
 * -1 for the setters to fill.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestSetRegionPositionModel {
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
     * Only a start point is sent; the object has no region width or height fields.
     */
    @SerializedName("RegionHorizontalStartPoint")
    private int regionHorizontalStartPoint;

    @SerializedName("RegionVerticalStartPoint")
    private int regionVerticalStartPoint;

    /**
     * Filled from the constructor's w and h parameters, which set these layout fields and no
     * region size.
     */
    @SerializedName("LayoutWidth")
    private int layoutWidth;

    @SerializedName("LayoutHeight")
    private int layoutHeight;

    /**
     * Leaves uuid empty rather than generating one, so a request built this way carries an empty
     * UUID unless setUuid is called.
     */
    public RequestSetRegionPositionModel() {
        sourceid = "";
        destinationid = "";
        command = "";
        uuid = "";
        regionID = -1;
        regionHorizontalStartPoint = -1;
        regionVerticalStartPoint = -1;
        layoutWidth = -1;
        layoutHeight = -1;
    }

    /**
     * hx and vy fill the horizontal and vertical start points, and w and h fill the layout size.
     * For example, regionID 3 with hx 100, vy 50, w 1920 and h 1080 serializes as RegionID 3,
     * RegionHorizontalStartPoint 100, RegionVerticalStartPoint 50, LayoutWidth 1920 and
     * LayoutHeight 1080. No range check is made, so a start point beyond the layout passes through
     * unchanged.
     */
    public RequestSetRegionPositionModel(String srcID, String dstID, String cmd, int regionID, int hx, int vy, int w, int h) {
        this.sourceid = srcID;
        this.destinationid = dstID;
        this.command = cmd;
        this.uuid = UUID.randomUUID().toString();
        this.regionID = regionID;
        this.regionHorizontalStartPoint = hx;
        this.regionVerticalStartPoint = vy;
        this.layoutWidth = w;
        this.layoutHeight = h;
    }

    @Override
    public String toString() {
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "regionID = " + regionID + ", " +
                "regionHorizontalStartPoint = " + regionHorizontalStartPoint + ", " +
                "regionVerticalStartPoint = " + regionVerticalStartPoint + ", " +
                "layoutWidth = " + layoutWidth + ", " +
                "layoutHeight = " + layoutHeight;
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

    public int getRegionHorizontalStartPoint() {
        return regionHorizontalStartPoint;
    }

    public void setRegionHorizontalStartPoint(int regionHorizontalStartPoint) {
        this.regionHorizontalStartPoint = regionHorizontalStartPoint;
    }

    public int getRegionVerticalStartPoint() {
        return regionVerticalStartPoint;
    }

    public void setRegionVerticalStartPoint(int regionVerticalStartPoint) {
        this.regionVerticalStartPoint = regionVerticalStartPoint;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }
}
