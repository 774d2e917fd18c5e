/*
 * Parses a region enable reply into ResponseSetRegionEnableModel and logs it once for each
 * SetRegionEnableData element. Each entry repeats the reply's uuid, command, status and reason.
 * When data is null, a single entry shows those fields with data as null.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.data.SetRegionEnableData;
import com.lanrotra.mwclientandroid.model.docformat.response.set.ResponseSetRegionEnableModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetRegionEnableTask {
    public static final String TAG = SetRegionEnableTask.class.getSimpleName();
    
    private JsonObject command;

    public SetRegionEnableTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        ResponseSetRegionEnableModel result = gson.fromJson(command, ResponseSetRegionEnableModel.class);

        if (result.getData() != null) {

            // Each element gets its own entry; for two regions in the reply, two entries with the
            // same header fields are written. An empty list writes none.
            for (SetRegionEnableData setRegionEnableData : result.getData()) {
                Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                        ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                        ",\n data = " + setRegionEnableData.toString());
            }

        } else {
            // A null data list still produces one entry, so the reply's status and reason are not
            // lost.
            Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                    ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                    ",\n data = null");
        }


    }
}
