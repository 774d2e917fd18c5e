/*
 * Holds label styling for one input source, together with two output volumes, and Gson maps each
 * field to a JSON key. The LabelToTextbox fields describe the text content, font, three colors,
 * two opacities and two flags, visibility and enable, which are stored independently. The
 * no-argument constructor zeroes every number, clears both flags and empties every string. The
 * full constructor and the setters store values unchecked, so ranges and formats are left to
 * whatever produces or reads the JSON.
 */
package com.lanrotra.mwclientandroid.model;

import com.google.gson.annotations.SerializedName;

public class LabelStylesInfo {
    /**
     * Stored as a plain int; nothing here links it to an InputModel channel.
     */
    @SerializedName("InputSource")
    private int inputSource;
    /**
     * Visibility and Enable are distinct keys, and setting one never changes the other.
     */
    @SerializedName("LabelToTextbox_Visibility")
    private boolean labelToTextbox_Visibility;
    @SerializedName("LabelToTextbox_Content")
    private String labelToTextbox_Content;
    /**
     * Font size is an int with no bounds; 0 is the default.
     */
    @SerializedName("LabelToTextbox_FontSize")
    private int labelToTextbox_FontSize;
    @SerializedName("LabelToTextbox_FontFamily")
    private String labelToTextbox_FontFamily;
    /**
     * The three color fields keep whatever string format the JSON carries, with no parsing or
     * validation.
     */
    @SerializedName("LabelToTextbox_TextColor")
    private String labelToTextbox_TextColor;
    @SerializedName("LabelToTextbox_FillColor")
    private String labelToTextbox_FillColor;
    @SerializedName("LabelToTextbox_OutlineColor")
    private String labelToTextbox_OutlineColor;
    @SerializedName("LabelToTextbox_Enable")
    private boolean labelToTextbox_Enable;
    /**
     * Both opacity values are ints without a clamp, so any value passes through to the JSON
     * unchanged.
     */
    @SerializedName("LabelToTextbox_TextboxOpacity")
    private int labelToTextbox_TextboxOpacity;
    @SerializedName("LabelToTextbox_LabelOpacity")
    private int labelToTextbox_LabelOpacity;
    /**
     * Exactly two output volumes are held, each under its own key, rather than as a list.
     */
    @SerializedName("Output1Volume")
    private int output1Volume;
    @SerializedName("Output2Volume")
    private int output2Volume;

    /**
     * No field is null after these defaults, so a fresh instance serializes every key with zeros,
     * false and empty strings instead of having Gson omit them.
     */
    public LabelStylesInfo() {
        this.inputSource = 0;
        this.labelToTextbox_Visibility = false;
        this.labelToTextbox_Content = "";
        this.labelToTextbox_FontSize = 0;
        this.labelToTextbox_FontFamily = "";
        this.labelToTextbox_TextColor = "";
        this.labelToTextbox_FillColor = "";
        this.labelToTextbox_OutlineColor = "";
        this.labelToTextbox_Enable = false;
        this.labelToTextbox_TextboxOpacity = 0;
        this.labelToTextbox_LabelOpacity = 0;
        this.output1Volume = 0;
        this.output2Volume = 0;
    }

    /**
     * Parameters follow the field order. Neighbours that share a type, such as the four
     * consecutive Strings from font family to outline color or the four trailing ints, compile
     * silently if swapped.
     */
    public LabelStylesInfo(int inputSource, boolean labelToTextbox_Visibility, String labelToTextbox_Content, int labelToTextbox_FontSize, String labelToTextbox_FontFamily, String labelToTextbox_TextColor, String labelToTextbox_FillColor, String labelToTextbox_OutlineColor, boolean labelToTextbox_Enable, int labelToTextbox_TextboxOpacity, int labelToTextbox_LabelOpacity, int output1Volume, int output2Volume) {
        this.inputSource = inputSource;
        this.labelToTextbox_Visibility = labelToTextbox_Visibility;
        this.labelToTextbox_Content = labelToTextbox_Content;
        this.labelToTextbox_FontSize = labelToTextbox_FontSize;
        this.labelToTextbox_FontFamily = labelToTextbox_FontFamily;
        this.labelToTextbox_TextColor = labelToTextbox_TextColor;
        this.labelToTextbox_FillColor = labelToTextbox_FillColor;
        this.labelToTextbox_OutlineColor = labelToTextbox_OutlineColor;
        this.labelToTextbox_Enable = labelToTextbox_Enable;
        this.labelToTextbox_TextboxOpacity = labelToTextbox_TextboxOpacity;
        this.labelToTextbox_LabelOpacity = labelToTextbox_LabelOpacity;
        this.output1Volume = output1Volume;
        this.output2Volume = output2Volume;
    }

