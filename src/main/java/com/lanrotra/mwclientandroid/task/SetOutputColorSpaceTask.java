/*
 * Parses a reply to the output color space command into ResponseSetOutputColorSpaceModel. It logs
 * the full model only when data is present, and keeps nothing afterwards.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.set.ResponseSetOutputColorSpaceModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetOutputColorSpaceTask {

    public static final String TAG = SetOutputColorSpaceTask.class.getSimpleName();

    private JsonObject command;

    public SetOutputColorSpaceTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        ResponseSetOutputColorSpaceModel result = gson.fromJson(command, ResponseSetOutputColorSpaceModel.class);

        // With null data the parsed reply is dropped silently after the perform log line.
        if (result.getData() != null) {
            Logger.d(TAG + " : result = " + result.toString());
        }
    }
}
