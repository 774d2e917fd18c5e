/*
 * Parses a reply to the output resolution command into ResponseSetOutputResolutionModel and logs
 * it when its data collection has at least one entry. The result is not stored.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.set.ResponseSetOutputResolutionModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetOutputResolutionTask  {

    public static final String TAG = SetOutputResolutionTask.class.getSimpleName();

    private final JsonObject command;

    public SetOutputResolutionTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        ResponseSetOutputResolutionModel result = gson.fromJson(command, ResponseSetOutputResolutionModel.class);

        // An empty data collection is treated like a missing one: nothing is logged beyond the
        // perform line.
        if (result.getData() != null && result.getData().size() > 0) {
            Logger.d(TAG + " : result = " + result.toString());
        }
    }
}
