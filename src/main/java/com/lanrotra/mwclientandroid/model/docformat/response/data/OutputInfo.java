/*
 * Holds the full state of one output as reported in JSON: audio channel state, color space and
 * HDCP; the resolution; the active layout with its timing strings; the playlist with its index,
 * UUID and auto flag; per-region enable flags; and an OSD list. Gson builds it through the
 * no-argument constructor, so every key the JSON omits keeps the default set there, and the nested
 * layout, resolution and playlist objects start as empty instances. Getters return the stored
 * objects themselves, so changes to them alter this instance.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.lanrotra.mwclientandroid.model.OSDList;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

/**
 * @Description: Output所属类
 */
public class OutputInfo {
    /**
     * 通道状态 0：关闭 1打开
     */
    @SerializedName("AudioSource")
    private int audioSource;
    /**
     * 输出
     */
    @SerializedName("Output")
    private int output;
    /**
     * 色差
     */
    @SerializedName("ColorSpace")
    private int colorSpace;
    /**
     * 布局内容
     */
    @SerializedName("LayoutContent")
    private LayoutModel layoutContent;
    /**
     * 布局当前时间
     */
    @SerializedName("LayoutCurrentTime")
    private String layoutCurrentTime;

    /**
     * 布局开始时间
     */
    @SerializedName("LayoutStartTime")
    private String layoutStartTime;

    /**
     * 布局uuid
     */
    @SerializedName("LayoutUUID")
    private String layoutUUID;

    /**
     * OSDList
     */
    @SerializedName("OSDList")
    private LinkedList<OSDList> osdList;

    /**
     * OutputHDCP
     */
    @SerializedName("OutputHDCP")
    private int outputHDCP;

    /***
     * 输出分辨率
     */
    @SerializedName("OutputResolution")
    private OutputResolution outputResolution;

    /**
     * 播放列表
     */
    @SerializedName("PlaylistContent")
    private PlaylistModel playlistContent;

    /**
     * Starts at -1 and is stored apart from playlistContent; nothing here checks it against the
     * length of that playlist's show list.
     */
    @SerializedName("PlaylistIndex")
    private int playlistIndex;
    /**
     * 播放列表uuid
     */
    @SerializedName("PlaylistUUID")
    private String PlaylistUUID;

    /**
     * 是否自动
     */
    @SerializedName("PlaylistAuto")
    private boolean playlistAuto;

    /**
     * 区域是否启用
     */
    @SerializedName("RegionsEnable")
    private LinkedList<Boolean> regionsEnable;

    /**
     * ColorSpace and osdList are not set here, so they stay 0 and null when their keys are absent,
     * while the nested layout, resolution and playlist objects exist even then. An explicit JSON
     * null for one of those objects still replaces it with null.
     */
    public OutputInfo() {
        // A fresh LayoutModel has null lists and zero sizes, so callers still need null checks on
        // its InputSourceInfo and RegionInfo.
        this.layoutContent = new LayoutModel();
        this.layoutCurrentTime = "";
        this.layoutStartTime = "";
        this.layoutUUID = "";
        this.output = -1;
        this.outputHDCP = -1;
        this.outputResolution = new OutputResolution();
        this.playlistContent = new PlaylistModel();
        this.playlistIndex = -1;
        this.PlaylistUUID = "";
        this.playlistAuto = false;
        this.regionsEnable = new LinkedList<Boolean>();
        // AudioSource defaults to 1, the open state per the field comment, so an output whose JSON
        // lacks AudioSource reads as open.
        this.audioSource = 1;
    }

    public int getOutputHDCP() {
        return outputHDCP;
    }

    public void setOutputHDCP(int outputHDCP) {
        this.outputHDCP = outputHDCP;
    }

    public LayoutModel getLayoutContent() {
        return layoutContent;
    }

    public String getLayoutCurrentTime() {
        return layoutCurrentTime;
    }

    public String getLayoutStartTime() {
        return layoutStartTime;
    }

    public String getLayoutUUID() {
        return layoutUUID;
    }

    public int getOutput() {
        return output;
    }

    public OutputResolution getOutputResolution() {
        return outputResolution;
    }

    public void setOutputResolution(OutputResolution outputResolution) {
        this.outputResolution = outputResolution;
    }

    public PlaylistModel getPlaylistContent() {
        return playlistContent;
    }

    public int getPlaylistIndex() {
        return playlistIndex;
    }

    public String getPlaylistUUID() {
        return PlaylistUUID;
    }

    public boolean isPlaylistAuto() {
        return playlistAuto;
    }

    public void setLayoutContent(LayoutModel layoutContent) {
        this.layoutContent = layoutContent;
    }

    public void setLayoutCurrentTime(String layoutCurrentTime) {
        this.layoutCurrentTime = layoutCurrentTime;
    }

    public void setLayoutStartTime(String layoutStartTime) {
        this.layoutStartTime = layoutStartTime;
    }

    public void setLayoutUUID(String layoutUUID) {
        this.layoutUUID = layoutUUID;
    }

    public void setPlaylistAuto(boolean playlistAuto) {
        this.playlistAuto = playlistAuto;
    }

    public LinkedList<Boolean> getRegionsEnable() {
        return regionsEnable;
    }

    public void setPlaylistContent(PlaylistModel playlistContent) {
        this.playlistContent = playlistContent;
    }

    public void setPlaylistIndex(int playlistIndex) {
        this.playlistIndex = playlistIndex;
    }

    public void setPlaylistUUID(String playlistUUID) {
        PlaylistUUID = playlistUUID;
    }

    public void setOutput(int output) {
        this.output = output;
    }

    public void setRegionsEnable(LinkedList<Boolean> regionsEnable) {
        this.regionsEnable = regionsEnable;
    }

    public int getColorSpace() {
        return colorSpace;
    }

    public void setColorSpace(int colorSpace) {
        this.colorSpace = colorSpace;
    }


    public LinkedList<OSDList> getOsdList() {
        return osdList;
    }

    public void setOsdList(LinkedList<OSDList> osdList) {
        this.osdList = osdList;
    }

    /**
     * AudioSource has no setter here; its value comes from the constructor default or from Gson
     * writing the field.
     */
    public int getAudioSource() {
        return audioSource;
    }
}
