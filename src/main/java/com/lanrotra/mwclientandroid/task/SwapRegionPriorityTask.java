/*
 * Handles a reply to the swap region priority command. It logs the raw JSON, parses it into
 * ResponseBasicFormatModel, and logs the status and data when data is present. Nothing is stored
 * or posted.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.other.ResponseBasicFormatModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SwapRegionPriorityTask {
    public static final String TAG = SwapRegionPriorityTask.class.getSimpleName();

    private JsonObject command;
    private boolean isDebug = true;

    public SwapRegionPriorityTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        // The raw message is logged before parsing, so it appears even when data is null.
        Logger.d(TAG + " : perform: " + "\n" + command);

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
        // The model is parsed from the JSON text of command, not from the JsonObject tree itself.
        ResponseBasicFormatModel model =  gson.fromJson(command.toString(), ResponseBasicFormatModel.class);

        // Without data, neither the status nor anything else is logged.
        if (model.getData() != null) {
            Logger.d(TAG + " , Status = " + model.getStatus() + " , Data = " + model.getData());
        }
    }
}
