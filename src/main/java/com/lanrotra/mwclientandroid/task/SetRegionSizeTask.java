/*
 * Parses a region size reply into ResponseSetRegionSizeModel and logs one entry per
 * SetRegionSizeData element. Each entry repeats the reply's uuid, command, status and reason. A
 * null data list gives one entry with data shown as null.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.data.SetRegionSizeData;
import com.lanrotra.mwclientandroid.model.docformat.response.set.ResponseSetRegionSizeModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetRegionSizeTask {
    public static final String TAG = SetRegionSizeTask.class.getSimpleName();
    
    private JsonObject command;

    public SetRegionSizeTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        ResponseSetRegionSizeModel result = gson.fromJson(command, ResponseSetRegionSizeModel.class);

        if (result.getData() != null) {

            // Entries are written per element, so the number of entries equals the list size, and
            // an empty list gives zero.
            for (SetRegionSizeData setRegionSizeData : result.getData()) {
                Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                        ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                        ",\n data = " + setRegionSizeData.toString());
            }

        } else {
            // The null-data branch still records the header fields once, so a reply without sizes
            // is still traced.
            Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                    ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                    ",\n data = null");
        }
    }
}
