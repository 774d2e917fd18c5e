/*
 * Builds the message that sets a next/previous index: a fixed command name, a source and
 * destination ID, a UUID and a string payload, all mapped to JSON through Gson. The payload
 * travels as one string under the Datas key. Nothing here parses or checks it or the DataLength
 * value.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SetNextPreviousIndexData {

    @SerializedName( "Command" )
    private String command;
    @SerializedName( "DataLength" )
    private String dataLength;
    @SerializedName( "Datas" )
    private String datas;
    @SerializedName( "SourceID" )
    private String sourceID;
    @SerializedName( "DestinationID" )
    private String destinationID;
    @SerializedName( "UUID" )
    private String uuid;

    /**
     * Unlike the other fields, datas starts as null rather than an empty string. Under Gson's
     * default settings a null field is left out of the serialized JSON, so an instance built this
     * way has no Datas key unless setDatas is called.
     */
    public SetNextPreviousIndexData() {
        command = "";
        dataLength = "";
        datas = null;
        destinationID = "";
        sourceID = "";
        uuid = "";
    }

    /**
     * The command is always Action_NEXT_PREVIOUS_INDEX_SET here; only setCommand can change it.
     * Arguments take destination before source, and each call generates a new random UUID.
     */
    public SetNextPreviousIndexData( String dataLength, String datas, String destinationID, String sourceID ) {
        this.command = "Action_NEXT_PREVIOUS_INDEX_SET";
        this.dataLength = dataLength;
        this.datas = datas;
        this.destinationID = destinationID;
        this.sourceID = sourceID;
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Prints five of the six fields; the Datas payload is not part of the text.
     */
    public String toString() {
        String data = "command = " + command + " , dataLength = " + dataLength + " , destinationID = " + destinationID + " , sourceID = " + sourceID + " , uuid = " + uuid; return data;
    }

    public String getCommand() {
        return command;
    }
    public String getDataLength() {
        return dataLength;
    }
    public String getDestinationID() {
        return destinationID;
    }
    public String getSourceID() {
        return sourceID;
    }
    public String getUuid() {
        return uuid;
    }
    public String getDatas() {
        return datas;
    }
    public void setCommand( String command ) {
        this.command = command;
    }
    public void setDataLength( String dataLength ) {
        this.dataLength = dataLength;
    }
    public void setDestinationID( String destinationID ) {
        this.destinationID = destinationID;
    }

    public void setSourceID( String sourceID ) {
        this.sourceID = sourceID;
    }
    public void setUuid( String uuid ) {
        this.uuid = uuid;
    }
    public void setDatas( String datas ) {
        this.datas = datas;
    }
}
