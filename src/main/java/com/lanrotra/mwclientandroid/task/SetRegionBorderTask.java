/*
 * Parses a region border reply into ResponseBasicFormatModel and writes one log entry with its
 * uuid, command, status, reason and data. Null data is still logged, with the data part shown as
 * null.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.other.ResponseBasicFormatModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetRegionBorderTask {

    public static final String TAG = SetRegionBorderTask.class.getSimpleName();
    
    private JsonObject command;

    public SetRegionBorderTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        ResponseBasicFormatModel result = gson.fromJson(command, ResponseBasicFormatModel.class);

        // Unlike the list-based region tasks, data is logged whole in a single entry instead of
        // once per element.
        if (result.getData() != null) {
            Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                    ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                    ",\n data = " + result.getData());
        } else {
            // Header fields are logged even when data is null, so a reply without a payload still
            // shows its status and reason.
            Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                    ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                    ",\n data = null");
        }
    }
}
