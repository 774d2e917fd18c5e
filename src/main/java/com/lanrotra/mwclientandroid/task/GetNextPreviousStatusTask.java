/*
 * Handles a next/previous status message in the same two-step way as the other status tasks.
 * secondTask consumes a wrapper whose data field holds the result and only logs the outcome.
 * Otherwise firstTask treats the message as a direct reply, registering an unseen UUID from a
 * status "0" reply in SendCommand's countdown map and posting a progress request. No shared model
 * is updated from the result itself.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.docformat.model.GetNextPreviousStatusModel;
import com.lanrotra.mwclientandroid.model.docformat.model.WorkModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCommandProgressModel;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class GetNextPreviousStatusTask {


    public static final String TAG = GetNextPreviousStatusTask.class.getSimpleName();
    private JsonObject command;

    public GetNextPreviousStatusTask(JsonObject command) {
        this.command = command;
    }

    public void perform(){
        // secondTask runs first and returns true for any wrapper with a non-null status and
        // non-empty data, so firstTask only sees other messages.
        if(secondTask())
            ;
        else
            firstTask();
    }

    private boolean firstTask(){
        GetNextPreviousStatusModel response = new GsonBuilder().serializeNulls().setPrettyPrinting().create().fromJson(command, GetNextPreviousStatusModel.class);
        if (response != null && response.getUuid() != null) {
            String UUID = response.getUuid();
            // A UUID already in the countdown map is left alone and false is returned, so each
            // UUID is registered from here once while it stays in the map.
            if(response.getStatus().equals("0") && !SendCommand.getCountDown().containsKey(UUID)) {
                SendCommand.addCountDown(UUID, response.getCommand());

                Logger.d( TAG + "(QueryResponsePackage) size = " + SendCommand.getCountDown().size());
                RequestGetCommandProgressModel RequestGetCommandProgress = new RequestGetCommandProgressModel(response.getUuid());
                // The progress model is converted to a JsonObject via Tools.gson and parsing so it
                // fits the ChannelMappingRequest event.
                EventBus.getDefault().post(new ChannelMappingRequest( new JsonParser().parse(Tools.gson.toJson(RequestGetCommandProgress)).getAsJsonObject()));

                return true;
            }
        }
        return false;
    }


    private boolean secondTask(){
        WorkModel workModel = Tools.gson.fromJson(command, WorkModel.class);
        if(workModel != null && workModel.getStatus() != null && workModel.getData() != null && !workModel.getData().isEmpty()) {
            // No checkInValid step is made here; the inner result is logged and its status read
            // directly.
            GetNextPreviousStatusModel result = Tools.gson.fromJson(workModel.getData(), GetNextPreviousStatusModel.class);
            Logger.d("OK_ONE... data = " + result.toString());
            // Status "1", with or without data, ends in returning true; only other statuses log
            // the command and reason.
            if (result.getStatus().equals("1")) {
                if (result.getData() == null) {
                    Logger.e("OK_ONE...  data.getDatas() = null");
                    return true;
                }
            } else {
                Logger.e(result.getCommand() + " , Fail_TWO" + "...  reason: " + result.getReason());
            }
            return true;
        }
        return false;
    }
}
