/*
 * Models a "Func_OSD_STATUS_SET" request that carries a single on/off flag for the OSD. Only the
 * one-argument constructor fills the fixed header IDs, the command and a random UUID; the no-arg
 * constructor leaves empty strings and false.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestSetOSDStatusModel {

    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    /**
     * The JSON key keeps the "is" prefix, so the flag is sent as "isOSDEnable", not "OSDEnable".
     */
    @SerializedName("isOSDEnable")
    private boolean isOSDEnable;


    /**
     * Defaults leave the header empty and the flag false.
     */
    public RequestSetOSDStatusModel() {
        this.sourceid = "";
        this.destinationid = "";
        this.command = "";
        this.uuid = "";
        this.isOSDEnable = false;
    }

    /**
     * A fresh random UUID is created on each call, together with the fixed header values.
     */
    public RequestSetOSDStatusModel(boolean isOSDEnable) {
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Func_OSD_STATUS_SET";
        this.uuid = UUID.randomUUID().toString();
        this.isOSDEnable = isOSDEnable;
    }

    @Override
    public String toString() {
        // The string uses " , " between fields.
        return "sourceid = " + sourceid + " , "
                + "destinationid = " + destinationid + " , "
                + "command = " + command + " , "
                + "uuid = " + uuid + " , "
                + "isOSDEnable = " + isOSDEnable;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isOSDEnable() {
        return isOSDEnable;
    }

    /**
     * The setter name drops the "is" prefix but writes the isOSDEnable field.
     */
    public void setOSDEnable(boolean OSDEnable) {
        isOSDEnable = OSDEnable;
    }
}
