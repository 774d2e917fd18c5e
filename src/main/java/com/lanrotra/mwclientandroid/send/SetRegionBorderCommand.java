/*
 * Wraps a list of border settings in a request model and returns it as a Gson JsonObject. The
 * model is serialized to JSON text with the shared Tools.gson instance, and that text is parsed
 * back into a tree that the caller can send or edit.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.data.BorderConfigModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionBorderModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

public class SetRegionBorderCommand {
    private final String TAG = SetRegionBorderCommand.class.getSimpleName();
    private boolean isDebug = false;

    /**
     * This declares a return type, so it is an ordinary method rather than a constructor; callers
     * create the command object and then call this.
     */
    public JsonObject SetRegionBorderCommand(LinkedList<BorderConfigModel> borderConfigModels) {
        RequestSetRegionBorderModel model = new RequestSetRegionBorderModel(borderConfigModels);
        JsonParser parser = new JsonParser();  //创建JsonParser
        JsonElement tmpElement = parser.parse(Tools.gson.toJson(model));
        // getAsJsonObject throws IllegalStateException if the serialized model is not a JSON
        // object.
        JsonObject jsonObject = tmpElement.getAsJsonObject();

        if (isDebug) {
            Logger.d(TAG + ", isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = " + model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }

        return jsonObject;
    }

}
