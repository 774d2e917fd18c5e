/*
 * Produces a JSON request for Gson with a region ID, the region's horizontal and vertical size and
 * the layout width and height. Routing strings, a command name and a UUID go alongside them. Here
 * the no-argument constructor already fills the fixed routing strings, the command name and a
 * fresh UUID, leaving only the ints at -1. The eight-argument constructor takes routing and
 * command from the caller as well.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestSetRegionSizeModel {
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

    @SerializedName("RegionHorizontalSize")
    private int regionHorizontalSize;

    @SerializedName("RegionVerticalSize")
    private int regionVerticalSize;

    @SerializedName("LayoutWidth")
    private int layoutWidth;

    @SerializedName("LayoutHeight")
    private int layoutHeight;

    /**
     * A request built this way has its routing, command and UUID already set, but it sends -1 for
     * every number until the setters supply regionID, both sizes and both layout dimensions.
     */
    public RequestSetRegionSizeModel() {
        sourceid = "3399";
        destinationid = "0404";
        command = "Func_SetRegionSize";
        uuid = UUID.randomUUID().toString();
        regionID = -1;
        regionHorizontalSize = -1;
        regionVerticalSize = -1;
        layoutWidth = -1;
        layoutHeight = -1;
    }

    /**
     * width and height map to RegionHorizontalSize and RegionVerticalSize, and layoutWidth and
     * layoutHeight map to the layout fields. For example, (src, dst, cmd, 1, 640, 360, 1920, 1080)
     * serializes region 1 with size 640 by 360 and layout 1920 by 1080. The caller's cmd replaces
     * the default command name, and the sizes are not checked against the layout.
     */
    public RequestSetRegionSizeModel(String srcID, String dstID, String cmd, int regionID, int width, int height, int layoutWidth, int layoutHeight) {
        this.sourceid = srcID;
        this.destinationid = dstID;
        this.command = cmd;
        this.uuid = UUID.randomUUID().toString();
        this.regionID = regionID;
        this.regionHorizontalSize = width;
        this.regionVerticalSize = height;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
    }

    @Override
    public String toString() {
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "regionID = " + regionID + ", " +
                "regionHorizontalSize = " + regionHorizontalSize + ", " +
                "regionVerticalSize = " + regionVerticalSize + ", " +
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

    public int getRegionID() {
        return regionID;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    public int getRegionHorizontalSize() {
        return regionHorizontalSize;
    }

    /**
     * The getters and setters here do not follow field order, but each still reads or writes only
     * its own field.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setRegionHorizontalSize(int regionHorizontalSize) {
        this.regionHorizontalSize = regionHorizontalSize;
    }

    public int getRegionVerticalSize() {
        return regionVerticalSize;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public void setRegionVerticalSize(int regionVerticalSize) {
        this.regionVerticalSize = regionVerticalSize;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }
}
