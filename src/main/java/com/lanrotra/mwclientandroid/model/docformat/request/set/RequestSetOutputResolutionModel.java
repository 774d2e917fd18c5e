/*
 * Builds a Gson-serialized JSON object with the keys SourceID, DestinationID, Command, UUID,
 * OutputPort and VideoCode. There are no field initializers, so every value comes from a
 * constructor. The no-argument constructor leaves every string empty and both ints at -1. The
 * two-argument constructor fills the fixed routing strings, the command name and a new random UUID
 * around the caller's port and code.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestSetOutputResolutionModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("OutputPort")
    private int outputPort;

    @SerializedName("VideoCode")
    private int videoCode;

    /**
     * Yields an empty request: routing, command and UUID stay empty strings unless the setters
     * fill them.
     */
    public RequestSetOutputResolutionModel() {
        sourceid = "";
        destinationid = "";
        command = "";
        uuid = "";
        outputPort = -1;
        videoCode = -1;
    }

    /**
     * For example, (1, 16) gives OutputPort 1 and VideoCode 16 with a new UUID. Values are stored
     * unchecked, so negative or out-of-range numbers pass straight into the JSON.
     */
    public RequestSetOutputResolutionModel(int outputPort, int videoCode) {
        sourceid = "3399";
        destinationid = "0404";
        command = "Func_SetOutputResolution";
        uuid = UUID.randomUUID().toString();
        this.outputPort = outputPort;
        this.videoCode = videoCode;
    }

    @Override
    public String toString() {
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "outputPort = " + outputPort + ", " +
                "videoCode = " + videoCode;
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

    public int getOutputPort() {
        return outputPort;
    }

    public void setOutputPort(int outputPort) {
        this.outputPort = outputPort;
    }

    public int getVideoCode() {
        return videoCode;
    }

    public void setVideoCode(int videoCode) {
        this.videoCode = videoCode;
    }
}
