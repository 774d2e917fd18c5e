/*
 * Carries a region-enable command from a source ID to a destination ID with a UUID, serialized by
 * Gson under the keys Command, DataLength, SourceID, DestinationID and UUID. The caller picks the
 * command text. All values are plain strings that are stored and returned without checks.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SetRegionEnableData {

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
     * Defaults every field to an empty string, so a deserialized object lacking a key holds ""
     * rather than null.
     */
    public SetRegionEnableData() {
        command = "";
        datalength = "";
        destinationid = "";
        sourceid = "";
        uuid = "";
    }

    /**
     * Takes destination before source, and a swapped call still compiles. A new random UUID is
     * generated on every call.
     */
    public SetRegionEnableData( String command, String datalength, String destinationid, String sourceid ) {
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Joins all five fields into one comma-separated line of label = value pairs.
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