    @Override
    public String toString() {
        // Every field appears as "name = value" joined by " , ". A default instance begins
        // "inputSource = 0 , labelToTextbox_Visibility = false , labelToTextbox_Content =  , ".
        return "inputSource = " + inputSource
                + " , labelToTextbox_Visibility = " + labelToTextbox_Visibility
                + " , labelToTextbox_Content = " + labelToTextbox_Content
                + " , labelToTextbox_FontSize = " + labelToTextbox_FontSize
                + " , labelToTextbox_FontFamily = " + labelToTextbox_FontFamily
                + " , labelToTextbox_TextColor = " + labelToTextbox_TextColor
                + " , labelToTextbox_FillColor = " + labelToTextbox_FillColor
                + " , labelToTextbox_OutlineColor = " + labelToTextbox_OutlineColor
                + " , labelToTextbox_Enable = " + labelToTextbox_Enable
                + " , labelToTextbox_TextboxOpacity = " + labelToTextbox_TextboxOpacity
                + " , labelToTextbox_LabelOpacity = " + labelToTextbox_LabelOpacity
                + " , output1Volume = " + output1Volume
                + " , output2Volume = " + output2Volume;
    }

    /**
     * The getters and setters below are direct field access with no validation or side effects, so
     * any value set here is exactly what Gson writes.
     */
    public int getInputSource() {
        return inputSource;
    }

    public void setInputSource(int inputSource) {
        this.inputSource = inputSource;
    }

    public boolean isLabelToTextbox_Visibility() {
        return labelToTextbox_Visibility;
    }

    public void setLabelToTextbox_Visibility(boolean labelToTextbox_Visibility) {
        this.labelToTextbox_Visibility = labelToTextbox_Visibility;
    }

    public String getLabelToTextbox_Content() {
        return labelToTextbox_Content;
    }

    /**
     * Null is accepted and stored, and Gson then omits this key when serializing.
     */
    public void setLabelToTextbox_Content(String labelToTextbox_Content) {
        this.labelToTextbox_Content = labelToTextbox_Content;
    }

    public int getLabelToTextbox_FontSize() {
        return labelToTextbox_FontSize;
    }

    public void setLabelToTextbox_FontSize(int labelToTextbox_FontSize) {
        this.labelToTextbox_FontSize = labelToTextbox_FontSize;
    }

    public String getLabelToTextbox_FontFamily() {
        return labelToTextbox_FontFamily;
    }

    public void setLabelToTextbox_FontFamily(String labelToTextbox_FontFamily) {
        this.labelToTextbox_FontFamily = labelToTextbox_FontFamily;
    }

    public String getLabelToTextbox_TextColor() {
        return labelToTextbox_TextColor;
    }

    public void setLabelToTextbox_TextColor(String labelToTextbox_TextColor) {
        this.labelToTextbox_TextColor = labelToTextbox_TextColor;
    }

    public String getLabelToTextbox_FillColor() {
        return labelToTextbox_FillColor;
    }

    public void setLabelToTextbox_FillColor(String labelToTextbox_FillColor) {
        this.labelToTextbox_FillColor = labelToTextbox_FillColor;
    }

    public String getLabelToTextbox_OutlineColor() {
        return labelToTextbox_OutlineColor;
    }

    public void setLabelToTextbox_OutlineColor(String labelToTextbox_OutlineColor) {
        this.labelToTextbox_OutlineColor = labelToTextbox_OutlineColor;
    }

    public boolean isLabelToTextbox_Enable() {
        return labelToTextbox_Enable;
    }

    public void setLabelToTextbox_Enable(boolean labelToTextbox_Enable) {
        this.labelToTextbox_Enable = labelToTextbox_Enable;
    }

    public int getLabelToTextbox_TextboxOpacity() {
        return labelToTextbox_TextboxOpacity;
    }

    public void setLabelToTextbox_TextboxOpacity(int labelToTextbox_TextboxOpacity) {
        this.labelToTextbox_TextboxOpacity = labelToTextbox_TextboxOpacity;
    }

    public int getLabelToTextbox_LabelOpacity() {
        return labelToTextbox_LabelOpacity;
    }

    public void setLabelToTextbox_LabelOpacity(int labelToTextbox_LabelOpacity) {
        this.labelToTextbox_LabelOpacity = labelToTextbox_LabelOpacity;
    }

    public int getOutput1Volume() {
        return output1Volume;
    }

    public void setOutput1Volume(int output1Volume) {
        this.output1Volume = output1Volume;
    }

    public int getOutput2Volume() {
        return output2Volume;
    }

    public void setOutput2Volume(int output2Volume) {
        this.output2Volume = output2Volume;
    }
}
