/*
 * Holds the reply to an output color-space query: the command, data length, routing IDs, UUID and
 * a list of per-output entries under the JSON key Datas. Each Datas entry pairs an output number
 * with a color-space code, both ints. The building constructor sets the command to
 * Func_OUTPUT_COLOR_SPACE_GET and a new random UUID. Gson instead reads every field, including the
 * command, from the document.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

public class GetOutputColorSpaceData {

    @SerializedName("Command")
    private String command;

    @SerializedName("DataLength")
    private String dataLength;

    @SerializedName("Datas")
    private LinkedList<Datas> datasList;

    @SerializedName("DestinationID")
    private String destinationID;

    @SerializedName("SourceID")
    private String sourceID;

    @SerializedName("UUID")
    private String uuid;


    public GetOutputColorSpaceData() {
        this.command = "";
        this.dataLength = "";
        // datasList stays null rather than empty when the Datas key is missing, so callers of
        // getDatasList must check for null before iterating.
        this.datasList = null;
        this.destinationID = "";
        this.sourceID = "";
        this.uuid = "";
    }

    public GetOutputColorSpaceData(String dataLength, LinkedList<Datas> datasList, String destinationID, String sourceID) {
        this.command = "Func_OUTPUT_COLOR_SPACE_GET";
        this.dataLength = dataLength;
        // Stores the caller's list itself, so changes made to it afterwards appear here too.
        this.datasList = datasList;
        this.destinationID = destinationID;
        this.sourceID = sourceID;
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        // Leaves the Datas list out, so the log line shows no per-output values.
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

    public LinkedList<Datas> getDatasList() {      return datasList;   }

    public void setDatasList(LinkedList<Datas> datasList) {      this.datasList = datasList;   }

    public String getDestinationID() {      return destinationID;   }

    public void setDestinationID(String destinationID) {      this.destinationID = destinationID;   }

    public String getSourceID() {      return sourceID;   }

    public void setSourceID(String sourceID) {      this.sourceID = sourceID;   }

    public String getUuid() {      return uuid;   }

    public void setUuid(String uuid) {      this.uuid = uuid;   }



    /**
     * Static, so entries can be created on their own without an enclosing GetOutputColorSpaceData
     * instance.
     */
    public static class Datas {

        @SerializedName("ColorSpace")
        private int colorSpace;

        @SerializedName("Output")
        private int output;

        public Datas() {
            // Gson keeps these constructor values for keys absent from an entry. For example,
            // {"Output":2} reads as output 2 with colorSpace -1, so -1 shows which field was
            // missing.
            this.colorSpace = -1;
            this.output = -1;
        }

        public Datas(int colorSpace, int output) {
            this.colorSpace = colorSpace;
            this.output = output;
        }

        public int getColorSpace() {      return colorSpace;   }

        public void setColorSpace(int colorSpace) {      this.colorSpace = colorSpace;   }

        public int getOutput() {      return output;   }

        public void setOutput(int output) {      this.output = output;   }

    }
}
