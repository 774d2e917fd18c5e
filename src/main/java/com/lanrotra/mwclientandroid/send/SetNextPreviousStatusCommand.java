/*
 * Builds the set request for next/previous status from two ints and a boolean; the steps match the
 * index command and differ only in the request model class.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetNextPreviousStatusModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

public class SetNextPreviousStatusCommand {
    private final String TAG = SetNextPreviousStatusCommand.class.getSimpleName();
    private boolean isDebug = true;

    /**
     * A method named like its class, not a constructor, so callers need an instance first. isDebug
     * is true, so every call writes three Logger lines.
     */
    public JsonObject SetNextPreviousStatusCommand(int first,int second,boolean value) {
        RequestSetNextPreviousStatusModel model = new RequestSetNextPreviousStatusModel(first,second,value);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(model)).getAsJsonObject();
        if (isDebug == true) {
            Logger.d(TAG + ", isJsonObject : " + jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = " + model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ " + jsonObject.toString() + " ]");
        }
        return jsonObject;
    }
}
