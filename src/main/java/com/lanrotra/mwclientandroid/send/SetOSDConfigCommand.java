/*
 * Builds the OSD config set request from a list of OSDConfigModel entries, wrapping the list in
 * the request model and converting it to a JsonObject through Gson serialization and reparsing.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.data.OSDConfigModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetOSDConfigModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

public class SetOSDConfigCommand {
    private final String TAG = SetOSDConfigCommand.class.getSimpleName();
    private boolean isDebug = true;

    public JsonObject SetOSDConfigCommand(LinkedList<OSDConfigModel> value){
        RequestSetOSDConfigModel model = new RequestSetOSDConfigModel(value);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(model)).getAsJsonObject();
        // With isDebug true, every call logs the JSON-object check, the model and the full JSON,
        // which grows with the number of config entries.
        if(isDebug == true){
            Logger.d(TAG + ", UI:sendRequest isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", UI:sendRequest[model] = " + model);
            Logger.d(TAG + ", UI:sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }
        return jsonObject;
    }


}
