/*
 * Holds one output's state as read from JSON: color space, front-panel status, output number,
 * video code and a list of VIC strings. Every int starts at -1 and the list at null. Because Gson
 * uses the implicit no-argument constructor, these initial values remain for any key the JSON
 * omits.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

/**
 * @Description: 输出信息
 */
public class OutputDataV4 {
    /**
     * 色差
     */
    @SerializedName("ColorSpace")
    private int colorSpace = -1;
    /**
     * 用于控制显示屏上 POWER、MUTE、ALR的机械回显状态
     */
    @SerializedName("FrontPanelStatus")
    private int FrontPanelStatus = -1;
    /**
     * 输出
     */
    @SerializedName("Output")
    private int Output = -1;
    /**
     * VIC列表
     */
    @SerializedName("VicList")
    private LinkedList<String> VicList = null;
    /**
     * VideoCode
     */
    @SerializedName("VideoCode")
    private int VideoCode = -1;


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

    public int getOutput() {
        return Output;
    }

    public void setOutput(int output) {
        Output = output;
    }

    /**
     * May return null, since VicList has no default list; check it before iterating.
     */
    public LinkedList<String> getVicList() {
        return VicList;
    }

    public void setVicList(LinkedList<String> vicList) {
        VicList = vicList;
    }

    public int getVideoCode() {
        return VideoCode;
    }

    public void setVideoCode(int videoCode) {
        VideoCode = videoCode;
    }

}
