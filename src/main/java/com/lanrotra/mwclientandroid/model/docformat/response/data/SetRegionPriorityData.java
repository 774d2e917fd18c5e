/*
 * Carries a region-priority command from a source ID to a destination ID with a UUID, mapped by
 * Gson to the keys Command, DataLength, SourceID, DestinationID and UUID. The caller supplies the
 * command text. All five values are strings held without conversion or checks.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SetRegionPriorityData {

    @SerializedName( "Command" )
    private String command;

    @SerializedName( "DataLength" )
    private String datalength;

    @SerializedName( "SourceID" )
    private String sourceid;

    @SerializedName( "DestinationID" )
    private String destinationid;

    @SerializedName( "UUID" )
    private String uuid;

    /**
     * Empty-string defaults mean a deserialized object missing a key holds "" for it, not null.
     */
    public SetRegionPriorityData() {
        command = "";
        datalength = "";
        destinationid = "";
        sourceid = "";
        uuid = "";
    }

    /**
     * Destination comes before source in the argument list, and swapping them still compiles. Each
     * call generates a fresh random UUID.
     */
    public SetRegionPriorityData( String command, String datalength, String destinationid, String sourceid ) {
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Produces one comma-separated line with all five fields as label = value pairs.
     */
    public String toString() {
        String data = "command = " + command + ", datalength = " + datalength + ", destinationid = " + destinationid
                + ", sourcedid = " + sourceid + ", uuid = " + uuid;
        return data;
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
}
