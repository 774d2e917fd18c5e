/*
 * Declares the same JSON keys as OutputInfo, apart from the two layout time strings, but has no
 * constructor or accessors. Its private fields can therefore be set and read only by reflection,
 * as Gson does.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.lanrotra.mwclientandroid.model.OSDList;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class OutputInfoTemp {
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
     * 布局uuid
     */
    @SerializedName("LayoutUUID")
    private String layoutUUID;

    /**
     * 播放列表
     */
    @SerializedName("PlaylistContent")
    private PlaylistModel playlistContent;

    /**
     * With no constructor setting defaults, a missing key leaves Java's defaults: 0 for the ints,
     * including PlaylistIndex and AudioSource, false for PlaylistAuto, and null for the strings,
     * lists and nested objects. OutputInfo instead uses -1, 1 and empty objects.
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
     * 通道状态 0：关闭 1打开
     */
    @SerializedName("AudioSource")
    private int audioSource;

}
