/*
 * Describes one screen layout as read from JSON: its identifiers and name, display width, height
 * and rotation settings, the list of input sources, and the list of regions with their count. It
 * declares no constructor, so Gson and new LayoutModel() both start from Java defaults: null
 * strings and lists, zero numbers and false flags. RegionNum is stored apart from RegionInfo, and
 * nothing here keeps it equal to that list's size.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class LayoutModel {
    /**
     * 主键
     */
    @SerializedName("UUID")
    String UUID;
    /**
     * 源信息
     */
    @SerializedName("InputSourceInfo")
    LinkedList<InputSourceInfo> InputSourceInfo;
    /**
     * 区域个数
     */
    @SerializedName("RegionNum")
    int RegionNum;
    /**
     * 区域信息
     */
    @SerializedName("RegionInfo")
    LinkedList<RegionJson> RegionInfo;
    /**
     * 高度
     */
    @SerializedName("DPV_Height")
    int DPV_Height;
    /**
     * 布局度数
     */
    @SerializedName("DPV_LayoutDegree")
    int DPV_LayoutDegree;
    /**
     * 宽度
     */
    @SerializedName("DPV_Width")
    int DPV_Width;
    /**
     * 布局名称
     */
    @SerializedName("LayoutName")
    String LayoutName;
    /**
     * 布局id
     */
    @SerializedName("LayoutID")
    String LayoutID;

    /**
     * Kept apart from DPV_LayoutDegree; neither field is derived from the other here.
     */
    @SerializedName("DPV_DegreeIndex")
    int DPV_DegreeIndex;

    @SerializedName("DPV_Vertical")
    boolean DPV_Vertical;

    /**
     * DPV_Vertical and DPV_Horizontal are independent flags; the class lets both be true, or both
     * false, at once.
     */
    @SerializedName("DPV_Horizontal")
    boolean DPV_Horizontal;

    public boolean isDPV_Horizontal() {
        return DPV_Horizontal;
    }

    public void setDPV_Horizontal(boolean DPV_Horizontal) {
        this.DPV_Horizontal = DPV_Horizontal;
    }

    public boolean isDPV_Vertical() {
        return DPV_Vertical;
    }

    public void setDPV_Vertical(boolean DPV_Vertical) {
        this.DPV_Vertical = DPV_Vertical;
    }

    public int getDPV_DegreeIndex() {
        return DPV_DegreeIndex;
    }

    public void setDPV_DegreeIndex(int DPV_DegreeIndex) {
        this.DPV_DegreeIndex = DPV_DegreeIndex;
    }

    public String getLayoutName() {
        return LayoutName;
    }

    public void setLayoutName(String layoutName) {
        LayoutName = layoutName;
    }

    public int getRegionNum() {
        return RegionNum;
    }

    public void setRegionNum(int regionNum) {
        RegionNum = regionNum;
    }

    public int getDPV_Width() {
        return DPV_Width;
    }

    public void setDPV_Width(int DPV_Width) {
        this.DPV_Width = DPV_Width;
    }

    public int getDPV_Height() {
        return DPV_Height;
    }

    public void setDPV_Height(int DPV_Height) {
        this.DPV_Height = DPV_Height;
    }

    public int getDPV_LayoutDegree() {
        return DPV_LayoutDegree;
    }

    public void setDPV_LayoutDegree(int DPV_LayoutDegree) {
        this.DPV_LayoutDegree = DPV_LayoutDegree;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this model.
     */
    public LinkedList<InputSourceInfo> getInputSourceInfo() {
        return InputSourceInfo;
    }

    public void setInputSourceInfo(LinkedList<InputSourceInfo> inputSourceInfo) {
        InputSourceInfo = inputSourceInfo;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    /**
     * Also returns the stored list itself, and is null until deserialization or setRegionInfo
     * assigns one.
     */
    public LinkedList<RegionJson> getRegionInfo() {
        return RegionInfo;
    }

    public void setRegionInfo(LinkedList<RegionJson> regionInfo) {
        RegionInfo = regionInfo;
    }
}
