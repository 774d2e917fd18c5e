/*
 * Holds a reply as either a JSON object or a JSON array, depending on which constructor is used;
 * the other field stays null. CommandMappingDispatcher reads the "Command" entry of the object.
 */
package com.lanrotra.mwclientandroid.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ChannelMappingResult {
    private JsonObject result;
    private JsonArray resultArray;

    public ChannelMappingResult(JsonObject result)
    {
        this.result = result;
    }

    public ChannelMappingResult(JsonArray resultArray)
    {
        this.resultArray = resultArray;
    }

    public JsonObject getResult() {
        return this.result;
    }

    public JsonArray getResultArray()
    {
        return this.resultArray;
    }
}
