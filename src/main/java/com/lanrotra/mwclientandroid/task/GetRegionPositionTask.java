/*
 * Parses a region position reply and only logs it. Each data item yields one line that repeats the
 * reply's uuid, command, status and reason with that item's text.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.data.GetRegionPositionData;
import com.lanrotra.mwclientandroid.model.docformat.response.get.ResponseGetRegionPositionModel;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class GetRegionPositionTask {
    public static final String TAG = GetRegionPositionTask.class.getSimpleName();

    private JsonObject command;

    public GetRegionPositionTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");
        ResponseGetRegionPositionModel response = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .fromJson(command, ResponseGetRegionPositionModel.class);
        // Without a data array, a single line with data shown as null still records the header
        // fields. An empty array produces no line at all.
        if( response.getData() !=  null){
            for (GetRegionPositionData data : response.getData()) {
                Logger.d(TAG + ", uuid = " + response.getUuid() + ",\n command = " + response.getCommand() + ",\n status = " + response.getStatus()
                        + ",\n reason = " + response.getReason() + ",\n data = " + data.toString());
            }
        }else{
            Logger.d(TAG + ", uuid = " + response.getUuid() + ",\n command = " + response.getCommand() + ",\n status = " + response.getStatus()
                    + ",\n reason = " + response.getReason() + ",\n data = " + "null");
        }
    }
}
