/*
 * Logs the raw result and URL of a ChannelMappingEvent, then parses the result text into a
 * ResponseCommandStatusModel and logs that model's toString.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingEvent;
import com.lanrotra.mwclientandroid.model.docformat.response.ResponseCommandStatusModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;

public class CommandStatusTask {
    public static final String TAG = CommandStatusTask.class.getSimpleName();
    private ChannelMappingEvent command;

    public CommandStatusTask(ChannelMappingEvent command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " perform... \nresult = " + command.getResult() + "\nURL = " + command.getUrl());

        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        ResponseCommandStatusModel responseCommandStatusModel = gson.fromJson(command.getResult(), ResponseCommandStatusModel.class);

        // Gson returns null for a null or empty result string, which this check catches; the
        // parsed model is not kept anywhere.
        if (responseCommandStatusModel != null) {
            Logger.d(TAG + " : " + responseCommandStatusModel.toString());
        }
    }
}
