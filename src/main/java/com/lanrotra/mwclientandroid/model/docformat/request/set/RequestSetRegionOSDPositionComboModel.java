/*
 * Packs one region's position and size, an OSD point and the layout dimensions into a single JSON
 * request for Gson. Fixed routing strings, the command name and a new UUID go alongside them. The
 * nine-argument constructor maps its abbreviated parameters onto the serialized fields in order.
 * The no-argument constructor leaves the strings empty and every int at -1 for the setters to
 * fill.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestSetRegionOSDPositionComboModel {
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
     * The region rectangle is sent as four separate ints next to LayoutWidth and LayoutHeight
     * rather than as a nested object, so the JSON stays flat.
     */
    @SerializedName("Region_X")
    private int region_X;

    @SerializedName("Region_Y")
    private int region_Y;

    @SerializedName("Region_Width")
    private int region_Width;

    @SerializedName("Region_Height")
    private int region_Height;

    /**
     * OSD_X and OSD_Y form a separate point sent in the same request as the region rectangle.
     */
    @SerializedName("OSD_X")
    private int OSD_X;

    @SerializedName("OSD_Y")
    private int OSD_Y;

    @SerializedName("LayoutWidth")
    private int layoutWidth;

    @SerializedName("LayoutHeight")
    private int layoutHeight;

    /**
     * Every int is -1 here, so a request sent without calling the setters carries -1 in each
     * numeric field and empty routing strings.
     */
    public RequestSetRegionOSDPositionComboModel() {
        sourceid = "";
        destinationid = "";
        command = "";
        uuid = "";
        regionID = -1;
        region_X = -1;
        region_Y = -1;
        region_Width = -1;
        region_Height = -1;
        OSD_X = -1;
        OSD_Y = -1;
        layoutWidth = -1;
        layoutHeight = -1;
    }

    /**
     * Parameters map by position: R_X, R_Y, R_Width and R_Height fill the Region fields; O_X and
     * O_Y fill OSD_X and OSD_Y; L_Width and L_Height fill LayoutWidth and LayoutHeight. For
     * example, (2, 0, 0, 960, 540, 10, 10, 1920, 1080) gives region 2 a 960 by 540 rectangle at
     * the origin, with the OSD point at (10, 10) in a 1920 by 1080 layout. Nothing checks that the
     * rectangle fits the layout.
     */
    public RequestSetRegionOSDPositionComboModel(int regionID, int R_X, int R_Y, int R_Width, int R_Height, int O_X, int O_Y, int L_Width, int L_Height) {
        sourceid = "3399";
        destinationid = "0404";
        command = "Func_SetRegionPositionSize_OSD";
        uuid = UUID.randomUUID().toString();
        this.regionID = regionID;
        region_X = R_X;
        region_Y = R_Y;
        region_Width = R_Width;
        region_Height = R_Height;
        OSD_X = O_X;
        OSD_Y = O_Y;
        layoutWidth = L_Width;
        layoutHeight = L_Height;
    }

    /**
     * Lists all thirteen fields in declaration order, separated by " , ".
     */
    @Override
    public String toString() {
        return "sourceid = " + sourceid + " , " +
                "destinationid = " + destinationid + " , " +
                "command = " + command + " , " +
                "uuid = " + uuid + " , " +
                "regionID = " + regionID + " , " +
                "region_X = " + region_X + " , " +
                "region_Y = " + region_Y + " , " +
                "region_Width = " + region_Width + " , " +
                "region_Height = " + region_Height + " , " +
                "OSD_X = " + OSD_X + " , " +
                "OSD_Y = " + OSD_Y + " , " +
                "layoutWidth = " + layoutWidth + " , " +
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

    public int getRegion_X() {
        return region_X;
    }

    public void setRegion_X(int region_X) {
        this.region_X = region_X;
    }

    public int getRegion_Y() {
        return region_Y;
    }

    public void setRegion_Y(int region_Y) {
        this.region_Y = region_Y;
    }

    public int getRegion_Width() {
        return region_Width;
    }

    public void setRegion_Width(int region_Width) {
        this.region_Width = region_Width;
    }

    public int getRegion_Height() {
        return region_Height;
    }

    public void setRegion_Height(int region_Height) {
        this.region_Height = region_Height;
    }

    public int getOSD_X() {
        return OSD_X;
    }

    public void setOSD_X(int OSD_X) {
        this.OSD_X = OSD_X;
    }

    public int getOSD_Y() {
        return OSD_Y;
    }

    public void setOSD_Y(int OSD_Y) {
        this.OSD_Y = OSD_Y;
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
