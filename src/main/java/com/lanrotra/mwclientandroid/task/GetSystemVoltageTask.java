/*
 * Parses a system-voltage response into ResponseSystemVoltageModel with Gson and writes it to the
 * log. No state is changed and no reply is sent. perform is the only entry point and works on the
 * JSON object given to the constructor.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseSystemVoltageModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.SystemVoltageData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class GetSystemVoltageTask {

    public static final String TAG = GetSystemVoltageTask.class.getSimpleName();

    private JsonObject command;

    public GetSystemVoltageTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        // Gson maps the top-level fields (uuid, command, status, reason) and the data list
        // straight from the JSON tree.
        ResponseSystemVoltageModel responseGetSystemVoltageModel = gson.fromJson(command, ResponseSystemVoltageModel.class);

        // Each SystemVoltageData element produces its own entry carrying the shared header fields.
        // A null list logs a single entry with data "null", and an empty list logs nothing.
        if (responseGetSystemVoltageModel.getData() != null) {
            for (SystemVoltageData models : responseGetSystemVoltageModel.getData()) {
                Logger.d(TAG + ", uuid = " + responseGetSystemVoltageModel.getUuid() +
                        ",\n command = " + responseGetSystemVoltageModel.getCommand() +
                        ",\n status = " + responseGetSystemVoltageModel.getStatus() +
                        ",\n reason = " + responseGetSystemVoltageModel.getReason() +
                        ",\n data = " + models.toString());
            }
        } else {
            Logger.d(TAG + ", uuid = " + responseGetSystemVoltageModel.getUuid() +
                    ",\n command = " + responseGetSystemVoltageModel.getCommand() +
                    ",\n status = " + responseGetSystemVoltageModel.getStatus() +
                    ",\n reason = " + responseGetSystemVoltageModel.getReason() +
                    ",\n data = " + "null");
        }
    }
}
