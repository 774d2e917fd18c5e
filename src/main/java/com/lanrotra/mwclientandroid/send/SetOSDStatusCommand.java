/*
 * Builds the OSD status set request from one boolean, turning the request model into a JsonObject
 * through Tools.gson.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetOSDStatusModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

public class SetOSDStatusCommand {
    private final String TAG = SetOSDStatusCommand.class.getSimpleName();
    private boolean isDebug = true;

    /**
     * Declared with a return type, so callers instantiate the class and call this method.
     */
    public JsonObject SetOSDStatusCommand(boolean value){
        RequestSetOSDStatusModel model = new RequestSetOSDStatusModel(value);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(model)).getAsJsonObject();
        // Logging runs on every call because isDebug is true; the UI: prefix marks these lines in
        // the Logger output.
        if(isDebug == true){
            Logger.d(TAG + ", UI:sendRequest isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", UI:sendRequest[model] = " + model);
            Logger.d(TAG + ", UI:sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }
        return jsonObject;
    }
}
