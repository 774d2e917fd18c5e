/*
 * Holds a device's network settings as Gson maps them: the routing keys shared with the other
 * message models, then MAC, type, IP address, default gateway and subnet mask. All of them are
 * stored as unparsed strings. The routing fields have getters only; the network fields have
 * setters that accept any text without validation.
 */
package com.lanrotra.mwclientandroid.model;

import com.google.gson.annotations.SerializedName;

public class IPModel {
    /**
     * Gson matches these key names exactly and case-sensitively, so they must match the JSON the
     * device exchanges.
     */
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Mac")
    private String mac;

    @SerializedName("Type")
    private String type;

    @SerializedName("IPAddress")
    private String ipaddress;

    @SerializedName("DefaultGateway")
    private String defaultgateway;

    @SerializedName("Mask")
    private String mask;

    /**
     * All nine fields start as empty strings, so a default instance, such as the one DeviceModel's
     * no-argument constructor creates, holds no null until a setter stores one.
     */
    public IPModel() {
        this.sourceid = "";;
        this.destinationid = "";;
        this.command = "";;
        this.uuid = "";;
        this.mac = "";;
        this.type = "";;
        this.ipaddress = "";;
        this.defaultgateway = "";;
        this.mask = "";;
    }

    /**
     * Arguments are stored as given, including null.
     */
    public IPModel(String sourceid, String destinationid, String command, String uuid, String mac, String type, String ipaddress, String defaultgateway, String mask) {
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = uuid;
        this.mac = mac;
        this.type = type;
        this.ipaddress = ipaddress;
        this.defaultgateway = defaultgateway;
        this.mask = mask;
    }

    @Override
    public String toString() {
        // Lists every field as "name = value" in declaration order; an empty value shows as
        // nothing after the equals sign.
        return "sourceid = " + sourceid + ", destinationid = " + destinationid + ", command = " + command + ", uuid = " + uuid + ", mac = " + mac + ", type = " + type + ", ipaddress = " + ipaddress + ", defaultgateway = " + defaultgateway + ", mask = " + mask;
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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getDefaultgateway() {
        return defaultgateway;
    }

    public void setDefaultgateway(String defaultgateway) {
        this.defaultgateway = defaultgateway;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }
}
