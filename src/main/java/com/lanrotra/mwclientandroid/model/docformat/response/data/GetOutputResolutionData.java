/*
 * Holds the reply to an output resolution query: the command name, data length, routing IDs, UUID
 * and a list of Datas entries that each pair an output number with a resolution string. Two
 * building constructors set the same command, Func_OUTPUT_RESOLUTION_GET; one draws a random UUID
 * and the other takes the UUID from the caller. Gson reads documents through the no-arg
 * constructor and keeps its empty or null defaults for absent keys.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

public class GetOutputResolutionData {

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


    public GetOutputResolutionData() {
        this.command = "";
        this.dataLength = "";
        // The list is null, not empty, when Datas is missing, so iterate getDatasList only after a
        // null check.
        this.datasList = null;
        this.destinationID = "";
        this.sourceID = "";
        this.uuid = "";
    }

    public GetOutputResolutionData(String dataLength, LinkedList<Datas> datasList, String destinationID, String sourceID) {
        this.command = "Func_OUTPUT_RESOLUTION_GET";
        this.dataLength = dataLength;
        this.datasList = datasList;
        this.destinationID = destinationID;
        this.sourceID = sourceID;
        // A fresh random UUID for each newly built object.
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Same as the four-argument constructor except that the UUID is stored as given, which lets
     * the object carry an existing UUID instead of a new one.
     */
    public GetOutputResolutionData(String dataLength, LinkedList<Datas> datasList, String destinationID, String sourceID, String uuid) {
        this.command = "Func_OUTPUT_RESOLUTION_GET";
        this.dataLength = dataLength;
        this.datasList = datasList;
        this.destinationID = destinationID;
        this.sourceID = sourceID;
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Leaves the Datas list out of the log line.
        return "command = " + command  +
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
     * Static nested entry type, created for each element of the Datas array when Gson reads the
     * document.
     */
    public static class Datas {

        @SerializedName("Output")
        private int output;

        @SerializedName("Resolution")
        private String resolution;

        public Datas() {
            this.output = -1;
            // Defaults apply to each entry: {"Output":1} reads as output 1 with resolution "", and
            // an entry with only Resolution reads as output -1.
            this.resolution = "";
        }

        public Datas(int output, String resolution) {
            this.output = output;
            // The resolution is kept as a plain string; no parsing into numbers is done here.
            this.resolution = resolution;
        }

        public int getOutput() {      return output;   }

        public void setOutput(int output) {      this.output = output;   }

        public String getResolution() {      return resolution;   }

        public void setResolution(String resolution) {      this.resolution = resolution;   }
    }
}
