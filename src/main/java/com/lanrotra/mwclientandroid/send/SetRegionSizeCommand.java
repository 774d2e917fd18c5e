/*
 * Builds the request that sets a window's position and size, returned as a Gson JsonObject. It
 * takes a window index and four integers (x, y, w and h) and adds the same fixed code strings as
 * the other region setters. The model is serialized with Tools.gson and parsed back into a tree.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionSizeModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

public class SetRegionSizeCommand {
    private final String TAG = SetRegionSizeCommand.class.getSimpleName();
    private boolean isDebug = false;

    public JsonObject SetRegionSizeCommand(int window_index, int x_ration, int y_ration, int w_ration, int h_ration){
        // This instance is used only by the debug log. The JSON below comes from a second model
        // built from the same arguments, so any change to the arguments or fixed strings must be
        // made in both constructor calls.
        RequestSetRegionSizeModel model = new RequestSetRegionSizeModel("3399",
                "0404",
                "Func_SetRegionSize",
                window_index,
                x_ration,
                y_ration,
                w_ration,
                h_ration);
        JsonParser parser = new JsonParser();  //创建JsonParser
        JsonElement tmpElement = parser.parse(Tools.gson.toJson(new RequestSetRegionSizeModel("3399",
                "0404",
                "Func_SetRegionSize",
                window_index,
                x_ration,
                y_ration,
                w_ration,
                h_ration)));
        // getAsJsonObject throws IllegalStateException if the serialized text is not a JSON
        // object.
        JsonObject jsonObject = tmpElement.getAsJsonObject();

        if (isDebug) {
            Logger.d(TAG + ", isJsonObject : "+ jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = "+ model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ "+ jsonObject.toString() +" ]");
        }

        return jsonObject;
    }

}
