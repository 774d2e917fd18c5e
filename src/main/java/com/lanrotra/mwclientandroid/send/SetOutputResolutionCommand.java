/*
 * Builds the set request that changes an output's resolution from an output number and an int
 * value, returning the request model as a JsonObject after a Gson round trip.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetOutputResolutionModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

/**
 * 變更 Output 解析度
 */

public class SetOutputResolutionCommand {
    private final String TAG = SetOutputResolutionCommand.class.getSimpleName();
    private boolean isDebug = false;

    public JsonObject SetOutputResolutionCommand(int output, int value) {
        RequestSetOutputResolutionModel model = new RequestSetOutputResolutionModel(output, value);
        // Serializing to a string and reparsing yields a JsonObject tree rather than a string;
        // getAsJsonObject throws IllegalStateException if the JSON is not an object.
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(model)).getAsJsonObject();
        if (isDebug == true) {
            Logger.d(TAG + ", isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = " + model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }
        return jsonObject;
    }
}
