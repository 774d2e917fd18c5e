/*
 * Builds the request that places a window on a screen, returned as a Gson JsonObject. Five caller
 * ints and three fixed strings go into a request model. The model is serialized with Tools.gson
 * and parsed back into a JSON tree for the caller.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionPositionModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

public class SetRegionPositionCommand {
    private final String TAG = SetRegionPositionCommand.class.getSimpleName();
    private boolean isDebug = false;

    public JsonObject SetRegionPositionCommand(int window_index, int window_id, int user_id, int screen_id, int window_screen_position) {
        // Three fixed values lead the model: the same two code strings that SetRegionEnableCommand
        // and SetRegionSizeCommand send, then the function name. The five ints follow in the order
        // window_index, window_id, user_id, screen_id, window_screen_position.
        RequestSetRegionPositionModel model = new RequestSetRegionPositionModel("3399",
                "0404",
                "Func_SetRegionPosition",
                window_index,
                window_id,
                user_id,
                screen_id,
                window_screen_position);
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
