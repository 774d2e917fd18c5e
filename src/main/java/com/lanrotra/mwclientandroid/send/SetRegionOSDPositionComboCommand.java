/*
 * Builds the combined region OSD position request as a Gson JsonObject. Nine integers go straight
 * into a request model, which is serialized with Tools.gson and parsed back into a tree. isDebug
 * starts true and has no setter, so each call writes three debug lines until the initializer is
 * edited.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionOSDPositionComboModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

public class SetRegionOSDPositionComboCommand {
    private final String TAG = SetRegionOSDPositionComboCommand.class.getSimpleName();
    private boolean isDebug = true;

    /**
     * The argument order must match the model constructor's parameter order exactly. All nine are
     * ints, so swapping two of them, such as pip_id and pip_scale, still compiles and sends the
     * wrong values.
     */
    public JsonObject SetRegionOSDPositionComboCommand(int region_id, int zoom_channel, int ktl_channel, int preset_channel, int user_channel, int message, int pip_id, int pip_scale, int border_enable){
        RequestSetRegionOSDPositionComboModel model = new RequestSetRegionOSDPositionComboModel(region_id, zoom_channel, ktl_channel, preset_channel, user_channel, message, pip_id, pip_scale, border_enable);
        JsonParser parser = new JsonParser();  //创建JsonParser
        JsonElement tmpElement = parser.parse(Tools.gson.toJson(model));
        JsonObject jsonObject = tmpElement.getAsJsonObject();

        if (isDebug) {
            Logger.d(TAG + ", UI:sendRequest isJsonObject : "+ jsonObject.isJsonObject());
            Logger.d(TAG + ", UI:sendRequest[model] = "+ model);
            Logger.d(TAG + ", UI:sendRequest[jsonObject.toString] = [ "+ jsonObject.toString() +" ]");
        }

        return jsonObject;
    }
}
