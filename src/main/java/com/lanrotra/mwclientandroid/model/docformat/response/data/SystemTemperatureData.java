/*
 * Carries one temperature reading together with header strings (command, data length, source and
 * destination IDs, ADC), all mapped from JSON by Gson. The two constructors differ in how the UUID
 * is set. The no-argument one, which Gson uses, starts uuid empty and lets the "UUID" key fill it.
 * The argument constructor generates a fresh random UUID on each call.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SystemTemperatureData {
    @SerializedName("ADC")
    private String adc;
    @SerializedName("Command")
    private String command;
    /**
     * Kept as a String even though the key names a length, so any numeric use needs parsing by the
     * caller.
     */
    @SerializedName("DataLength")
    private String datalength;
    @SerializedName("DestinationID")
    private String destinationid;
    @SerializedName("SourceID")
    private String sourceid;
    /**
     * A double with a default of 0.0, so a response without a Temperature key cannot be told apart
     * from a real zero reading.
     */
    @SerializedName("Temperature")
    private double temperature;
    @SerializedName("UUID")
    private String uuid;

    public SystemTemperatureData() {
        adc = "";
        command = "";
        datalength = "";
        destinationid = "";
        sourceid = "";
        temperature = 0.0;
        uuid = "";
    }

    /**
     * This constructor takes no uuid argument. Two objects built from the same arguments still get
     * different uuid values.
     */
    public SystemTemperatureData(String adc, String command, String datalength, String destinationid, String sourceid, double temperature) {
        this.adc = adc;
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        this.temperature = temperature;
        // The type 4 random UUID comes from java.util.UUID, in the standard 36-character
        // hyphenated text form.
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Fields are printed in the same order as the JSON keys and separated by ", ".
     */
    @Override
    public String toString() {
        return "adc = " + adc + ", " +
                "command = " + command + ", " +
                "datalength = " + datalength + ", " +
                "destinationid = " + destinationid + ", " +
                "sourceid = " + sourceid + ", " +
                "temperature = " + temperature + ", " +
                "uuid = " + uuid;
    }

    public String getAdc() {
        return adc;
    }

    public void setAdc(String adc) {
        this.adc = adc;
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

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Replaces the value generated by the constructor, for example to match an ID received in a
     * response.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
