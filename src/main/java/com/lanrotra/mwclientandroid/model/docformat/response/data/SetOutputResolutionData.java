/*
 * Carries an output-resolution command between a source ID and a destination ID with a UUID,
 * mapped to JSON by Gson under the keys Command, DataLength, SourceID, DestinationID and UUID. The
 * command text is supplied by the caller, not fixed here. Every value stays a string and is never
 * parsed.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SetOutputResolutionData {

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
     * Every field starts as an empty string, so keys absent from the JSON read back as "" instead
     * of null.
     */
    public SetOutputResolutionData() {
        command = "";
        datalength = "";
        destinationid = "";
        sourceid = "";
        uuid = "";
    }

    /**
     * The argument order is command, length, destination, source. Each call draws a new random
     * UUID, which setUuid can overwrite.
     */
    public SetOutputResolutionData( String command, String datalength, String destinationid, String sourceid ) {
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Lists all five fields as label = value pairs separated by commas, for logs.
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
