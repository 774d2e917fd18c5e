/*
 * Parses a raw data reply into ResponseRawDataModel and logs it. Each RawDataData element gets its
 * own entry, and the reply's uuid, command, status and reason are repeated in every entry. A reply
 * with null data is still logged, with data shown as null.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseRawDataModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RawDataData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetRawDataTask {
    public static final String TAG = SetRawDataTask.class.getSimpleName();

    private JsonObject command;

    public SetRawDataTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");
        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
        ResponseRawDataModel result = gson.fromJson(command, ResponseRawDataModel.class);

        if (result.getData() != null) {

            // One log entry per element. For example, three elements produce three entries with
            // identical header fields, and an empty list produces none.
            for (RawDataData rawDataData : result.getData()) {
                Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                        ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                        ",\n data = " + rawDataData.toString());
            }

        } else {
            // Logging the header fields even without data keeps failed or empty replies visible in
            // the log.
            Logger.d(TAG + ", uuid = " + result.getUuid() + ",\n command = " + result.getCommand() +
                    ",\n status = " + result.getStatus() + ",\n reason = " + result.getReason() +
                    ",\n data = null");
        }
    }
}
