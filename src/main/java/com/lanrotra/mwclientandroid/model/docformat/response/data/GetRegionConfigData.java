/*
 * Holds one region's display settings as Gson reads them from a JSON reply, with each
 * @SerializedName key mapped onto a String field. Every value, sizes, start points, colour
 * channels and flags alike, stays as text, and nothing here parses or checks it, so callers must
 * convert and validate. Each field starts as an empty string. Because a no-argument constructor
 * exists, Gson runs it first, so a key missing from the JSON reads back as "" rather than null.
 * The getters and setters touch the fields directly, and toString renders all fifteen for logging.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

public class GetRegionConfigData {

    /**
     * The field is a String even though the value is numeric; a plain JSON number is still
     * accepted, because Gson's String adapter reads numeric tokens as text.
     */
    @SerializedName("AlphaValue")
    private String AlphaValue = "";

    /**
     * The three colour channels are separate strings, and this class never combines them into one
     * colour.
     */
    @SerializedName("BorderColorBlue")
    private String BorderColorBlue = "";

    @SerializedName("BorderColorGreen")
    private String BorderColorGreen = "";

    @SerializedName("BorderColorRed")
    private String BorderColorRed = "";

    @SerializedName("BorderEnable")
    private String BorderEnable = "";

    @SerializedName("BorderWidth")
    private String BorderWidth = "";

    @SerializedName("Enable")
    private String Enable = "";

    @SerializedName("HSize")
    private String HSize = "";

    @SerializedName("HStartPoint")
    private String HStartPoint = "";

    @SerializedName("ID")
    private String ID = "";

    @SerializedName("Priority")
    private String Priority = "";

    @SerializedName("Rotation")
    private String Rotation = "";

    @SerializedName("Source")
    private String Source = "";

    @SerializedName("VSize")
    private String VSize = "";

    @SerializedName("VStartPoint")
    private String VStartPoint = "";

    /**
     * Gson uses this constructor when deserializing. It leaves every field at "" until the JSON or
     * a setter fills it.
     */
    public GetRegionConfigData(){
    }

    /**
     * Parameters follow the field order, which is alphabetical by JSON key (HSize before
     * HStartPoint, VSize before VStartPoint). All fifteen are Strings, so swapped arguments still
     * compile and land in the wrong fields. A null argument is stored as given and replaces the ""
     * default.
     */
    public GetRegionConfigData(String alphaValue, String borderColorBlue, String borderColorGreen,
                               String borderColorRed, String borderEnable, String borderWidth,
                               String enable, String hSize, String hStartPoint,
                               String ID, String priority, String rotation,
                               String source, String VSize, String VStartPoint) {
        AlphaValue = alphaValue;
        BorderColorBlue = borderColorBlue;
        BorderColorGreen = borderColorGreen;
        BorderColorRed = borderColorRed;
        BorderEnable = borderEnable;
        BorderWidth = borderWidth;
        Enable = enable;
        HSize = hSize;
        HStartPoint = hStartPoint;
        // The ID, VSize and VStartPoint parameters match their field names exactly, so this. is
        // required here. Without it the parameter would be assigned to itself and the field would
        // keep "".
        this.ID = ID;
        Priority = priority;
        Rotation = rotation;
        Source = source;
        this.VSize = VSize;
        this.VStartPoint = VStartPoint;
    }

    @Override
    public String toString() {
        // Each label is followed by two spaces before its value. A region with AlphaValue "128"
        // and ID "3" prints "AlphaValue  128, ..., ID  3, ...", and a field set to null prints as
        // the word null.
        return "AlphaValue " + " " + AlphaValue
               + ", BorderColorBlue "     + " " + BorderColorBlue
               + ", BorderColorGreen "    + " " + BorderColorGreen
               + ", BorderColorRed "      + " " + BorderColorRed
               + ", BorderEnable "        + " " + BorderEnable
               + ", BorderWidth "         + " " + BorderWidth
               + ", Enable "              + " " + Enable
               + ", HSize "               + " " + HSize
               + ", HStartPoint "         + " " + HStartPoint
               + ", ID "                  + " " + ID
               + ", Priority "            + " " + Priority
               + ", Rotation "            + " " + Rotation
               + ", Source "              + " " + Source
               + ", VSize "               + " " + VSize
               + ", VStartPoint "         + " " + VStartPoint;
    }

    public String getAlphaValue() {
        return AlphaValue;
    }

    public void setAlphaValue(String alphaValue) {
        AlphaValue = alphaValue;
    }

    public String getBorderColorBlue() {
        return BorderColorBlue;
    }

    public void setBorderColorBlue(String borderColorBlue) {
        BorderColorBlue = borderColorBlue;
    }

    public String getBorderColorGreen() {
        return BorderColorGreen;
    }

    public void setBorderColorGreen(String borderColorGreen) {
        BorderColorGreen = borderColorGreen;
    }

    public String getBorderColorRed() {
        return BorderColorRed;
    }

    public void setBorderColorRed(String borderColorRed) {
        BorderColorRed = borderColorRed;
    }

    public String getBorderEnable() {
        return BorderEnable;
    }

    public void setBorderEnable(String borderEnable) {
        BorderEnable = borderEnable;
    }

    public String getBorderWidth() {
        return BorderWidth;
    }

    public void setBorderWidth(String borderWidth) {
        BorderWidth = borderWidth;
    }

    public String getEnable() {
        return Enable;
    }

    public void setEnable(String enable) {
        Enable = enable;
    }

    public String getHSize() {
        return HSize;
    }

    public void setHSize(String HSize) {
        this.HSize = HSize;
    }

    public String getHStartPoint() {
        return HStartPoint;
    }

    public void setHStartPoint(String HStartPoint) {
        this.HStartPoint = HStartPoint;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPriority() {
        return Priority;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public String getRotation() {
        return Rotation;
    }

    public void setRotation(String rotation) {
        Rotation = rotation;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getVSize() {
        return VSize;
    }

    public void setVSize(String VSize) {
        this.VSize = VSize;
    }

    public String getVStartPoint() {
        return VStartPoint;
    }

    public void setVStartPoint(String VStartPoint) {
        this.VStartPoint = VStartPoint;
    }
}
