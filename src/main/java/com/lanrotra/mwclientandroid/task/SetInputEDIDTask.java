/*
 * Parses a set-input-EDID response into ResponseInputEDIDModel and logs the whole model's text,
 * but only when the response carries data.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseInputEDIDModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class SetInputEDIDTask {

    public static final String TAG = SetInputEDIDTask.class.getSimpleName();

    private JsonObject command;

    public SetInputEDIDTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        ResponseInputEDIDModel responseSetInputEDIDModel = gson.fromJson(command, ResponseInputEDIDModel.class);

        // When data is absent, nothing is logged besides the perform marker.
        if (responseSetInputEDIDModel.getData() != null) {
            Logger.d(TAG + " : result = " + responseSetInputEDIDModel.toString());
        }
    }

}
