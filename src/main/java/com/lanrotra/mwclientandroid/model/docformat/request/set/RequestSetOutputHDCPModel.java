/*
 * Holds one JSON request for Gson to serialize. Field initializers fill the fixed SourceID,
 * DestinationID and Command strings and a fresh random UUID for every instance. Output and HDCP
 * stay at -1 until the two-argument constructor or the setters fill them.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestSetOutputHDCPModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";

    @SerializedName("DestinationID")
    private String destinationid = "0404";

    @SerializedName("Command")
    private String command = "Func_OUTPUT_HDCP_SET";

    /**
     * Evaluated once per construction, so two requests made one after another carry different
     * UUIDs unless setUuid overrides one.
     */
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    /**
     * When the no-argument constructor is used, both ints stay -1, and Gson writes that -1 into
     * the JSON unchanged.
     */
    @SerializedName("Output")
    private int output = -1;

    @SerializedName("HDCP")
    private int HDCP = -1;

    public RequestSetOutputHDCPModel() {
    }

    /**
     * Only output and HDCP come from the caller; the routing strings, command and UUID keep their
     * initializer values.
     */
    public RequestSetOutputHDCPModel(int output, int hdcp) {
        this.output = output;
        HDCP = hdcp;
    }

    @Override
    public String toString() {
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "output = " + output + ", " +
                "HDCP = " + HDCP;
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

    public int getHDCP() {
        return HDCP;
    }

    public void setHDCP(int HDCP) {
        this.HDCP = HDCP;
    }
}
