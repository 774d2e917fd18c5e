/*
 * Reads a JSON reply into a ResponseRegionSourceModel with Gson and writes its uuid, command,
 * status and reason to the log. The caller builds the task with the reply's JsonObject and then
 * calls perform(), which does all the work. When the reply has a data array, one log entry is
 * written for each element. When it has none, a single entry is written with the data shown as
 * null.
 */
package com.lanrotra.mwclientandroid.task;

import android.util.Log;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseRegionSourceModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionSourceData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

/**
 * SwitchRegionSource——应答
 */
public class SwitchRegionSourceTask {
    public static final String TAG = SwitchRegionSourceTask.class.getSimpleName();

    /**
     * Holds the reply given to the constructor until perform() reads it. No other member uses it.
     */
    private JsonObject command = null;

    public SwitchRegionSourceTask(JsonObject command) {
        this.command = command;
        Log.w(TAG, "SwitchRegionSourceTask...");
    }

    public void perform() {
        Logger.d(TAG + " : perform");

        // serializeNulls and pretty printing only change how JSON is written. This Gson instance
        // is used only to read the reply into the model, so neither setting affects the result.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        ResponseRegionSourceModel model = gson.fromJson(command, ResponseRegionSourceModel.class);
        // The header fields are repeated in a separate log entry for each data element, so a reply
        // with three elements logs three entries. An empty array skips the loop and logs nothing.
        if (model.getData() != null) {
            for (RegionSourceData modelData : model.getData()) {
                Logger.d(
                        TAG + ", uuid = " + model.getUuid() +

                                ",\n" +
                                " command = " + model.getCommand() +
                                ",\n" +
                                " status = " + model.getStatus() +
                                ",\n" +
                                " reason = " + model.getReason() +
                                ",\n" +
                                " data = " + modelData.toString()
                );
            }
        } else {
            // Runs only when the reply has no data array, so the reply is still logged once.
            Logger.d(
                    TAG + ", uuid = " + model.getUuid() +
                            ",\n" +
                            " command = " + model.getCommand() +
                            ",\n" +
                            " status = " + model.getStatus() +
                            ",\n" +
                            " reason = " + model.getReason() +
                            ",\n" +
                            " data = " + null
            );
        }

    }
}
