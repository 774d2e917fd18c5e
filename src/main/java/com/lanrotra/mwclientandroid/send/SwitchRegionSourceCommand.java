/*
 * Builds the request that switches a window's source channel. Both ids arrive as decimal strings
 * and are parsed to ints for the request model. The model is serialized with Tools.gson and parsed
 * back into a Gson JsonObject, and isDebug starts true, so each call logs.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.other.RequestSwitchRegionSourceModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

public class SwitchRegionSourceCommand {
    private final String TAG = SwitchRegionSourceCommand.class.getSimpleName();
    private boolean isDebug = true;

    public JsonObject switchRegionSourceCommand(String channel_id, String window_index) {
        // Integer.valueOf throws NumberFormatException on null, empty, padded or non-decimal text.
        // For example, "7" becomes 7, but " 7" or "0x7" fails before any JSON is built.
        RequestSwitchRegionSourceModel model = new RequestSwitchRegionSourceModel(Integer.valueOf(channel_id).intValue(),
                Integer.valueOf(window_index).intValue());
        JsonParser parser = new JsonParser();  //创建JsonParser

        JsonElement tmpElement = parser.parse(Tools.gson.toJson(model));
        JsonObject jsonObject = tmpElement.getAsJsonObject();

        if (isDebug) {
            Logger.d(TAG + ", isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = " + model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }

        return jsonObject;
    }
}
