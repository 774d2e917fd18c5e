/*
 * Logs the reply to a set-device-name command. perform parses the JSON response into
 * ResponseBasicFormatModel and writes its uuid, command, status and reason in one entry.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.other.ResponseBasicFormatModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetDeviceNameTask {

    public static final String TAG = SetDeviceNameTask.class.getSimpleName();

    private JsonObject command;

    public SetDeviceNameTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        ResponseBasicFormatModel responseModel = gson.fromJson(command, ResponseBasicFormatModel.class);

        // The data field is not logged here, so any payload in the reply goes unreported.
        Logger.d(TAG + ", uuid = " + responseModel.getUuid() +
                ",\n command = " + responseModel.getCommand() +
                ",\n status = " + responseModel.getStatus() +
                ",\n reason = " + responseModel.getReason());
    }
}
