/*
 * Describes one input channel: routing keys, a channel number, a volume and signal details
 * (resolution, frame rate, HDCP, color, status) held as strings. The no-argument constructor marks
 * the channel unassigned with -1 and fills the signal fields with "None" and the status with
 * "Idle". The full constructor stores its arguments exactly. setup rewrites the channel, signal
 * fields and volume at once, updateInputModel changes only the five signal fields, and
 * defaultInputModel resets those five to the placeholders.
 */
package com.lanrotra.mwclientandroid.model;

import com.google.gson.annotations.SerializedName;

public class InputModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Channel")
    private int channel;

    /**
     * Declared without private, so other classes in this package can also reach the field
     * directly.
     */
    @SerializedName("Volume")
    int volume;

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

    public InputModel() {
        this.sourceid = "";;
        this.destinationid = "";;
        this.command = "";;
        this.uuid = "";;
        // -1 lies outside the channel numbers DeviceModel assigns (0 to 4, or 1 to 5), so an
        // unassigned instance matches no existing input when merged by channel.
        this.channel = -1;
        this.volume = 0;
        // Called last so the signal strings are non-null; the full constructor skips this and
        // keeps whatever is passed.
        defaultInputModel();
    }

    public InputModel(String sourceid, String destinationid, String command, String uuid, int channel, String resolution, String fps, String hdcp, String color, String status, int volume) {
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
        this.volume = volume;
    }

    /**
     * DeviceModel.setInputModels calls this with the matching channel, so there the channel is
     * rewritten with the same number.
     */
    public void setup(int channel, String resolution, String fps, String hdcp, String color, String status, int volume) {
        this.channel = channel;
        this.resolution = resolution;
        this.fps = fps;
        this.hdcp = hdcp;
        this.color = color;
        this.status = status;
        this.volume = volume;
    }

    @Override
    public String toString() {
        // Slash-separated in field order; a default instance prints "None/ None/ None/ None/ Idle/
        // 0".
        return resolution + "/ " + fps + "/ " + hdcp + "/ " + color + "/ " + status + "/ " + volume;
    }

    public void defaultInputModel() {
        this.resolution = "None";
        this.fps = "None";
        this.hdcp = "None";
        this.color = "None";
        this.status = "Idle";
    }

    /**
     * Leaves the channel and volume alone, unlike setup.
     */
    public void updateInputModel(String resolution, String fps, String hdcp, String color, String status) {
        this.resolution = resolution;
        this.fps = fps;
        this.hdcp = hdcp;
        this.color = color;
        this.status = status;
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
