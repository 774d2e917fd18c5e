/*
 * Logs the event's result text and URL, parses the result into a ResponseDeviceModel and logs its
 * toString.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingEvent;
import com.lanrotra.mwclientandroid.model.docformat.response.ResponseDeviceModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;

public class DeviceTask {
    public static final String TAG = DeviceTask.class.getSimpleName();
    private ChannelMappingEvent command;

    public DeviceTask(ChannelMappingEvent command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " perform... \nresult = " + command.getResult() + "\nURL = " + command.getUrl());

        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        // Malformed JSON makes fromJson throw rather than return null, and nothing here catches
        // it.
        ResponseDeviceModel responseDeviceModel = gson.fromJson(command.getResult(), ResponseDeviceModel.class);

        if (responseDeviceModel != null) {
            Logger.d(TAG + " : " + responseDeviceModel.toString());
        }
    }
}
