/*
 * Carries the state of one output channel in a Gson-mapped message: routing fields (source,
 * destination, command, request id), the channel number, and text values for resolution, frame
 * rate, HDCP, color and status. The no-argument constructor leaves every string empty and the
 * channel at -1, so a fresh model holds no null strings. updateOutputModel rewrites the five
 * display attributes in one call and leaves the routing fields and the channel alone, which lets
 * the same object be refreshed in place. Each field also has its own setter for single changes.
 */
package com.lanrotra.mwclientandroid.model;

import com.google.gson.annotations.SerializedName;

public class OutputModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    /**
     * The only integer among the message fields; every other value, frame rate included, is kept
     * as text and must be parsed by whoever needs a number.
     */
    @SerializedName("Channel")
    private int channel;

    @SerializedName("Resolution")
    private String resolution;

    @SerializedName("FPS")
    private String fps;

    @SerializedName("HDCP")
    private String hdcp;

    @SerializedName("Color")
    private String color;

    @SerializedName("Status")
    private String status;

    /**
     * constructor
     */
    public OutputModel() {
        this.sourceid = "";
        this.destinationid = "";
        this.command = "";
        this.uuid = "";
        // -1 is the unset channel value; a check for a missing channel must compare with -1, not
        // 0.
        this.channel = -1;
        this.resolution = "";
        this.fps = "";
        this.hdcp = "";
        this.color = "";
        this.status = "";
    }

    /**
     * constructor
     *
     * @param sourceid      sourceid
     * @param destinationid destinationid
     * @param command       command
     * @param uuid          uuid
     * @param resolution    resolution
     */
    public OutputModel(String sourceid, String destinationid, String command, String uuid, int channel, String resolution, String fps, String hdcp, String color, String status) {
        // Arguments are stored unchecked, nulls included; channel comes between uuid and
        // resolution in the parameter list, which is easy to misplace because every neighbouring
        // parameter is a String.
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = uuid;
        this.channel = channel;
        this.resolution = resolution;
        this.fps = fps;
        this.hdcp = hdcp;
        this.color = color;
        this.status = status;
    }

    /**
     * update output model
     *
     * @param resolution resolution
     * @param fps        fps
     * @param hdcp       hdcp
     * @param color      color
     * @param status     status
     */
    public void updateOutputModel(String resolution, String fps, String hdcp, String color, String status) {
        // Only these five fields change; sourceid, destinationid, command, uuid and channel keep
        // their current values, so the model still names the same channel and request after the
        // update.
        this.resolution = resolution;
        this.fps = fps;
        this.hdcp = hdcp;
        this.color = color;
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints all ten fields on one line for logging.
        return "sourceid = " + sourceid + ", destinationid = " + destinationid + ", command = " + command + ", uuid = " + uuid + ", channel = " + channel + ", resolution = " + resolution + ", fps = " + fps + ", dhcp = " + hdcp + ", color = " + color + ", status = " + status;
    }

    public String getSourceid() {
        return sourceid;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public String getCommand() {
        return command;
    }

    public String getUuid() {
        return uuid;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getFps() {
        return fps;
    }

    public void setFps(String fps) {
        this.fps = fps;
    }

    public String getHdcp() {
        return hdcp;
    }

    public void setHdcp(String hdcp) {
        this.hdcp = hdcp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
