/*
 * Builds the get request for next/previous status, serializing a model built from fixed literal
 * arguments and the given Player string into a JsonObject.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetNextPreviousModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

public class GetNextPreviousStatusCommand {
    private final String TAG = GetNextPreviousStatusCommand.class.getSimpleName();
    private boolean isDebug = false;

    /**
     * This is an ordinary method that shares the class name, because it declares a return type;
     * callers must create an instance and then call it.
     */
    public JsonObject GetNextPreviousStatusCommand(String Player) {
        RequestGetNextPreviousModel model = new RequestGetNextPreviousModel("3399","0404","Func_NEXT_PREVIOUS_GET",Player);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(model)).getAsJsonObject();
        if (isDebug == true) {
            Logger.d(TAG + ", isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = " + model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }
        return jsonObject;
    }
}
