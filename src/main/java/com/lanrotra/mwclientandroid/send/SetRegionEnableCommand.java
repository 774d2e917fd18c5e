/*
 * Builds the request that sets one region's enable flag, returned as a Gson JsonObject. The region
 * id and flag text go into a request model together with two fixed code strings and a function
 * name. The model is then serialized with Tools.gson and parsed back into a tree.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionEnableModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

public class SetRegionEnableCommand {
    private final String TAG = SetRegionEnableCommand.class.getSimpleName();
    private boolean isDebug = false;

    public JsonObject SetRegionEnableCommand(int region_id, String region_enable) {
        // The first three arguments are the same on every call. Only region_id and region_enable
        // come from the caller, and region_enable is passed on as a string without being parsed.
        RequestSetRegionEnableModel model = new RequestSetRegionEnableModel("3399",
                "0404",
                "Func_REGION_ENABLE_SET",
                region_id,
                region_enable);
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
