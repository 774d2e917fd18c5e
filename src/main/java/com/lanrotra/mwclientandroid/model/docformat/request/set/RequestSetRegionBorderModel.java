/*
 * Wraps a list of BorderConfigModel entries under the JSON key BorderConfig, ready for Gson
 * serialization. Field initializers set the fixed routing strings, the command name and a random
 * UUID. Both constructors decide only the list: the no-argument one leaves it null, and the other
 * stores the caller's reference.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.lanrotra.mwclientandroid.model.docformat.request.data.BorderConfigModel;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

public class RequestSetRegionBorderModel {
    @SerializedName("SourceID")
    private String sourceid = "3399";

    @SerializedName("DestinationID")
    private String destinationid = "0404";

    @SerializedName("Command")
    private String command = "Func_REGION_BORDER_SET";

    /**
     * Set once per construction, so each request object has its own UUID.
     */
    @SerializedName("UUID")
    private String uuid = UUID.randomUUID().toString();

    @SerializedName("BorderConfig")
    private LinkedList<BorderConfigModel> borderConfigs;

    /**
     * With a null list, Gson leaves out the BorderConfig key by default unless the Gson instance
     * is built with serializeNulls.
     */
    public RequestSetRegionBorderModel() {
        borderConfigs = null;
    }

    public RequestSetRegionBorderModel(LinkedList<BorderConfigModel> borderConfigs) {
        this.borderConfigs = borderConfigs;
    }

    /**
     * Prints the four header fields only; the border list never appears in the output.
     */
    @Override
    public String toString() {
        return "sourceid = " + sourceid + " , " +
                "destinationid = " + destinationid + " , " +
                "command = " + command + " , " +
                "uuid = " + uuid;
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

    public LinkedList<BorderConfigModel> getBorderConfigs() {
        return borderConfigs;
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

    public void setBorderConfigs(LinkedList<BorderConfigModel> borderConfigs) {
        this.borderConfigs = borderConfigs;
    }
}
