/*
 * Handles a reply to the stop media playing command. It logs the raw JSON, parses it into
 * ResponseBasicFormatModel, and logs the status and data when data is present. The parsed model is
 * not kept.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.other.ResponseBasicFormatModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class StopMediaPlayingTask {

    public static final String TAG = StopMediaPlayingTask.class.getSimpleName();
    private JsonObject command;
    private boolean isDebug = true;

    public StopMediaPlayingTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        // Logging the raw command first records the reply even when its data turns out to be null.
        Logger.d(TAG + " : perform: " + "\n" + command);

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
        // Parsing goes through command.toString(), the JSON text of the object.
        ResponseBasicFormatModel model =  gson.fromJson(command.toString(), ResponseBasicFormatModel.class);

        // Status is logged only together with non-null data.
        if (model.getData() != null) {
            Logger.d(TAG + " , Status = " + model.getStatus() + " , Data = " + model.getData());
        }
    }
}
