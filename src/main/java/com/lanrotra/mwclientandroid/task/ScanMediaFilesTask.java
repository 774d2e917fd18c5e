/*
 * Logs a scan-media-files response. perform logs the raw command, parses it into
 * ResponseBasicFormatModel, and logs the status with the data when data is present.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.other.ResponseBasicFormatModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class ScanMediaFilesTask {

    public static final String TAG = ScanMediaFilesTask.class.getSimpleName();

    private boolean isDebug = true;
    private JsonObject command;

    public ScanMediaFilesTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform: \n" + command);
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        // Parsed from the command's string form rather than the tree; both yield the same model.
        ResponseBasicFormatModel responseModel = gson.fromJson(command.toString(), ResponseBasicFormatModel.class);

        // With no data, the status is not logged at all; only the raw command entry remains.
        if (responseModel.getData()!= null) {
            Logger.d(TAG + " , Status = " + responseModel.getStatus() + " , Data = " + responseModel.getData());
        }
    }
}
