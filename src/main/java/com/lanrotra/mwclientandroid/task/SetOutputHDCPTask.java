/*
 * Parses a reply to the output HDCP command into ResponseSetOutputHDCPModel and logs the model
 * when data is present. No state is kept and no event is posted.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.set.ResponseSetOutputHDCPModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetOutputHDCPTask {

    public static final String TAG = SetOutputHDCPTask.class.getSimpleName();

    private JsonObject command;

    public SetOutputHDCPTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        ResponseSetOutputHDCPModel result = gson.fromJson(command, ResponseSetOutputHDCPModel.class);

        // Null data leaves only the perform log entry.
        if (result.getData() != null) {
            Logger.d(TAG + " : result = " + result.toString());
        }
    }
}
