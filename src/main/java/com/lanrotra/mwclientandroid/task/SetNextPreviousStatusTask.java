/*
 * Handles one reply to the next/previous status command, reading the same JSON in two ways in
 * order. perform first tries a WorkModel wrapper whose data string holds a
 * SetNextPreviousStatusModel and logs its result. Failing that, it reads the message directly as a
 * SetNextPreviousStatusModel. A status "0" reply whose uuid is new to SendCommand's countdown is
 * then registered, and a progress request is posted on the default EventBus.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.docformat.model.SetNextPreviousStatusModel;
import com.lanrotra.mwclientandroid.model.docformat.model.WorkModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCommandProgressModel;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class SetNextPreviousStatusTask {

    public static final String TAG = SetNextPreviousStatusTask.class.getSimpleName();

    /**
     * Raw message shared by secondTask and firstTask.
     */
    private JsonObject command;

    public SetNextPreviousStatusTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {

        // A wrapped reply makes secondTask return true and ends handling, so firstTask only sees
        // messages without a usable data string.
        if (!secondTask()) { //second first.
            firstTask();
        }
    }

    private boolean firstTask() {

        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
        SetNextPreviousStatusModel model = gson.fromJson(command, SetNextPreviousStatusModel.class);

        // A reply lacking a uuid has no key for the countdown, so nothing is registered or
        // requested.
        if (model == null || model.getUuid() == null) {
            return false;
        }

        String uuid = model.getUuid();

        //第一次，先檢查狀態，status = 0
        if (model.getStatus().equals("0") && !SendCommand.getCountDown().containsKey(uuid)) {
            // Registration happens only when the uuid is absent, so a duplicate status "0" reply
            // causes no second progress request.
            SendCommand.addCountDown(uuid, model.getCommand());
            Logger.d(TAG + "(QueryResponsePackage) size = " + SendCommand.getCountDown().size());
            //Request progress
            RequestGetCommandProgressModel requestModel = new RequestGetCommandProgressModel(model.getUuid());
            // Converting the request model to JSON text and back produces the JsonObject that
            // ChannelMappingRequest takes.
            EventBus.getDefault().post(new ChannelMappingRequest(new JsonParser().parse(Tools.gson.toJson(requestModel)).getAsJsonObject()));

            return true;
        } else {
            return false;
        }
    }


    private boolean secondTask() {

        WorkModel model = Tools.gson.fromJson(command, WorkModel.class);

        // A null status, or a null or empty data string, means the wrapper shape does not apply;
        // returning false hands the message to firstTask.
        if (model == null || model.getStatus() == null || model.getData() == null || model.getData().isEmpty()) {
            return false;
        }

        // The wrapper's data is itself JSON text, so it is parsed a second time into the status
        // model.
        SetNextPreviousStatusModel data =  Tools.gson.fromJson(model.getData(), SetNextPreviousStatusModel.class);

        Logger.d("OK_ONE... data = " + data.toString());


        // Success ("1") checks the nested data and its list and logs an error for whichever is
        // missing first. Failure logs the reason; true is returned either way.
        if (data.getStatus().equals("1")) {
            if (data.getData() == null) {
                Logger.e("OK_ONE...  data.getDatas() = null");
            } else if (data.getData().getDatasList() == null) {
                Logger.e("OK_ONE...  data.getDatas().getDatasList() = null");
            }
        } else {
            Logger.e(data.getCommand() + " , Fail_TWO...  reason: " + data.getReason());
        }

        return true;
    }
}
