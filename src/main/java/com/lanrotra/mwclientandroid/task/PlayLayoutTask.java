/*
 * Logs a play-layout response. perform parses the command into the generic
 * ResponseBasicFormatModel, then logs the uuid, status and execution time from that model. No
 * shared state changes.
 */
package com.lanrotra.mwclientandroid.task;

import android.util.Log;

import com.lanrotra.mwclientandroid.model.docformat.response.other.ResponseBasicFormatModel;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class PlayLayoutTask {

    public static final String TAG = PlayLayoutTask.class.getSimpleName();

    private boolean isDebug = true;
    private JsonObject command;

    public PlayLayoutTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");
        // Parsing runs before the null and type checks below, so the model used in the object
        // branch comes from this call.
        ResponseBasicFormatModel responsePlayLayoutModel = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .fromJson(command, ResponseBasicFormatModel.class);

        if (command != null)
            if (command.isJsonObject()) { //Object response
                Logger.d(TAG + ": isJsonObject \nUUID = " + responsePlayLayoutModel.getUuid() + "\nStatus = " + responsePlayLayoutModel.getStatus() + "\nExecute_time = " + responsePlayLayoutModel.getExecute_time());
            } else if (command.isJsonArray()) { //Array response
                // This branch logs through Android's Log rather than Logger and prints only a
                // marker, no fields.
                Log.d(TAG, "isJsonArray");
            }
    }
}
