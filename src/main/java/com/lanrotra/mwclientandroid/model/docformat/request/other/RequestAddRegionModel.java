/*
 * Models one "FUNC_AddRegion" request that describes a region's position, size, border, source,
 * alpha, rotation and layout, with each field written under the JSON key given by its Gson
 * @SerializedName annotation. The header fields (SourceID, DestinationID, Command and UUID) come
 * from field initializers, so both constructors produce the same fixed IDs and command and a new
 * random UUID. The region values are passed all at once to the full constructor, or the no-arg
 * constructor sets placeholders that callers then overwrite through the setters. Nothing here
 * validates values; whatever is stored is what gets serialized.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.other;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestAddRegionModel {
    /**
     * Fixed ID strings are used as given; the setters can replace them on a single instance.
     */
    @SerializedName("SourceID")
    private String sourceid = "3399";

    @SerializedName("DestinationID")
    private String destinationid = "0404";

    @SerializedName("Command")
    private String command = "FUNC_AddRegion";

    /**
     * The initializer runs once per object, so two requests built from identical region values
     * still carry different UUIDs unless setUuid overwrites one.
     */
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    @SerializedName("ID")
    private int id;

    @SerializedName("Enable")
    private String enable;

    @SerializedName("Priority")
    private int priority;

    /**
     * Start points and sizes are plain ints with no range check, so negative or oversized values
     * are passed through to the JSON unchanged.
     */
    @SerializedName("HStartPoint")
    private int hstartPoint;

    @SerializedName("VStartPoint")
    private int vstartPoint;

    @SerializedName("HSize")
    private int hsize;

    @SerializedName("VSize")
    private int vsize;

    /**
     * BorderEnable, Enable and the three border colour components are Strings rather than booleans
     * or ints, so callers must supply the textual form the receiver expects.
     */
    @SerializedName("BorderEnable")
    private String borderEnable;

    @SerializedName("BorderWidth")
    private int borderWidth;

    @SerializedName("BorderColorRed")
    private String borderColorRed;

    @SerializedName("BorderColorGreen")
    private String borderColorGreen;

    @SerializedName("BorderColorBlue")
    private String borderColorBlue;

    @SerializedName("Source")
    private int source;

    @SerializedName("AlphaValue")
    private int alphaValue;

    @SerializedName("Rotation")
    private int rotation;

    @SerializedName("LayoutWidth")
    private int layoutWidth;

    @SerializedName("LayoutHeight")
    private int layoutHeight;

    /**
     * Every int is set to -1 and every String to "" as markers for values not yet chosen; because
     * these are real values, an object sent without setting them carries -1 and "" in its JSON
     * rather than leaving the keys out.
     */
    public RequestAddRegionModel() {
        this.id = -1;
        this.enable = "";
        this.priority = -1;
        this.hstartPoint = -1;
        this.vstartPoint = -1;
        this.hsize = -1;
        this.vsize = -1;
        this.borderEnable = "";
        this.borderWidth = -1;
        this.borderColorRed = "";
        this.borderColorGreen = "";
        this.borderColorBlue = "";
        this.source = -1;
        this.alphaValue = -1;
        this.rotation = -1;
        this.layoutWidth = -1;
        this.layoutHeight = -1;
    }

    /**
     * The parameters follow the declaration order of the fields, and most are adjacent ints, so
     * swapping hsize and vsize (say 1920 and 1080) still compiles and silently produces a rotated
     * region.
     */
    public RequestAddRegionModel(int id, String enable, int priority, int hstartPoint,
                                 int vstartPoint, int hsize, int vsize, String borderEnable,
                                 int borderWidth, String borderColorRed, String borderColorGreen,
                                 String borderColorBlue, int source, int alphaValue, int rotation,
                                 int layoutWidth, int layoutHeight) {
        // Field initializers run before these assignments, so the header fields and UUID are
        // already set when the region values are copied in.
        super();
        this.id = id;
        this.enable = enable;
        this.priority = priority;
        this.hstartPoint = hstartPoint;
        this.vstartPoint = vstartPoint;
        this.hsize = hsize;
        this.vsize = vsize;
        this.borderEnable = borderEnable;
        this.borderWidth = borderWidth;
        this.borderColorRed = borderColorRed;
        this.borderColorGreen = borderColorGreen;
        this.borderColorBlue = borderColorBlue;
        this.source = source;
        this.alphaValue = alphaValue;
        this.rotation = rotation;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
    }

    @Override
    public String toString() {
        // Produces "name = value" pairs joined by ", " in declaration order, using the Java field
        // names rather than the JSON keys; a default instance shows "id = -1, enable = , priority
        // = -1".
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "id = " + id + ", " +
                "enable = " + enable + ", " +
                "priority = " + priority + ", " +
                "hstartPoint = " + hstartPoint + ", " +
                "vstartPoint = " + vstartPoint + ", " +
                "hsize = " + hsize + ", " +
                "vsize = " + vsize + ", " +
                "borderEnable = " + borderEnable + ", " +
                "borderWidth = " + borderWidth + ", " +
                "borderColorRed = " + borderColorRed + ", " +
                "borderColorGreen = " + borderColorGreen + ", " +
                "borderColorBlue = " + borderColorBlue + ", " +
                "source = " + source + ", " +
                "alphaValue = " + alphaValue + ", " +
                "rotation = " + rotation + ", " +
                "layoutWidth = " + layoutWidth + ", " +
                "layoutHeight = " + layoutHeight;
    }

    public String getSourceid() {
        return sourceid;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public String getCommand() {
        return command;
    }

    public String getUuid() {
        return uuid;
    }

    public int getId() {
        return id;
    }

    public String getEnable() {
        return enable;
    }

    public int getPriority() {
        return priority;
    }

    public int getHstartPoint() {
        return hstartPoint;
    }

    public int getVstartPoint() {
        return vstartPoint;
    }

    public void setVstartPoint(int vstartPoint) {
        this.vstartPoint = vstartPoint;
    }

    public int getHsize() {
        return hsize;
    }

    public String getBorderEnable() {
        return borderEnable;
    }

    public void setHsize(int hsize) {
        this.hsize = hsize;
    }

    public String getBorderColorRed() {
        return borderColorRed;
    }

    public String getBorderColorGreen() {
        return borderColorGreen;
    }

    public String getBorderColorBlue() {
        return borderColorBlue;
    }

    public int getSource() {
        return source;
    }

    public int getAlphaValue() {
        return alphaValue;
    }

    public int getRotation() {
        return rotation;
    }

    public void setBorderColorBlue(String borderColorBlue) {
        this.borderColorBlue = borderColorBlue;
    }

    public int getVsize() {
        return vsize;
    }

    public void setVsize(int vsize) {
        this.vsize = vsize;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    /**
     * Changing the command keeps the region payload, so the same fields would be sent under a
     * different command name.
     */
    public void setCommand(String command) {
        this.command = command;
    }

    public void setBorderEnable(String borderEnable) {
        this.borderEnable = borderEnable;
    }

    /**
     * Replacing the UUID is the only way to make two instances share one; the constructors always
     * generate a fresh value.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setBorderColorRed(String borderColorRed) {
        this.borderColorRed = borderColorRed;
    }

    public void setBorderColorGreen(String borderColorGreen) {
        this.borderColorGreen = borderColorGreen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setHstartPoint(int hstartPoint) {
        this.hstartPoint = hstartPoint;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setAlphaValue(int alphaValue) {
        this.alphaValue = alphaValue;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
