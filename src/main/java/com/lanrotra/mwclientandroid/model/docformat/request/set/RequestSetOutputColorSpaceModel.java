/*
 * Models a "Func_OUTPUT_COLOR_SPACE_SET" request that pairs an output number with a colour-space
 * number. The header fields are set by field initializers, so every instance gets the fixed IDs,
 * this command and its own random UUID. The no-arg constructor marks both numbers as -1, and the
 * two-argument constructor stores the values as given.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestSetOutputColorSpaceModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";

    @SerializedName("DestinationID")
    private String destinationid = "0404";

    @SerializedName("Command")
    private String command = "Func_OUTPUT_COLOR_SPACE_SET";

    /**
     * Generated once per object, so each instance gets a different request UUID unless setUuid
     * replaces it.
     */
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    @SerializedName("Output")
    private int output;

    @SerializedName("ColorSpace")
    private int colorSpace;

    /**
     * -1 marks both numbers as unset; the header is still complete because the initializers fill
     * it.
     */
    public RequestSetOutputColorSpaceModel() {
        this.output = -1;
        this.colorSpace = -1;
    }

    /**
     * The values are stored without a range check.
     */
    public RequestSetOutputColorSpaceModel(int output, int colorSpace) {
        this.output = output;
        this.colorSpace = colorSpace;
    }

    @Override
    public String toString() {
        // The string lists all six fields in declaration order, separated by ", ".
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "output = " + output + ", " +
                "colorSpace = " + colorSpace;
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

    public int getOutput() {
        return output;
    }

    public void setOutput(int output) {
        this.output = output;
    }

    public int getColorSpace() {
        return colorSpace;
    }

    public void setColorSpace(int colorSpace) {
        this.colorSpace = colorSpace;
    }
}
