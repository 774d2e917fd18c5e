/*
 * Parses an output EDID reply and logs each sub-entry of each data item; nothing is stored.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseOutputEDIDModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputEDIDData;
import com.lanrotra.mwclientandroid.model.docformat.response.data.SubOutputEDIDDatas;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class GetOutputEDIDTask {
    public static final String TAG = GetOutputEDIDTask.class.getSimpleName();

    private JsonObject command;

    public GetOutputEDIDTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform");
        ResponseOutputEDIDModel response = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .fromJson(command, ResponseOutputEDIDModel.class);
        // A reply with no data array logs nothing beyond the perform line.
        if( response.getData() !=  null){
            for (OutputEDIDData data : response.getData()){
                for(SubOutputEDIDDatas subData: data.getDatas()){
                    Logger.d(TAG + " : result = " + subData.toString());
                }
            }
        }
    }
}
