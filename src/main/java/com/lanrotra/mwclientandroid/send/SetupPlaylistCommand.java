/*
 * Wraps a list of playlist setup entries in a request model and returns it as a Gson JsonObject.
 * Serialization uses Tools.gson, and the text is parsed back into a tree. isDebug starts true, so
 * each call logs the model's toString and the JSON text.
 */
package com.lanrotra.mwclientandroid.send;

import com.lanrotra.mwclientandroid.model.docformat.request.data.SetupPlaylistModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetupPlaylistModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

public class SetupPlaylistCommand {
    private final String TAG = SetupPlaylistCommand.class.getSimpleName();
    private boolean isDebug = true;

    /**
     * This is an ordinary method, not a constructor, because it declares a return type: create the
     * command, then call this with the list.
     */
    public JsonObject SetupPlaylistCommand(LinkedList<SetupPlaylistModel> setupPlaylistModel){
        RequestSetupPlaylistModel model = new RequestSetupPlaylistModel(setupPlaylistModel);
        JsonParser parser = new JsonParser();  //创建JsonParser

        JsonElement tmpElement = parser.parse(Tools.gson.toJson(model));
        JsonObject jsonObject = tmpElement.getAsJsonObject();

        if (isDebug) {
            Logger.d(TAG + ", isJsonObject : "+ jsonObject.isJsonObject());
            Logger.d(TAG + ", sendRequest[model] = "+ model);
            Logger.d(TAG + ", sendRequest[jsonObject.toString] = [ "+ jsonObject.toString() +" ]");
        }

        return jsonObject;
    }
}
