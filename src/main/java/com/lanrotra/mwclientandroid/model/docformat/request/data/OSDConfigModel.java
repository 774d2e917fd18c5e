/*
 * Describes one overlay layer as a request payload: its ID, enable flag, ratio, start point, font
 * and background colours, priority, text and layout size, each written by Gson under the key
 * shown. The no-argument constructor marks every numeric field with -1 until it is set. The full
 * constructor or the setters then fill in the values before serialization.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.data;

import com.google.gson.annotations.SerializedName;

public class OSDConfigModel {
    /**
     * The fields are capitalised and their SerializedName keys match, but the annotation, not the
     * Java name, fixes the JSON key. Renaming a field therefore leaves the wire format unchanged.
     */
    @SerializedName("LayerID")
    private int LayerID;
    @SerializedName("LayerEnable")
    private boolean LayerEnable;
    @SerializedName("Ratio")
    private int Ratio;
    @SerializedName("HStartPoint")
    private int HStartPoint;
    @SerializedName("VStartPoint")
    private int VStartPoint;
    @SerializedName("FontColor")
    private String FontColor;
    @SerializedName("BackgroundColor")
    private String BackgroundColor;
    @SerializedName("Priority")
    private int Priority;
    @SerializedName("Character")
    private String Character;
    @SerializedName("LayoutWidth")
    private int LayoutWidth;
    @SerializedName("LayoutHeight")
    private int LayoutHeight;

    /**
     * Every int starts at -1, every String empty and LayerEnable false. A -1 left in the JSON
     * therefore shows that no setter, constructor argument or decoded key supplied that field.
     */
    public OSDConfigModel(){
        this.LayerID = -1;
        this.LayerEnable = false;
        this.Ratio = -1;
        this.HStartPoint = -1;
        this.VStartPoint = -1;
        this.FontColor = "";
        this.BackgroundColor = "";
        this.Priority = -1;
        this.Character = "";
        this.LayoutWidth = -1;
        this.LayoutHeight = -1;
    }

    /**
     * Arguments follow the field declaration order, from layerID through layoutHeight. Swapping
     * two ints of the same type, such as HStartPoint and VStartPoint, compiles without error but
     * places the layer wrongly.
     */
    public OSDConfigModel(int layerID, boolean layerEnable, int ratio, int HStartPoint, int VStartPoint, String fontColor, String backgroundColor, int priority, String character, int layoutWidth, int layoutHeight) {
        this.LayerID = layerID;
        this.LayerEnable = layerEnable;
        this.Ratio = ratio;
        this.HStartPoint = HStartPoint;
        this.VStartPoint = VStartPoint;
        this.FontColor = fontColor;
        this.BackgroundColor = backgroundColor;
        this.Priority = priority;
        this.Character = character;
        this.LayoutWidth = layoutWidth;
        this.LayoutHeight = layoutHeight;
    }

    public int getLayerID() {
        return LayerID;
    }

    public void setLayerID(int layerID) {
        LayerID = layerID;
    }

    /**
     * Gson reads the LayerEnable field directly, so this is-style getter name has no effect on the
     * JSON key.
     */
    public boolean isLayerEnable() {
        return LayerEnable;
    }

    public void setLayerEnable(boolean layerEnable) {
        LayerEnable = layerEnable;
    }

    public int getRatio() {
        return Ratio;
    }

    public void setRatio(int ratio) {
        Ratio = ratio;
    }

    public int getHStartPoint() {
        return HStartPoint;
    }

    /**
     * The parameter has exactly the field's name, so the this. prefix is required. Without it the
     * parameter would be assigned to itself and the field would keep its -1 default.
     */
    public void setHStartPoint(int HStartPoint) {
        this.HStartPoint = HStartPoint;
    }

    public int getVStartPoint() {
        return VStartPoint;
    }

    public void setVStartPoint(int VStartPoint) {
        this.VStartPoint = VStartPoint;
    }

    public String getFontColor() {
        return FontColor;
    }

    public void setFontColor(String fontColor) {
        FontColor = fontColor;
    }

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        BackgroundColor = backgroundColor;
    }

    public int getPriority() {
        return Priority;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public String getCharacter() {
        return Character;
    }

    public void setCharacter(String character) {
        Character = character;
    }

    public int getLayoutWidth() {
        return LayoutWidth;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.LayoutWidth = layoutWidth;
    }

    public int getLayoutHeight() {
        return LayoutHeight;
    }

    public void setLayoutHeight(int layoutHeight) {
        this.LayoutHeight = layoutHeight;
    }
}
