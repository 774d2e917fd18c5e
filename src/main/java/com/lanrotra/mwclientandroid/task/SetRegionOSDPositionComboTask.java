/*
 * Parses a reply to the combined region OSD position command into
 * ResponseSetRegionOSDPositionComboModel and logs the whole model when data is present. Nothing
 * else is done with it.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.set.ResponseSetRegionOSDPositionComboModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetRegionOSDPositionComboTask {
    public static final String TAG = SetRegionOSDPositionComboTask.class.getSimpleName();
    
    private JsonObject command;

    public SetRegionOSDPositionComboTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        Gson gson =  new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        ResponseSetRegionOSDPositionComboModel result = gson.fromJson(command, ResponseSetRegionOSDPositionComboModel.class);

        // Null data leaves only the perform log line; unlike the list-based region tasks, the
        // model is logged whole rather than per element.
        if (result.getData() != null) {
            Logger.d(TAG + " : result = " + result.toString());
        }
    }
}
