/*
 * Represents a system temperature reading as Gson reads it from JSON: header strings (command,
 * data length, destination and source IDs, UUID), an ADC string and the temperature as a double.
 * Gson runs the no-argument constructor, so missing string keys stay "" and a missing Temperature
 * stays 0. The five-argument constructor fixes the command name itself and generates a random
 * UUID, so neither is passed in.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class GetSystemTemperatureData {

    /**
     * ADC is kept as a String alongside the numeric temperature, and no conversion between them is
     * done here.
     */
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

    /**
     * This field is a primitive double, so it cannot be null. A reply without a Temperature key
     * leaves 0.0, which looks the same as a genuine zero reading.
     */
    @SerializedName("Temperature")
    private double temperature = 0;

    @SerializedName("UUID")
    private String uuid = "";

    public GetSystemTemperatureData() {
    }

    /**
     * Only the ADC, header and temperature values are passed. The command is always set to the
     * fixed name below, while an instance from the no-argument constructor has command "" unless
     * the JSON supplies one.
     */
    public GetSystemTemperatureData(String ADC, String dataLength, String destinationID, String sourceID, double temperature) {
        this.ADC = ADC;
        this.command = "Func_SYSTEM_TEMPERATURE_GET";
        this.dataLength = dataLength;
        this.destinationID = destinationID;
        this.sourceID = sourceID;
        this.temperature = temperature;
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        // Pairs are joined by " , ". The temperature is printed with Double.toString, so 36 prints
        // as "36.0".
        return "ADC" + " = " + ADC
                + " , command" + " = " + command
                + " , dataLength" + " = " + dataLength
                + " , destinationID" + " = " + destinationID
                + " , sourceID" + " = " + sourceID
                + " , temperature" + " = " + temperature
                + " , uuid" + " = " + uuid;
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

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
