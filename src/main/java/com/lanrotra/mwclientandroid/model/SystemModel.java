/*
 * Holds a Gson-mapped message with routing fields (source, destination, command, request id) and
 * two text values under the lower-case JSON keys "total" and "available". The no-argument
 * constructor sets all six to empty strings, and the other stores its arguments as given. Only
 * total and available have setters, so after construction the routing fields change only through a
 * new constructor call or when Gson fills them from JSON.
 */
package com.lanrotra.mwclientandroid.model;

import com.google.gson.annotations.SerializedName;

public class SystemModel {

    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    /**
     * The key is lower case, unlike the routing keys, so the JSON must spell it "total" exactly.
     */
    @SerializedName("total")
    private String total;

    /**
     * Kept as a string like total, so any comparison between the two needs parsing first.
     */
    @SerializedName("available")
    private String available;

    /**
     * constructor
     */
    public SystemModel() {
        this.sourceid = "";
        this.destinationid = "";
        this.command = "";
        this.uuid = "";
        this.total = "";
        this.available = "";
    }

    /**
     * constructor
     *
     * @param sourceid      sourceid
     * @param destinationid destinationid
     * @param command       command
     * @param uuid          uuid
     * @param total         total
     * @param available     available
     */
    public SystemModel(String sourceid, String destinationid, String command, String uuid, String total, String available) {
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = uuid;
        this.total = total;
        this.available = available;
    }

    @Override
    public String toString() {
        return "sourceid = " + sourceid + ", destinationid = " + destinationid + ", command = " + command + ", uuid = " + uuid + ", total = " + total + ", available = " + available;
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }
}
