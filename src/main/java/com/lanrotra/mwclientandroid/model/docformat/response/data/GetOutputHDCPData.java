/*
 * Holds the reply to an output HDCP query: a command name, data length, routing IDs, UUID and a
 * single OutputHDCPData object read from the JSON key Datas. The building constructor sets the
 * command Func_OUTPUT_HDCP_GET and a new random UUID. Gson uses the no-arg constructor and fills
 * only the keys present in the document.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class GetOutputHDCPData {

    @SerializedName("Command")
    private String command;

    @SerializedName("DataLength")
    private String dataLength;

    /**
     * Unlike the color-space and resolution replies, Datas here maps to one object, not a list, so
     * a document with an array under Datas does not fit this field.
     */
    @SerializedName("Datas")
    private OutputHDCPData data;

    @SerializedName("DestinationID")
    private String destinationID;

    @SerializedName("SourceID")
    private String sourceID;

    @SerializedName("UUID")
    private String uuid;


    public GetOutputHDCPData() {
        this.command = "";
        this.dataLength = "";
        // data stays null until it is filled, so callers of getData must check for null.
        this.data = null;
        this.destinationID = "";
        this.sourceID = "";
        this.uuid = "";
    }

    public GetOutputHDCPData(String dataLength, OutputHDCPData data, String destinationID, String sourceID) {
        this.command = "Func_OUTPUT_HDCP_GET";
        this.dataLength = dataLength;
        this.data = data;
        this.destinationID = destinationID;
        this.sourceID = sourceID;
        // Each object built in code gets its own random UUID; setUuid sets a given one.
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        // Omits the Datas object from the log line.
        return "command = " + command +
               " , dataLength = " + dataLength +
               " , destinationID = " + destinationID +
               " , sourceID = " + sourceID +
               " , uuid = " + uuid;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {      this.command = command;   }

    public String getDataLength() {      return dataLength;   }

    public void setDataLength(String dataLength) {      this.dataLength = dataLength;   }

    public OutputHDCPData getData() {      return data;   }

    public void setData(OutputHDCPData data) {      this.data = data;   }

    public String getDestinationID() {      return destinationID;   }

    public void setDestinationID(String destinationID) {      this.destinationID = destinationID;   }

    public String getSourceID() {      return sourceID;   }

    public void setSourceID(String sourceID) {      this.sourceID = sourceID;   }

    public String getUuid() {      return uuid;   }

    public void setUuid(String uuid) {      this.uuid = uuid;   }

}
