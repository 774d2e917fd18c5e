/*
 * Parses a video mute reply into ResponseBasicFormatModel and logs the model when its data is
 * present. The parsed result is not kept or passed on.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.other.ResponseBasicFormatModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetVideoMuteTask {
    public static final String TAG = SetVideoMuteTask.class.getSimpleName();

    private JsonObject command;

    public SetVideoMuteTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        ResponseBasicFormatModel result = gson.fromJson(command, ResponseBasicFormatModel.class);

        // A reply with null data produces only the perform log line.
        if (result.getData() != null) {
            Logger.d(TAG + " : result = " + result.toString());
        }
    }
}
