/*
 * Pairs a url with its JSON result; CommandMappingDispatcher picks a task class by the url and
 * builds that task from this whole event.
 */
package com.lanrotra.mwclientandroid.commands;

import com.google.gson.JsonObject;

public class ChannelMappingEvent {
    private String url;
    private JsonObject result;

    public ChannelMappingEvent(String url, JsonObject result){
        this.url = url;
        this.result = result;
    }

    public JsonObject getResult() { return result; }
    public String getUrl() { return url; }
}
