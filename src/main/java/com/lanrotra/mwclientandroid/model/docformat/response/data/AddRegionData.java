/*
 * Models the reply to an add-region command as a flat JSON object with a command, a data length,
 * routing IDs and a UUID, keyed by @SerializedName for Gson. The data length is held as a String,
 * so any numeric use needs parsing by the caller.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class AddRegionData {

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


    public AddRegionData() {
        this.command = "";
        this.datalength = "";
        this.destinationid = "";
        this.sourceid = "";
        // Empty strings rather than null let toString and callers use the fields without null
        // checks when a key is absent from the document.
        this.uuid = "";
    }

    public AddRegionData(String command, String datalength, String destinationid, String sourceid) {
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        // The four-argument constructor always creates a new random UUID; setUuid is the way to
        // carry over an existing one.
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        return "command = " + command + ", datalength = " + datalength + ", destinationid = " + destinationid +
         ", sourcedid = " + sourceid  + ", uuid = " + uuid;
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

    public String getUuid() { return uuid; }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
