/*
 * Builds the set request that changes an output's color space from an output number and an int
 * value, and returns the serialized request model reparsed as a JsonObject.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetOutputColorSpaceModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

/**
 * 變更 Output 色彩
 */

public class SetOutputColorSpaceCommand {
    private final String TAG = SetOutputColorSpaceCommand.class.getSimpleName();
    private boolean isDebug = false;

    /**
     * Both ints go into the request model with no range check here; isDebug is false, so nothing
     * is logged.
     */
    public JsonObject SetOutputColorSpaceCommand(int output, int value) {
        RequestSetOutputColorSpaceModel model = new RequestSetOutputColorSpaceModel(output, value);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(model)).getAsJsonObject();
        if (isDebug == true) {
            Logger.d(TAG + ", isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = " + model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }
        return jsonObject;
    }
}
