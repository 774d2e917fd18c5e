/*
 * Models an "Action_Border_Mute" request that carries an output number and a BorderMute flag. Only
 * the two-argument constructor fills in the fixed header IDs, the command and a random UUID; the
 * no-arg constructor leaves the header empty and the output at 0.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestMuteRegionBorderModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    /**
     * The output is assigned only by the constructor, since the class has no setter for it.
     */
    @SerializedName("Output")
    private int output;

    /**
     * A Java boolean, so it is written to the JSON as true or false, not as a string.
     */
    @SerializedName("BorderMute")
    private boolean borderMute;

    /**
     * The output defaults to 0 here, not -1, and the header strings stay empty until they are set.
     */
    public RequestMuteRegionBorderModel() {
        this.sourceid = "";
        this.destinationid = "";
        this.command = "";
        this.uuid = "";
        this.output = 0;
        this.borderMute = false;
    }

    /**
     * Every call generates a new random UUID for the request.
     */
    public RequestMuteRegionBorderModel(int output, boolean borderMute) {
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Action_Border_Mute";
        this.uuid = UUID.randomUUID().toString();
        this.output = output;
        this.borderMute = borderMute;
    }


    @Override
    public String toString() {
        // The string lists the header fields and borderMute, separated by ", ".
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "borderMute = " + borderMute;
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

    public boolean isBorderMute() {
        return borderMute;
    }

    public void setBorderMute(boolean borderMute) {
        this.borderMute = borderMute;
    }
}
