/*
 * Parses a region configuration reply and logs it; nothing is stored. Each data item produces one
 * log line that repeats the reply's uuid, command, status and reason together with that item.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.data.GetRegionConfigData;
import com.lanrotra.mwclientandroid.model.docformat.response.get.ResponseGetRegionConfigModel;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class GetRegionConfigTask {
    public static final String TAG = GetRegionConfigTask.class.getSimpleName();

    private JsonObject command;

    public GetRegionConfigTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");
        ResponseGetRegionConfigModel response = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .fromJson(command, ResponseGetRegionConfigModel.class);
        // Without a data array, a single line is logged with data shown as null, so the header
        // fields are still recorded. An empty array logs nothing.
        if( response.getData() !=  null){
            for (GetRegionConfigData data : response.getData()) {
                Logger.d(TAG + ", uuid = " + response.getUuid() + ",\n command = " + response.getCommand() + ",\n status = " + response.getStatus()
                        + ",\n reason = " + response.getReason() + ",\n data = " + data.toString());
            }
        }else{
            Logger.d(TAG + ", uuid = " + response.getUuid() + ",\n command = " + response.getCommand() + ",\n status = " + response.getStatus()
                    + ",\n reason = " + response.getReason() + ",\n data = " + "null");
        }
    }
}
