/*
 * Holds the reply to a playlist query, whose data object wraps a list of playlist strings under
 * the Playlist key, modelled by the inner Playlist class. The envelope fields follow the same
 * pattern as the other replies: text defaults in the no-arg constructor and a random UUID in the
 * full one. Reading the names takes two steps, getData then getPlaylistModels, and either can
 * return null.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

public class ResponseGetPlaylistModel {
    @SerializedName("Command")
    private String command;
    @SerializedName("Status")
    private String status;
    @SerializedName("UUID")
    private String uuid;
    @SerializedName("data")
    private Playlist data;
    @SerializedName("execute_time")
    private String execute_time;
    @SerializedName("reason")
    private String reason;
    @SerializedName("accept")
    boolean accept;

    public ResponseGetPlaylistModel() {
        this.command = "";
        this.status = "";
        this.uuid = "";
        // data starts null, so a reply with no data key leaves getData returning null.
        this.data = null;
        this.execute_time = "";
        this.reason = "";
        this.accept = false;
    }

    public ResponseGetPlaylistModel(String command, String status, Playlist data, String execute_time,
                                    String reason, boolean accept) {
        this.command = command;
        this.status = status;
        this.uuid = UUID.randomUUID().toString();
        this.data = data;
        this.execute_time = execute_time;
        this.reason = reason;
        this.accept = accept;
    }

    public String toString() {
        return  "command = " + this.command + ", status = " + this.status
                + ", uuid = " + this.uuid + ", execute_time = " + this.execute_time
                + ", reason = " + this.reason + ", accept = " + this.accept;
    }

    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getExecute_time() {
        return execute_time;
    }

    public void setExecute_time(String execute_time) {
        this.execute_time = execute_time;
    }

    public Playlist getData() {
        return data;
    }

    public void setData(Playlist data) {
        this.data = data;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing reply. It has only a
     * getter, so outside code cannot set the list; it is filled only by reflective parsing.
     */
    public class Playlist {
        /**
         * A package-private field with no default, so it stays null when the Playlist key is
         * missing.
         */
        @SerializedName("Playlist")
        LinkedList<String> playlistModels;

        public LinkedList<String> getPlaylistModels() {
            return playlistModels;
        }
    }
}
