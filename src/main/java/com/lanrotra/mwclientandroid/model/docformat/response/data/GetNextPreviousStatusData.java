/*
 * Models a status reply as a flat JSON object: command, data length, routing IDs, UUID and a
 * status string. Gson fills it through the no-arg constructor, whose empty strings remain for any
 * key the document lacks. The full constructor builds one in code with a new UUID.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class GetNextPreviousStatusData {

    @SerializedName("Command")
    private String command;

    @SerializedName("DataLength")
    private String datalength;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Status")
    private String status;


    public GetNextPreviousStatusData() {
        this.command = "";
        this.datalength = "";
        this.destinationid = "";
        this.sourceid = "";
        this.uuid = "";
        // status starts empty, not null, so comparing it with status.equals(...) gives false
        // rather than an exception when the key is missing.
        this.status = "";
    }

    public GetNextPreviousStatusData(String command, String datalength, String destinationid, String sourceid, String status) {
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        // A new random UUID for each object; setUuid replaces it when a specific one must be kept.
        this.uuid = UUID.randomUUID().toString();
        this.status = status;
    }

    @Override
    public String toString() {
        // Gives a one-line summary of all six fields for logging.
        return "command = " + command + ", datalength = " + datalength + ", destinationid = " + destinationid +
         ", sourcedid = " + sourceid  + ", uuid = " + uuid  + ", status = " + status;
    }


    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getDatalength() {
        return datalength;
    }

    public void setDatalength(String datalength) {
        this.datalength = datalength;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
