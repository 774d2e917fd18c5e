/*
 * Handles one reply to the next/previous index command by trying two readings of the same JSON in
 * a fixed order. perform first treats the message as a WorkModel wrapper whose data string holds a
 * SetNextPreviousIndexModel, and only logs the outcome. Only when that shape does not fit does it
 * read the message as a ResponseGetNextPreviousIndexModel. In that case a status "0" reply with a
 * uuid not yet in SendCommand's countdown is registered there, and a progress request for that
 * uuid is posted on the default EventBus.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.docformat.model.SetNextPreviousIndexModel;
import com.lanrotra.mwclientandroid.model.docformat.model.WorkModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCommandProgressModel;
import com.lanrotra.mwclientandroid.model.docformat.response.get.ResponseGetNextPreviousIndexModel;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class SetNextPreviousIndexTask {

    public static final String TAG = SetNextPreviousIndexTask.class.getSimpleName();

    /**
     * Raw message as received; both readings parse this same object.
     */
    private JsonObject command;

    public SetNextPreviousIndexTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {

        // secondTask returns true for any message with a non-empty data string, so a wrapped
        // result never reaches firstTask.
        if (!secondTask()) { //second first.
            firstTask();
        }
    }

    private boolean firstTask() {

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
        ResponseGetNextPreviousIndexModel model = gson.fromJson(command, ResponseGetNextPreviousIndexModel.class);

        // Without a uuid the reply cannot be tracked in the countdown, so it is dropped.
        if (model == null || model.getUuid() == null) {
            return false;
        }

        Logger.d(TAG + " : " + model.toString());
        String uuid = model.getUuid();

        //第一次，先檢查狀態，status = 0
        if (model.getStatus().equals("0") && !SendCommand.getCountDown().containsKey(uuid)) {
            // The containsKey test above stops a repeated status "0" reply for the same uuid from
            // registering again and posting a second progress request.
            SendCommand.addCountDown(uuid, model.getCommand());
            Logger.d(TAG + "(QueryResponsePackage) size = " + SendCommand.getCountDown().size());
            //Request progress
            RequestGetCommandProgressModel requestModel = new RequestGetCommandProgressModel(model.getUuid());
            // The request is serialized with Tools.gson and parsed back into a JsonObject because
            // ChannelMappingRequest is built from a JsonObject; whichever EventBus subscriber
            // handles that event receives it.
            EventBus.getDefault().post(new ChannelMappingRequest(new JsonParser().parse(Tools.gson.toJson(requestModel)).getAsJsonObject()));
            return true;
        } else {
            return false;
        }
    }


    private boolean secondTask() {

        WorkModel model = Tools.gson.fromJson(command, WorkModel.class);

        // Anything outside the wrapper shape returns false here: a missing status, or a null or
        // empty data string. perform then falls back to firstTask.
        if (model == null || model.getStatus() == null || model.getData() == null || model.getData().isEmpty()) {
            return false;
        }

        SetNextPreviousIndexModel data =  Tools.gson.fromJson(model.getData(), SetNextPreviousIndexModel.class);

        Logger.d("OK_ONE... data = " + data.toString());

        // Status "1" only reports missing nested data as errors, and any other status logs the
        // command and reason. Both paths return true, so the message counts as handled.
        if (data.getStatus().equals("1")) {
            if (data.getData() == null) {
                Logger.e("OK_ONE...  data.getDatas() = null");
            } else if (data.getData().getDatas() == null) {
                Logger.e("OK_ONE...  data.getDatas().getDatasList() = null");
            }
        } else {
            Logger.e(data.getCommand() + " , Fail_TWO...  reason: " + data.getReason());
        }

        return true;
    }
}
