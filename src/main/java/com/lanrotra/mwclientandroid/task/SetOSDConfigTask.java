/*
 * Parses a reply to the OSD configuration command into ResponseBasicFormatModel and logs the whole
 * model when its data field is present. Nothing else is done with the result.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.other.ResponseBasicFormatModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetOSDConfigTask {

    public static final String TAG = SetOSDConfigTask.class.getSimpleName();

    private JsonObject command;

    public SetOSDConfigTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        ResponseBasicFormatModel result = gson.fromJson(command, ResponseBasicFormatModel.class);

        // A reply whose data is null leaves only the perform log line.
        if (result.getData() != null) {
            Logger.d(TAG + " : result = " + result.toString());
        }
    }
}
