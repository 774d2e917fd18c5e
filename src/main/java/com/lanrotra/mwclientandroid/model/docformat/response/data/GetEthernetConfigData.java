/*
 * Wraps the reply to an Ethernet-get command, holding the command name, a nested ConfigInfo and a
 * UUID.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

public class GetEthernetConfigData {
    @SerializedName("Command")
    private String command;

    @SerializedName("Config")
    private ConfigInfo config;

    @SerializedName("UUID")
    private String uuid;

    public GetEthernetConfigData() {
        command = "";
        // config starts null until Gson or setConfig fills it, so callers of getConfig must check
        // for null.
        config = null;
        uuid = "";
    }

    public GetEthernetConfigData(String uuid, ConfigInfo config) {
        // Fixes the command to Action_Ethernet_Get and stores the caller's UUID as given; it does
        // not generate one the way the other data classes here do.
        command = "Action_Ethernet_Get";
        this.config = config;
        this.uuid = uuid;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public ConfigInfo getConfig() {
        return config;
    }

    public void setConfig(ConfigInfo config) {
        this.config = config;
    }
}
