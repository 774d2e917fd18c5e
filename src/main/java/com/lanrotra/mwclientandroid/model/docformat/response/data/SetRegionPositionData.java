/*
 * Carries a region-position command from a source ID to a destination ID with a UUID, mapped by
 * Gson to the keys Command, DataLength, SourceID, DestinationID and UUID. The command text is
 * chosen by the caller. Every value is kept as a string with no parsing or validation.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SetRegionPositionData {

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
     * All fields start as empty strings, so any key missing from incoming JSON reads back as ""
     * rather than null.
     */
    public SetRegionPositionData() {
        command = "";
        datalength = "";
        destinationid = "";
        sourceid = "";
        uuid = "";
    }

    /**
     * Parameters run command, length, destination, source. Each instance gets its own random UUID,
     * replaceable through setUuid.
     */
    public SetRegionPositionData( String command, String datalength, String destinationid, String sourceid ) {
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * The text lists command, length, destination and UUID; the source ID is not included.
     */
    public String toString() {
        String data = "command = " + command + ", datalength = " + datalength + ", destinationid = " + destinationid
                + ", uuid = " + uuid;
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
