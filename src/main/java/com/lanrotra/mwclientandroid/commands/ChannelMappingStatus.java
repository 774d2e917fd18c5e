/*
 * Holds a reply together with the url and parameters that produced it, with the result as either a
 * JSON object or an array and the other left null. CommandMappingDispatcher picks the task by the
 * "Command" entry of the parameters and builds it from the object result.
 */
package com.lanrotra.mwclientandroid.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ChannelMappingStatus {
    private String url;
    private JsonObject params;
    private JsonObject result;
    private JsonArray resultArray;

    public ChannelMappingStatus(String url, JsonObject params, JsonObject result){
        this.url = url;
        this.params = params;
        this.result = result;
    }
    public ChannelMappingStatus(String url, JsonObject params, JsonArray resultArray) {
        this.url = url;
        this.params = params;
        this.resultArray = resultArray;
    }

    public JsonObject getResult() {
        return result;
    }

    String getUrl() {
        return url;
    }

    JsonObject getParams() {
        return params;
    }

    public JsonArray getResultArray() {
        return resultArray;
    }
}
