/*
 * Gson-mapped record describing one output: source and destination ids, command, uuid and channel,
 * plus lists of offered resolutions, frame rates, HDCP modes and color spaces, and a status
 * string. The annotations fix the JSON key names, so renaming a Java field leaves the wire format
 * unchanged, while changing a key string changes which JSON key is read and written.
 */
package com.lanrotra.mwclientandroid.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class OutputListModel {
    @SerializedName(value = "SourceID")   //String - source id
    private String sourceid;
    @SerializedName(value = "DestinationID")   //(String) - destination id
    private String destinationid;
    @SerializedName(value = "Command")   //(String) - additional
    private String command;
    @SerializedName(value = "UUID")   //(String) - additional
    private String uuid;
    @SerializedName(value = "Channel")   //(int) - additional
    private int channel;
    @SerializedName(value = "Resolution")   //(String[]) array of resolution
    private LinkedList<String> Resolution;
    @SerializedName(value = "FPS")   //(String[]) array of FPS
    private LinkedList<String> FPS;
    @SerializedName(value = "HDCP")   //(String[]) array hdcp
    private LinkedList<String> HDCP;
    @SerializedName(value = "Color")   //String array of color space
    private LinkedList<String> Color;
    @SerializedName(value = "Status")
    private String Status;

    /**
     * Fills every field with a non-null default: empty strings, empty lists and channel -1. When
     * Gson builds this class through this no-arg constructor, keys missing from the JSON keep
     * these defaults, so the lists can be iterated without null checks in that case.
     */
    public OutputListModel(){
        sourceid = "";
        destinationid = "";
        command = "";
        uuid = "";
        // -1 marks a channel that was never set, keeping it distinct from channel 0.
        channel = -1;
        Resolution = new LinkedList<>();
        FPS = new LinkedList<>();
        HDCP = new LinkedList<>();
        Color = new LinkedList<>();
        Status = "";
    }

    /**
     * Stores every argument as given, lists included by reference, so later changes to a passed
     * list show through this object, and null arguments stay null.
     */
    public OutputListModel(String sourceid, String destinationid, String command, String uuid, int channel, LinkedList<String> resolution, LinkedList<String> FPS, LinkedList<String> HDCP, LinkedList<String> color, String status) {
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = uuid;
        this.channel = channel;
        Resolution = resolution;
        this.FPS = FPS;
        this.HDCP = HDCP;
        Color = color;
        Status = status;
    }

    @Override
    public String toString(){
        // Lists render through LinkedList.toString, e.g. a Resolution list holding 1080p and 720p
        // prints as resolution = [1080p, 720p].
        return "sourceid = " + sourceid
        + ", destinationid = " + destinationid
        + ", command = " + command
        + ", uuid = " + uuid
        + ", channel = " + channel
        + ", resolution = " + Resolution
        + ", fps = " + FPS
        + ", HDCP = " + HDCP
        + ", color = " + Color
        + ", status = " + Status;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public LinkedList<String> getResolution() {
        return Resolution;
    }

    public void setResolution(LinkedList<String> resolution) {
        Resolution = resolution;
    }

    /**
     * The accessors for FPS are named getFps and setFps, while the JSON key stays FPS because the
     * annotation fixes it.
     */
    public LinkedList<String> getFps() {
        return FPS;
    }

    public void setFps(LinkedList<String> FPS) {
        this.FPS = FPS;
    }

    public LinkedList<String> getHDCP() {
        return HDCP;
    }

    public void setHDCP(LinkedList<String> HDCP) {
        this.HDCP = HDCP;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public LinkedList<String> getColor() {
        return Color;
    }

    public void setColor(LinkedList<String> color) {
        Color = color;
    }
}
