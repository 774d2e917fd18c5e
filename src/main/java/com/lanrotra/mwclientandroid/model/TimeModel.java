/*
 * Carries time settings in a Gson-mapped message: routing fields, a flag for client-based time, a
 * time server, a time zone id and name, and a timestamp, all of them text except the flag. The
 * no-argument constructor gives empty strings and false. The five-argument constructor fills in
 * the routing itself: it fixes the source and destination ids and the command Action_Timestamp_Get
 * and draws a fresh random UUID, so the caller supplies only the time fields. All nine fields have
 * setters, so either form can be changed afterwards.
 */
package com.lanrotra.mwclientandroid.model;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class TimeModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    /**
     * The JSON key is ClientBased; the field name starts with "is", and its accessors are
     * isClientbased() and setClientbased().
     */
    @SerializedName("ClientBased")
    private boolean isClientbased;

    @SerializedName("TimeServer")
    private String timeserver;

    @SerializedName("TimeZoneID")
    private String timezoneID;

    @SerializedName("TimeZoneName")
    private String timezoneName;

    @SerializedName("Timestamp")
    private String timestamp;

    /**
     * constructor
     */
    public TimeModel() {
        this.sourceid = "";
        this.destinationid = "";
        this.command = "";
        this.uuid = "";
        this.isClientbased = false;
        this.timeserver = "";
        this.timezoneID = "";
        this.timezoneName = "";
        this.timestamp = "";
    }

    /**
     * constructor
     *
     * @param isClientbased isClientbased
     * @param timeserver    timeserver
     * @param timezoneID    timezoneID
     * @param timezoneName  timezoneName
     * @param timestamp     timestamp
     */
    public TimeModel(boolean isClientbased, String timeserver, String timezoneID, String timezoneName, String timestamp) {
        // The routing ids and the command are written here and not passed in, so every model from
        // this constructor carries the same three values; use the setters when a different one is
        // needed.
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Action_Timestamp_Get";
        // Each call draws a new random UUID, so each model built this way gets its own request id;
        // the caller cannot pass one in and must read it back with getUuid.
        this.uuid = UUID.randomUUID().toString();
        this.isClientbased = isClientbased;
        this.timeserver = timeserver;
        this.timezoneID = timezoneID;
        this.timezoneName = timezoneName;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "sourceid = " + sourceid + ", destinationid = " + destinationid + ", command = " + command + ", uuid = " + uuid + ", clientbased = " + isClientbased + ", timeserver = " + timeserver + ", timeZoneID = " + timezoneID + ", timeZoneName = " + timezoneName + ", timestamp = " + timestamp;
    }

    public String getSourceid() {
        return sourceid;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public String getCommand() {
        return command;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isClientbased() {
        return isClientbased;
    }

    public String getTimeserver() {
        return timeserver;
    }

    public void setClientbased(boolean clientbased) {
        isClientbased = clientbased;
    }

    public String getTimezoneID() {
        return timezoneID;
    }

    public String getTimezoneName() {
        return timezoneName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTimeserver(String timeserver) {
        this.timeserver = timeserver;
    }

    public void setTimezoneID(String timezoneID) {
        this.timezoneID = timezoneID;
    }

    public void setTimezoneName(String timezoneName) {
        this.timezoneName = timezoneName;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
