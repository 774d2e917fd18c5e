/*
 * Holds the input status values Gson reads from JSON: input, colour space, front-panel status and
 * video code, each an int. Only the implicit default constructor exists, so Gson runs the field
 * initializers first.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

public class InputDataV4 {
    /**
     * Every field starts at -1, so any key missing from the JSON reads back as -1 rather than 0.
     * There is no toString override, so printing an instance shows only the default Object form.
     */
    @SerializedName("Input")
    private int Input = -1;

    @SerializedName("ColorSpace")
    private int colorSpace = -1;

    @SerializedName("FrontPanelStatus")
    private int FrontPanelStatus = -1;

    @SerializedName("VideoCode")
    private int VideoCode = -1;


    public int getInput() {
        return Input;
    }

    public void setInput(int input) {
        Input = input;
    }

    public int getColorSpace() {
        return colorSpace;
    }

    public void setColorSpace(int colorSpace) {
        this.colorSpace = colorSpace;
    }

    public int getFrontPanelStatus() {
        return FrontPanelStatus;
    }

    public void setFrontPanelStatus(int frontPanelStatus) {
        FrontPanelStatus = frontPanelStatus;
    }

    public int getVideoCode() {
        return VideoCode;
    }

    public void setVideoCode(int videoCode) {
        VideoCode = videoCode;
    }
}
