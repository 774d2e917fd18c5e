/*
 * Parses a reply to the OSD status command into ResponseBasicFormatModel and logs the model when
 * it carries data. The parsed result is not kept or forwarded.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.other.ResponseBasicFormatModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetOSDStatusTask {

    public static final String TAG = SetOSDStatusTask.class.getSimpleName();

    private JsonObject command;

    public SetOSDStatusTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        ResponseBasicFormatModel result = gson.fromJson(command, ResponseBasicFormatModel.class);

        // Null data means nothing beyond the opening log line is written.
        if (result.getData() != null) {
            Logger.d(TAG + " : result = " + result.toString());
        }
    }
}
