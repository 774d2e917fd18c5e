/*
 * Logs a play-media-file response. perform first logs the raw command, then parses it into
 * ResponsePlayMediaFileModel and logs its data when present.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.get.ResponsePlayMediaFileModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class PlayMediaFileTask {

    public static final String TAG = PlayMediaFileTask.class.getSimpleName();

    private boolean isDebug = true;
    private JsonObject command;

    public PlayMediaFileTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform: \n" + command);
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        // The command is turned into a JSON string and parsed from text rather than from the tree.
        ResponsePlayMediaFileModel responseModel = gson.fromJson(command.toString(), ResponsePlayMediaFileModel.class);

        // With no data, only the raw entry above is logged.
        if (responseModel.getData()!= null) {
            Logger.d(TAG + " : " + responseModel.getData());
        }
    }
}
