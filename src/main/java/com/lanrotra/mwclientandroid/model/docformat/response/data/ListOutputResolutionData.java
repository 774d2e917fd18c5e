/*
 * Models the reply to the output-resolution query: a header of command, length, source,
 * destination and UUID strings, plus a list of Datas entries that each pair an output number with
 * its list of vic strings. Both argument constructors fix the command to
 * Func_OUTPUT_RESOLUTION_GET and differ only in whether the UUID is generated or passed in. The
 * no-argument constructor, which Gson uses, leaves the command empty and the list null, so after
 * parsing these fields hold what the JSON carried, or empty and null if the keys are missing.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

public class ListOutputResolutionData {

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


    /**
     * Generates a new random uuid for each instance built this way.
     */
    public ListOutputResolutionData(String dataLength, LinkedList<Datas> datasList, String destinationID, String sourceID) {
        this.command = "Func_OUTPUT_RESOLUTION_GET";
        this.dataLength = dataLength;
        this.datasList = datasList;
        this.destinationID = destinationID;
        this.sourceID = sourceID;
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Keeps the caller's uuid exactly as given; nothing checks it for null or format.
     */
    public ListOutputResolutionData(String dataLength, LinkedList<Datas> datasList, String destinationID, String sourceID, String uuid) {
        this.command = "Func_OUTPUT_RESOLUTION_GET";
        this.dataLength = dataLength;
        this.datasList = datasList;
        this.destinationID = destinationID;
        this.sourceID = sourceID;
        this.uuid = uuid;
    }

    public ListOutputResolutionData() {
        this.command = "";
        this.dataLength = "";
        // Unlike the strings, the list starts as null, so callers of getDatasList must handle null
        // when the Datas key is absent.
        this.datasList = null;
        this.destinationID = "";
        this.sourceID = "";
        this.uuid = "";
    }

    @Override
    public String toString() {
        // Leaves out datasList, so the log line shows only the header fields.
        return "command = " + command + " , dataLength = " + dataLength + " , destinationID = " + destinationID
                + " , sourceID = " + sourceID + " , uuid = " + uuid;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getDataLength() {
        return dataLength;
    }

    public void setDataLength(String dataLength) {
        this.dataLength = dataLength;
    }

    public LinkedList<Datas> getDatasList() {
        return datasList;
    }

    public void setDatasList(LinkedList<Datas> datasList) {
        this.datasList = datasList;
    }

    public String getDestinationID() {
        return destinationID;
    }

    public void setDestinationID(String destinationID) {
        this.destinationID = destinationID;
    }

    public String getSourceID() {
        return sourceID;
    }

    public void setSourceID(String sourceID) {
        this.sourceID = sourceID;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Static, so Gson builds each entry through the no-argument constructor and a missing key keeps
     * its default.
     */
    public static class Datas {
        @SerializedName("Output")
        private int output;
        @SerializedName("vic")
        private LinkedList<String> vic; // 描述对应输出端口的最大可分辨率

        /**
         * Starts output at -1 and vic as an empty list; an entry whose keys are missing from the
         * JSON keeps these values.
         */
        public Datas() {
            this.output = -1;
            this.vic = new LinkedList<String>();
        }

        public Datas(int output, LinkedList<String> vic) {
            this.output = output;
            this.vic = vic;
        }

        public int getOutput() {
            return output;
        }

        public void setOutput(int output) {
            this.output = output;
        }

        public LinkedList<String> getVic() {
            return vic;
        }

        public void setVic(LinkedList<String> vic) {
            this.vic = vic;
        }
    }
}
