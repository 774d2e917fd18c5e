/*
 * Builds the mute-region-border request for one region index and a boolean status, turning the
 * request model into a JsonObject through Gson serialization and reparsing.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestMuteRegionBorderModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

public class MuteRegionBorderCommand {
    private final String TAG = MuteRegionBorderCommand.class.getSimpleName();
    private boolean isDebug = false;

    public JsonObject MuteRegionBorderCommand(int index,boolean status) {
        RequestMuteRegionBorderModel model = new RequestMuteRegionBorderModel(index,status);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(model)).getAsJsonObject();
        // With isDebug false the object is returned without logging; when it is true, the log
        // shows the model's toString and the JSON text.
        if (isDebug == true) {
            Logger.d(TAG + ", isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = " + model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }
        return jsonObject;
    }
}
