/*
 * Builds the play-layout request: it wraps one LayoutsModel built from the value and uuid in a
 * single-element list, hands that list to the request model, and serializes the model to a
 * JsonObject that it returns.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.data.LayoutsModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetPlayLayoutModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

public class PlayLayoutCommand {
    private final String TAG = PlayLayoutCommand.class.getSimpleName();
    private boolean isDebug = false;

    public JsonObject PlayLayoutCommand(String value,String uuid) {
        LayoutsModel layoutsModel = new LayoutsModel(value, uuid);
        LinkedList<LayoutsModel> layouts = new LinkedList<>();
        layouts.clear();
        // The request always carries exactly one layout entry.
        layouts.add(layoutsModel);
        RequestSetPlayLayoutModel model = new RequestSetPlayLayoutModel(layouts);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(model)).getAsJsonObject();
        if (isDebug == true) {
            Logger.d(TAG + ", isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = " + model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }
        // The returned JsonObject was parsed from an already serialized string, so emptying the
        // list here does not change it.
        layouts.clear();
        return jsonObject;
    }

}
