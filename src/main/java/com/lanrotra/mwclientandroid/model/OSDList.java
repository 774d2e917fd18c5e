/*
 * Describes one on-screen-display layer for Gson: background and font colors and the character
 * text as strings, integer start points, layer id, priority and ratio, and an enable flag. The
 * no-argument constructor sets each integer to -1, each string to empty and the flag to false.
 * Gson builds through that constructor and overwrites only the keys present in the JSON, so a key
 * the message leaves out keeps -1 and can be told apart from a real zero. The full constructor and
 * the setters store values as given, with no range check.
 */
package com.lanrotra.mwclientandroid.model;

import com.google.gson.annotations.SerializedName;

public class OSDList {
    /**
     * Each field name matches its JSON key, capital first letter included, so setters whose
     * parameter differs only in case (backgroundColor against BackgroundColor) assign without
     * this.
     */
    @SerializedName("BackgroundColor")
    private String BackgroundColor;

    @SerializedName("Character")
    private String Character;

    @SerializedName("FontColor")
    private String FontColor;

    @SerializedName("HStartPoint")
    private int HStartPoint;

    @SerializedName("LayerEnable")
    private boolean LayerEnable;

    @SerializedName("LayerID")
    private int LayerID;

    @SerializedName("Priority")
    private int Priority;

    @SerializedName("Ratio")
    private int Ratio;

    @SerializedName("VStartPoint")
    private int VStartPoint;

    public OSDList() {
        BackgroundColor = "";
        Character = "";
        FontColor = "";
        // -1 is the unset marker for every integer field in this class, so any check for a missing
        // value must compare with -1, not 0.
        HStartPoint = -1;
        // A new layer starts disabled until the JSON or setLayerEnable turns it on.
        LayerEnable = false;
        LayerID = -1;
        Priority = -1;
        Ratio = -1;
        VStartPoint = -1;
    }

    public OSDList(String BackgroundColor, String Character, String FontColor, int HStartPoint, boolean LayerEnable, int LayerID, int Priority, int Ratio, int VStartPoint) {
        this.BackgroundColor = BackgroundColor;
        this.Character = Character;
        this.FontColor = FontColor;
        this.HStartPoint = HStartPoint;
        this.LayerEnable = LayerEnable;
        this.LayerID = LayerID;
        this.Priority = Priority;
        this.Ratio = Ratio;
        this.VStartPoint = VStartPoint;
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order; a field added to the class appears in the
        // log only if it is also added here.
        return ("BackgroundColor = " + BackgroundColor + ", Character = " + Character + ", FontColor = " + FontColor + ", HStartPoint = " + HStartPoint +
                ", LayerEnable = " + LayerEnable + ", LayerID = " + LayerID + ", Priority = " + Priority + ", Ratio = " + Ratio +
                ", VStartPoint = " + VStartPoint);
    }

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        BackgroundColor = backgroundColor;
    }

    public String getCharacter() {
        return Character;
    }

    public void setCharacter(String character) {
        Character = character;
    }

    public String getFontColor() {
        return FontColor;
    }

    public void setFontColor(String fontColor) {
        FontColor = fontColor;
    }

    public int getHStartPoint() {
        return HStartPoint;
    }

    public void setHStartPoint(int HStartPoint) {
        this.HStartPoint = HStartPoint;
    }

    public boolean isLayerEnable() {
        return LayerEnable;
    }

    public void setLayerEnable(boolean layerEnable) {
        LayerEnable = layerEnable;
    }

    public int getLayerID() {
        return LayerID;
    }

    public void setLayerID(int layerID) {
        LayerID = layerID;
    }

    public int getPriority() {
        return Priority;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public int getRatio() {
        return Ratio;
    }

    public void setRatio(int ratio) {
        Ratio = ratio;
    }

    public int getVStartPoint() {
        return VStartPoint;
    }

    public void setVStartPoint(int VStartPoint) {
        this.VStartPoint = VStartPoint;
    }
}
