/*
 * Logs the reply to a rearrange-region-priority command. perform maps the JSON response from the
 * constructor onto ResponseBasicFormatModel with Gson. It writes a single log entry with the uuid,
 * command, status, reason and data. No state is kept or changed.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.other.ResponseBasicFormatModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class RearrangeRegionPriorityTask {

    public static final String TAG = RearrangeRegionPriorityTask.class.getSimpleName();

    private JsonObject command;

    public RearrangeRegionPriorityTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        // Gson fills the model straight from the JSON tree; the builder settings only matter for
        // writing JSON.
        ResponseBasicFormatModel responseModel = gson.fromJson(command, ResponseBasicFormatModel.class);

        // Both branches log the same header fields and differ only in whether the data text or the
        // literal "null" is shown.
        if (responseModel.getData() != null) {
            Logger.d(TAG + ", uuid = " + responseModel.getUuid() +
                    ",\n command = " + responseModel.getCommand() +
                    ",\n status = " + responseModel.getStatus() +
                    ",\n reason = " + responseModel.getReason() +
                    ",\n data = " + responseModel.getData());
        } else {
            Logger.d(TAG + ", uuid = " + responseModel.getUuid() +
                    ",\n command = " + responseModel.getCommand() +
                    ",\n status = " + responseModel.getStatus() +
                    ",\n reason = " + responseModel.getReason() +
                    ",\n data = " + "null");
        }
    }
}
