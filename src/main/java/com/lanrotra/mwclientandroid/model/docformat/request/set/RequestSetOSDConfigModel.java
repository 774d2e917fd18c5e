/*
 * Models a "Func_OSD_CONFIG_SET" request whose body is a list of OSDConfigModel entries,
 * serialized under the key "OSD". The one-argument constructor sets the fixed header IDs, the
 * command and a new random UUID. The no-arg constructor leaves the header empty and the list null.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.lanrotra.mwclientandroid.model.docformat.request.data.OSDConfigModel;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

public class RequestSetOSDConfigModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    /**
     * The field name differs from its JSON key: Java code uses OSDConfig, the JSON uses "OSD".
     */
    @SerializedName("OSD")
    private LinkedList<OSDConfigModel> OSDConfig;

    /**
     * The list stays null until set, so getOSDConfig returns null for a default object.
     */
    public RequestSetOSDConfigModel() {
        this.sourceid = "";
        this.destinationid = "";
        this.command = "";
        this.uuid = "";
        this.OSDConfig = null;
    }

    /**
     * The list reference is stored directly, so entries the caller adds or removes afterwards show
     * up in this request.
     */
    public RequestSetOSDConfigModel(LinkedList<OSDConfigModel> OSDConfig) {
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Func_OSD_CONFIG_SET";
        this.uuid = UUID.randomUUID().toString();
        this.OSDConfig = OSDConfig;
    }

    @Override
    public String toString() {
        // Uses " , " as its separator and prints only the four header fields, so the OSD entries
        // do not appear in the output.
        return "sourceid = " + sourceid + " , "
                + "destinationid = " + destinationid + " , "
                + "command = " + command + " , "
                + "uuid = " + uuid;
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

    public LinkedList<OSDConfigModel> getOSDConfig() {
        return OSDConfig;
    }

    public void setOSDConfig(LinkedList<OSDConfigModel> OSDConfig) {
        this.OSDConfig = OSDConfig;
    }
}
