/*
 * Represents a system voltage reading as Gson reads it from JSON: header strings (command, data
 * length, destination and source IDs, UUID), an ADC string and the voltage as a double. Gson runs
 * the no-argument constructor, so absent string keys stay "" and an absent Voltage stays 0. The
 * five-argument constructor sets the command name itself and creates a random UUID.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class GetSystemVoltageData {

    @SerializedName("ADC")
    private String ADC = "";

    @SerializedName("Command")
    private String command = "";

    @SerializedName("DataLength")
    private String dataLength = "";

    @SerializedName("DestinationID")
    private String destinationID = "";

    @SerializedName("SourceID")
    private String sourceID = "";

    @SerializedName("UUID")
    private String uuid = "";

    /**
     * The voltage is a primitive double defaulting to 0, so a reply missing this key cannot be
     * told apart from a reading of exactly 0.0.
     */
    @SerializedName("Voltage")
    private double voltage = 0;

    public GetSystemVoltageData() {
    }

    /**
     * The command cannot be passed in; it is fixed below. An instance built by Gson takes its
     * command from the JSON instead, or keeps "".
     */
    public GetSystemVoltageData(String ADC, String dataLength, String destinationID, String sourceID, double voltage) {
        this.ADC = ADC;
        this.command = "Func_SYSTEM_VOLTAGE_GET";
        this.dataLength = dataLength;
        this.destinationID = destinationID;
        this.sourceID = sourceID;
        // UUID.randomUUID gives each instance built this way a distinct identifier in practice.
        this.uuid = UUID.randomUUID().toString();
        this.voltage = voltage;
    }

    @Override
    public String toString() {
        // Pairs are separated by " , ", and the voltage goes through Double.toString, so 12 prints
        // as "12.0".
        return "ADC" + " = " + ADC
                + " , command" + " = " + command
                + " , dataLength" + " = " + dataLength
                + " , destinationID" + " = " + destinationID
                + " , sourceID" + " = " + sourceID
                + " , uuid" + " = " + uuid
                + " , voltage" + " = " + voltage;
    }

    public String getADC() {
        return ADC;
    }

    public void setADC(String ADC) {
        this.ADC = ADC;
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

    public double getVoltage() {
        return voltage;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }
}
