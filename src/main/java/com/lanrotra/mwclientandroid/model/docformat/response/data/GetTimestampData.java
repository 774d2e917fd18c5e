/*
 * Holds the time settings reported in a JSON reply, as Gson reads them: time server, time zone ID
 * and name, a timestamp string and a client-based flag. Unlike the other header-carrying response
 * classes, it has no command, ID or UUID fields. Gson runs the no-argument constructor, so missing
 * strings stay "" and a missing flag stays false. Nothing here parses the timestamp or checks the
 * zone ID.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

public class GetTimestampData {

    @SerializedName("TimeServer")
    private String timeServer = "";

    @SerializedName("TimeZoneID")
    private String timeZoneID = "";

    @SerializedName("TimeZoneName")
    private String timeZoneName = "";

    /**
     * The timestamp stays as raw text in whatever format the JSON used, and no date parsing
     * happens here.
     */
    @SerializedName("Timestamp")
    private String timestamp = "";

    /**
     * The JSON key is literally "isClientBased". An absent key leaves the primitive default false,
     * the same as an explicit false.
     */
    @SerializedName("isClientBased")
    private boolean isClientBased = false;

    public GetTimestampData(){
    }

    public GetTimestampData(String timeServer, String timeZoneID, String timeZoneName,
                            String timestamp, boolean isClientBased) {
        this.timeServer = timeServer;
        this.timeZoneID = timeZoneID;
        this.timeZoneName = timeZoneName;
        this.timestamp = timestamp;
        this.isClientBased = isClientBased;
    }

    @Override
    public String toString() {
        return "timeServer" + " = " + timeServer
                + " , timeZoneID" + " = " + timeZoneID
                + " , timeZoneName" + " = " + timeZoneName
                + " , timestamp" + " = " + timestamp
                + " , isClientBased" + " = " + isClientBased;
    }

    public String getTimeServer() {
        return timeServer;
    }

    public void setTimeServer(String timeServer) {
        this.timeServer = timeServer;
    }

    public String getTimeZoneID() {
        return timeZoneID;
    }

    public void setTimeZoneID(String timeZoneID) {
        this.timeZoneID = timeZoneID;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The accessors follow the boolean bean naming isX and setX, but Gson reads and writes the
     * field through its annotation rather than through these methods.
     */
    public boolean isClientBased() {
        return isClientBased;
    }

    public void setClientBased(boolean clientBased) {
        isClientBased = clientBased;
    }
}
