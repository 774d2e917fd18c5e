/*
 * Builds the region-enable get request for one index, as a JsonObject made by serializing the
 * request model and reparsing it.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetRegionEnableModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

public class GetRegionEnableCommand {
    private final String TAG = GetRegionEnableCommand.class.getSimpleName();
    private boolean isDebug = false;

    /**
     * Declares a return type, so it is a method, not a constructor, despite the name;
     * getAsJsonObject throws if the serialized model is not a JSON object.
     */
    public JsonObject GetRegionEnableCommand(int index) {
        RequestGetRegionEnableModel model = new RequestGetRegionEnableModel(index);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(model)).getAsJsonObject();
        if (isDebug == true) {
            Logger.d(TAG + ", isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = " + model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }
        return jsonObject;
    }
}
