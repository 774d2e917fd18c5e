/*
 * Parses a region priority reply into ResponseSetRegionPriorityModel and logs each
 * SetRegionPriorityData element in its own entry. Every entry carries the reply's uuid, command,
 * status and reason. When data is null, one entry with data shown as null is logged instead.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.data.SetRegionPriorityData;
import com.lanrotra.mwclientandroid.model.docformat.response.set.ResponseSetRegionPriorityModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetRegionPriorityTask {

    public static final String TAG = SetRegionPriorityTask.class.getSimpleName();
    
    private JsonObject command;

    public SetRegionPriorityTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        ResponseSetRegionPriorityModel result = gson.fromJson(command, ResponseSetRegionPriorityModel.class);

        if (result.getData() != null) {

            // With three priority elements, three entries are written, each with the same header
            // fields. An empty list writes none.
            for (SetRegionPriorityData setRegionPriorityData : result.getData()) {
                Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                        ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                        ",\n data = " + setRegionPriorityData.toString());
            }

        } else {
            // A missing data list still logs status and reason once, so failures stay visible.
            Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                    ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                    ",\n data = null");
        }
    }
}
