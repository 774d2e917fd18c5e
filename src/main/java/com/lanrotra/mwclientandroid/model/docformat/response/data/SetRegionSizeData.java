/*
 * Carries a region-size command between a source ID and a destination ID with a UUID, serialized
 * by Gson under the keys Command, DataLength, SourceID, DestinationID and UUID. The command text
 * comes from the caller. Values are stored and returned as plain strings, with no parsing.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SetRegionSizeData {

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
     * Starts each field as an empty string, so absent JSON keys leave "" rather than null.
     */
    public SetRegionSizeData() {
        command = "";
        datalength = "";
        destinationid = "";
        sourceid = "";
        uuid = "";
    }

    /**
     * Arguments are command, length, destination, then source. Each call assigns a new random
     * UUID, which setUuid can replace.
     */
    public SetRegionSizeData( String command, String datalength, String destinationid, String sourceid ) {
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Writes all five fields as label = value pairs joined by commas, for logging.
     */
    public String toString() {
        String data = "command = " + command + ", datalength = " + datalength + ", destinationid = " + destinationid
                + ", sourceid = " + sourceid + ", uuid = " + uuid;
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
