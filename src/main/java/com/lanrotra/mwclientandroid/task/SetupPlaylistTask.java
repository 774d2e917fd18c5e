/*
 * Parses a playlist setup reply using the ResponseGetNextPreviousIndexModel shape. It logs an
 * error when parsing gives nothing or the uuid is missing, and otherwise logs the model. No
 * further action is taken on the reply.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.get.ResponseGetNextPreviousIndexModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetupPlaylistTask {

    public static final String TAG = SetupPlaylistTask.class.getSimpleName();

    private JsonObject command;

    public SetupPlaylistTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
        ResponseGetNextPreviousIndexModel model = gson.fromJson(command, ResponseGetNextPreviousIndexModel.class);

        // A null model and a missing uuid are both reported with the same error message and end
        // handling.
        if (model == null || model.getUuid() == null) {
            Logger.e("responseModel = null");
            return;
        }

        // Only replies with a uuid reach this log.
        Logger.d(TAG + " : " + model.toString());
        String uuid = model.getUuid();
    }
}
