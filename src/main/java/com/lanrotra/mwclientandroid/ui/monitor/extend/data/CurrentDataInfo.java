/*
 * Holds a mutable record of the current edit position: a playlist UUID and index, a layout UUID
 * and a region index, plus a SearchIndex for a newly added temporary layout. The four position
 * values are set together through the four-argument constructor or update, or one at a time
 * through setters. toString prints them one per line.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.data;

import com.lanrotra.mwclientandroid.model.SearchIndex;

/**
 * 记录当前修改的数据
 */
public class CurrentDataInfo {

    /**
     * 新添加的布局，记录防止和原本的布局发生冲突
     */
    private SearchIndex addTempLayoutUUID;


    /***
     * 只需更新这几个状态
     */
    private String playlistUUID = "";
    /**
     * With these defaults, the no-argument constructor yields empty strings and zero indexes
     * rather than nulls.
     */
    private String layoutUUID = "";
    private int regionPosition = 0;
    private int playlistPositions = 0;

    public CurrentDataInfo() {

    }

    /**
     * Arguments come in the order playlist UUID, playlist index, layout UUID, region index, which
     * differs from the field declaration order.
     */
    public CurrentDataInfo(String playlistUUID, int playlistPositions, String layoutUUID, int regionPosition) {
        this.playlistUUID = playlistUUID;
        this.playlistPositions = playlistPositions;
        this.layoutUUID = layoutUUID;
        this.regionPosition = regionPosition;
    }

    /**
     * Overwrites all four position values at once and leaves addTempLayoutUUID unchanged.
     */
    public void update(String playlistUUID, int playlistPositions, String layoutUUID, int regionPosition) {
        this.playlistUUID = playlistUUID;
        this.playlistPositions = playlistPositions;
        this.layoutUUID = layoutUUID;
        this.regionPosition = regionPosition;
    }

    public SearchIndex getAddTempLayoutUUID() {
        return addTempLayoutUUID;
    }

    public void setAddTempLayoutUUID(SearchIndex addTempLayoutUUID) {
        this.addTempLayoutUUID = addTempLayoutUUID;
    }

    public String getPlaylistUUID() {
        return playlistUUID;
    }

    public void setPlaylistUUID(String playlistUUID) {
        this.playlistUUID = playlistUUID;
    }

    public String getLayoutUUID() {
        return layoutUUID;
    }

    public void setLayoutUUID(String layoutUUID) {
        this.layoutUUID = layoutUUID;
    }

    public int getPlaylistPositions() {
        return playlistPositions;
    }

    public void setPlaylistPositions(int playlistPositions) {
        this.playlistPositions = playlistPositions;
    }

    public int getRegionPosition() {
        return regionPosition;
    }

    public void setRegionPosition(int regionPosition) {
        this.regionPosition = regionPosition;
    }

    @Override
    public String toString() {
        // The value printed under the label layoutPosition is playlistPositions, and every entry,
        // including the last, ends with a newline.
        return "playlistUUID=" + playlistUUID + "\n" +
                "layoutUUID=" + layoutUUID + "\n" +
                "layoutPosition=" + playlistPositions + "\n" +
                "regionPosition=" + regionPosition + "\n"
                ;
    }
}
