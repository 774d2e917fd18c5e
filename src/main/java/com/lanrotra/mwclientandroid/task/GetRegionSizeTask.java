/*
 * Turns a get-region-size response, handed over as a parsed JSON object, into a
 * ResponseGetRegionSizeModel with Gson and only logs it. Nothing is stored, posted or answered.
 * perform is the single entry point and reads the command captured by the constructor.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.data.GetRegionSizeData;
import com.lanrotra.mwclientandroid.model.docformat.response.get.ResponseGetRegionSizeModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class GetRegionSizeTask {

    public static final String TAG = GetRegionSizeTask.class.getSimpleName();

    private JsonObject command;

    public GetRegionSizeTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");
        // serializeNulls and pretty printing only affect writing JSON, so they do not change how
        // this response is read.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        ResponseGetRegionSizeModel responseModel = gson.fromJson(command, ResponseGetRegionSizeModel.class);

        // When data is present, each element gets its own log entry that repeats the uuid,
        // command, status and reason. A null list logs one entry with data "null", while an empty
        // list logs nothing at all.
        if (responseModel.getData() != null) {
            for (GetRegionSizeData models : responseModel.getData()) {
                Logger.d(TAG + ", uuid = " + responseModel.getUuid() +
                        ",\n command = " + responseModel.getCommand() +
                        ",\n status = " + responseModel.getStatus() +
                        ",\n reason = " + responseModel.getReason() +
                        ",\n data = " + models.toString());
            }
        } else {
            Logger.d(TAG + ", uuid = " + responseModel.getUuid() +
                    ",\n command = " + responseModel.getCommand() +
                    ",\n status = " + responseModel.getStatus() +
                    ",\n reason = " + responseModel.getReason() +
                    ",\n data = " + "null");
        }
    }
}
