/*
 * Handles a reply to the region position set command by parsing it with the get-region-position
 * response model, ResponseGetRegionPositionModel. It logs one entry per GetRegionPositionData
 * element, each repeating the reply's uuid, command, status and reason. A null data list yields a
 * single entry with data shown as null.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.data.GetRegionPositionData;
import com.lanrotra.mwclientandroid.model.docformat.response.get.ResponseGetRegionPositionModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetRegionPositionTask {

    public static final String TAG = SetRegionPositionTask.class.getSimpleName();
    
    private JsonObject command;

    public SetRegionPositionTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        // The reply is read with the get-side model, so its data elements are
        // GetRegionPositionData.
        ResponseGetRegionPositionModel result = gson.fromJson(command, ResponseGetRegionPositionModel.class);

        if (result.getData() != null) {

            // Entries are written per element; an empty list writes nothing after the perform
            // line.
            for (GetRegionPositionData setRegionEnableData : result.getData()) {
                Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                        ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                        ",\n data = " + setRegionEnableData.toString());
            }

        } else {
            // Null data still logs the header fields once, keeping a payload-free reply visible.
            Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                    ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                    ",\n data = null");
        }
    }
}
