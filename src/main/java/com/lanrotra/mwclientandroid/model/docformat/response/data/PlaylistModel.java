/*
 * Holds a playlist read from JSON: its UUID, name, play time string and an ordered list of
 * ShowListModel entries. The constructor sets empty strings and an empty list, and Gson uses it,
 * so a reply that omits these keys still yields non-null values.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.lanrotra.mwclientandroid.model.docformat.request.data.ShowListModel;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

/***
 * 播放列表对象
 */
public class PlaylistModel {
    /**
     * 播放列表ID
     */
    @SerializedName("PlaylistUUID")
    String PlaylistUUID;
    /**
     * 播放列表名称
     */
    @SerializedName("PlaylistName")
    String PlaylistName;
    /**
     * 播放时间
     */
    @SerializedName("PlayTime")
    String PlayTime;
    /**
     * 播放列表
     */
    @SerializedName("ShowList")
    LinkedList<ShowListModel> ShowList;

    /**
     * OutputInfo builds one of these as its default playlistContent, so an output with no
     * PlaylistContent key reads these values.
     */
    public PlaylistModel() {
        this.PlaylistUUID = "";
        this.PlaylistName = "";
        this.PlayTime = "";
        this.ShowList = new LinkedList<ShowListModel>();
    }

    public String getPlaylistUUID() {
        return PlaylistUUID;
    }

    public String getPlaylistName() {
        return PlaylistName;
    }

    public String getPlayTime() {
        return PlayTime;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this playlist's
     * show order.
     */
    public LinkedList<ShowListModel> getShowList() {
        return ShowList;
    }

    public void setPlaylistUUID(String playlistUUID) {
        this.PlaylistUUID = playlistUUID;
    }

    public void setPlaylistName(String playlistName) {
        this.PlaylistName = playlistName;
    }

    public void setPlayTime(String playTime) {
        this.PlayTime = playTime;
    }

    public void setShowList(LinkedList<ShowListModel> showList) {
        this.ShowList = showList;
    }
}
