/*
 * Builds the media-files request as a JsonObject by serializing a default request model with
 * Tools.gson and parsing the result back.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetMediaFilesModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

/**
 * 取得 MediaFiles 資訊
 */

public class GetMediaFilesCommand {
    private final String TAG = GetMediaFilesCommand.class.getSimpleName();
    private boolean isDebug = false;

    public JsonObject createGetMediaFiles() {
        RequestGetMediaFilesModel model = new RequestGetMediaFilesModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(model)).getAsJsonObject();
        // isDebug starts false and nothing here changes it, so these logs only run if the field's
        // initializer is edited; they print the model and its JSON text.
        if (isDebug == true) {
            Logger.d(TAG + ", isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = " + model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }

        return jsonObject;
    }
}
