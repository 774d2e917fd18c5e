/*
 * Describes a request to send: a url path, JSON parameters and a connect mode. InfoUpdateManager
 * posts these on the EventBus.
 */
package com.lanrotra.mwclientandroid.commands;

import com.google.gson.JsonObject;

public class ChannelMappingRequest {
    private String url;
    private JsonObject params;
    private String connectMode;

    public ChannelMappingRequest(String url, JsonObject params, String connectMode) {
        this.url = url;
        this.params = params;
        this.connectMode = connectMode;
    }

    /**
     * Defaults the url to "/device/subscribe" and the mode to "post", which is the form
     * InfoUpdateManager's polling uses.
     */
    public ChannelMappingRequest(JsonObject params) {
        this.url = "/device/subscribe";
        this.params = params;
        this.connectMode = "post";
    }

    public String getUrl() { return url; }

    public JsonObject getParams() { return params; }

    public String getConnectMode() {
        return connectMode;
    }
}
