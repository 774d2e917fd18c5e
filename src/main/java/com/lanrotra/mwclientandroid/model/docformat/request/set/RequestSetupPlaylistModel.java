/*
 * Holds a playlist-setup request as a JSON document whose keys are fixed by the @SerializedName
 * annotations, so Gson can write it out or read it back. The list constructor fills the routing
 * and command fields with fixed values and a fresh random UUID. The no-arg constructor leaves
 * every string empty and the playlist as a new empty list.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.lanrotra.mwclientandroid.model.docformat.request.data.SetupPlaylistModel;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

public class RequestSetupPlaylistModel {

    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Playlist")
    private LinkedList<SetupPlaylistModel> playlist;


    public RequestSetupPlaylistModel() {
        this.sourceid = "";
        this.destinationid = "";
        this.command = "";
        this.uuid = "";
        // Starting with an empty list rather than null means a document without a Playlist key
        // still leaves a list that can be iterated.
        this.playlist = new LinkedList<SetupPlaylistModel>();
    }

    public RequestSetupPlaylistModel( LinkedList<SetupPlaylistModel> playlist ) {
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Action_SetPlaylist";
        // Each call draws a new random UUID, so two requests built from the same playlist still
        // differ in this field.
        this.uuid = UUID.randomUUID().toString();
        // Keeps the caller's list itself, so later changes to that list show up in this request.
        this.playlist = playlist;
    }

    @Override
    public String toString() {
        // Leaves the playlist out, so the log text stays short however many entries the list has.
        return "sourceid = " + sourceid  +
               ", destinationid = " + destinationid +
               ", command = " + command +
               ", uuid = " + uuid;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid (String sourceid) {
        this.sourceid = sourceid;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public void setDestinationid (String destinationid) {
        this.destinationid = destinationid;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand (String command) {
        this.command = command;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid (String uuid) {
        this.uuid = uuid;
    }

    public LinkedList<SetupPlaylistModel> getPlaylist() {
        return playlist;
    }

    public void setPlaylist( LinkedList<SetupPlaylistModel> playlist) {
        this.playlist = playlist;
    }

}
