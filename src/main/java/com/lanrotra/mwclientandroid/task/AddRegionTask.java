/*
 * Parses a JSON command into a ResponseAddRegionModel and writes its uuid, command, status, reason
 * and data to the debug log; nothing is stored or returned.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.data.AddRegionData;
import com.lanrotra.mwclientandroid.model.docformat.response.other.ResponseAddRegionModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class AddRegionTask {
    public static final String TAG = AddRegionTask.class.getSimpleName();
    private JsonObject command;

    public AddRegionTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        // serializeNulls and pretty printing affect only serialization, and this Gson only reads.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        ResponseAddRegionModel ResponseAddRegionModel = gson.fromJson(command, ResponseAddRegionModel.class);

        // With a data list, each entry gets its own log line repeating the header fields, so three
        // entries give three lines and an empty list logs nothing. Without data, one line ends in
        // "data = null".
        if (ResponseAddRegionModel.getData() != null) {
            for (AddRegionData data : ResponseAddRegionModel.getData()) {
                Logger.d(TAG + ", uuid = " + ResponseAddRegionModel.getUuid()
                        + ",\n command = " + ResponseAddRegionModel.getCommand()
                        + ",\n status = " + ResponseAddRegionModel.getStatus()
                        + ",\n reason = " + ResponseAddRegionModel.getReason()
                        + ",\n data = " + data.toString());
            }
        } else {
            Logger.d(TAG + ", uuid = " + ResponseAddRegionModel.getUuid()
                    + ",\n command = " + ResponseAddRegionModel.getCommand()
                    + ",\n status = " + ResponseAddRegionModel.getStatus()
                    + ",\n reason = " + ResponseAddRegionModel.getReason()
                    + ",\n data = null");
        }
    }
}
