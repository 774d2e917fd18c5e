/*
 * Carries one voltage reading with the same header strings as the temperature class, all mapped
 * from JSON by Gson. Here the reading itself is a String rather than a number. The no-argument
 * constructor sets every field to an empty string so that Gson fills only the keys it finds. The
 * argument constructor instead gives uuid a random value on each call.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SystemVoltageData {
    @SerializedName("ADC")
    private String adc;
    @SerializedName("Command")
    private String command;
    /**
     * Kept as text like the other header fields, so any numeric use needs parsing by the caller.
     */
    @SerializedName("DataLength")
    private String datalength;
    @SerializedName("DestinationID")
    private String destinationid;
    @SerializedName("SourceID")
    private String sourceid;
    @SerializedName("UUID")
    private String uuid;
    /**
     * The reading is kept as text, so comparing or charting it requires the caller to parse it,
     * and an absent key leaves an empty string.
     */
    @SerializedName("Voltage")
    private String voltage;

    public SystemVoltageData() {
        adc = "";
        command = "";
        datalength = "";
        destinationid = "";
        sourceid = "";
        uuid = "";
        voltage = "";
    }

    /**
     * Voltage is the last parameter even though uuid sits between sourceid and voltage in the
     * field list. uuid is not a parameter but is generated here.
     */
    public SystemVoltageData(String adc, String command, String datalength, String destinationid, String sourceid, String voltage) {
        this.adc = adc;
        this.command = command;
        this.datalength = datalength;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        this.uuid = UUID.randomUUID().toString();
        this.voltage = voltage;
    }

    /**
     * Prints uuid before voltage, following the field order rather than the constructor's
     * parameter order.
     */
    @Override
    public String toString() {
        return "adc = " + adc + ", " +
                "command = " + command + ", " +
                "datalength = " + datalength + ", " +
                "destinationid = " + destinationid + ", " +
                "sourceid = " + sourceid + ", " +
                "uuid = " + uuid + ", " +
                "voltage = " + voltage;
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

    public String getUuid() {
        return uuid;
    }

    /**
     * Overwrites the UUID generated by the constructor or filled by Gson from the "UUID" key.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the raw text from the "Voltage" key, or an empty string when the key was missing.
     */
    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }
}
