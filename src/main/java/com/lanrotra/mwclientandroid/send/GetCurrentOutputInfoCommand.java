/*
 * Builds the JSON request for current output info: it creates the request model, registers its
 * uuid with ShareData, then serializes the model with the shared Gson instance and reparses the
 * string into a JsonObject.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCurrentOutputInfoModel;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 取得目前 Output 資訊
 */

public class GetCurrentOutputInfoCommand {
    private final String TAG = GetCurrentOutputInfoCommand.class.getSimpleName();
    private final boolean isDebug = false;

    public JsonObject createGetCurrentOutputInfo() {
        RequestGetCurrentOutputInfoModel model = new RequestGetCurrentOutputInfoModel();
        ShareData.addUUID(model.getUuid());

        return new JsonParser().parse(Tools.gson.toJson(model)).getAsJsonObject();
    }
}
