/*
 * Builds the message that sets a next/previous status: a fixed command name, a source and
 * destination ID, a UUID and a string payload, all mapped to JSON through Gson. The payload field
 * is named strData in code but goes over the wire under the Datas key. It is read and written
 * through getDatasList and setDatasList.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SetNextPreviousStatusData {

    @SerializedName( "Command" )
    private String command;
    @SerializedName( "DataLength" )
    private String dataLength;
    @SerializedName( "Datas" )
    private String strData;
    @SerializedName( "SourceID" )
    private String sourceID;
    @SerializedName( "DestinationID" )
    private String destinationID;
    @SerializedName( "UUID" )
    private String uuid;


    /**
     * All six fields start as empty strings, including the payload, so a missing Datas key reads
     * back as "" rather than null.
     */
    public SetNextPreviousStatusData() {
        command = "";
        dataLength = "";
        strData = "";
        destinationID = "";
        sourceID = "";
        uuid = "";
    }

    /**
     * Sets the command to Action_NEXT_PREVIOUS_SET and assigns a new random UUID. Arguments take
     * destination before source, so a swapped call still compiles.
     */
    public SetNextPreviousStatusData( String dataLength, String strData, String destinationID, String sourceID ) {
        this.command = "Action_NEXT_PREVIOUS_SET";
        this.dataLength = dataLength;
        this.strData = strData;
        this.destinationID = destinationID;
        this.sourceID = sourceID;
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * The log text lists the command, length, both IDs and the UUID, and leaves out the payload.
     */
    public String toString() {
        String data = "command = " + command + " , dataLength = " + dataLength + " , destinationID = " + destinationID + " , sourceID = " + sourceID + " , uuid = " + uuid; return data;
    }

    public String getCommand() {
        return command;
    }
    public void setCommand( String command ) {
        this.command = command;
    }

    public String getDataLength() {
        return dataLength;
    }
    public void setDataLength( String dataLength ) {
        this.dataLength = dataLength;
    }

    /**
     * Returns the Datas string exactly as stored; no list is built from it.
     */
    public String getDatasList() {
        return strData;
    }
    public void setDatasList( String strData ) {
        this.strData = strData;
    }

    public String getDestinationID() {
        return destinationID;
    }
    public void setDestinationID( String destinationID ) {
        this.destinationID = destinationID;
    }

    public String getSourceID() {
        return sourceID;
    }
    public void setSourceID( String sourceID ) {
        this.sourceID = sourceID;
    }

    public String getUuid() {
        return uuid;
    }
    public void setUuid( String uuid ) {
        this.uuid = uuid;
    }
}
