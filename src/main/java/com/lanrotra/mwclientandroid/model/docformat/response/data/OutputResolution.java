/*
 * Describes an output video mode read from JSON: horizontal and vertical size, refresh rate, a
 * video code and a progressive flag. The initializers give -1, -1.0 and false, which the implicit
 * no-argument constructor applies before Gson fills in the keys present.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

public class OutputResolution {

    @SerializedName("Horizontal")
    private int Horizontal = -1;
    @SerializedName("Hz")
    private float Hz = -1.0f;
    @SerializedName("Vertical")
    private int Vertical = -1;
    @SerializedName("VideoCode")
    private int VideoCode = -1;
    /**
     * The JSON key is isProgressive while the accessors are isProgressive and setProgressive;
     * renaming the field needs the annotation kept as it is.
     */
    @SerializedName("isProgressive")
    private boolean isProgressive = false;

    public int getHorizontal() {
        return Horizontal;
    }

    public void setHorizontal(int horizontal) {
        Horizontal = horizontal;
    }

    public float getHz() {
        return Hz;
    }

    public void setHz(float hz) {
        Hz = hz;
    }

    public int getVertical() {
        return Vertical;
    }

    public void setVertical(int vertical) {
        Vertical = vertical;
    }

    public int getVideoCode() {
        return VideoCode;
    }

    public void setVideoCode(int videoCode) {
        VideoCode = videoCode;
    }

    public boolean isProgressive() {
        return isProgressive;
    }

    public void setProgressive(boolean progressive) {
        isProgressive = progressive;
    }
}
