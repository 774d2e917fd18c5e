/*
 * Handles a JSON reply to a device request and turns it into an event. A Search_Request reply
 * whose UUID is tracked in SendCommand's countdown map drives a polling loop. Each reply counts
 * down; a zero status with count left schedules another progress request three seconds later, and
 * otherwise the entry is removed and a ChannelMappingResult with the final command, status and
 * JSON is posted. Every other reply is posted as a ChannelMappingStatus with the request path and
 * body. The countdown map is static state in SendCommand, read and changed here.
 */
package com.lanrotra.mwclientandroid.commands;

import android.os.Handler;
import android.os.Looper;

import com.lanrotra.mwclientandroid.model.docformat.model.WorkModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCommandProgressModel;
import com.lanrotra.mwclientandroid.model.docformat.response.get.CountDownFailModel;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.ion.Response;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class QueryResponsePackage {

    private static final String TAG = QueryResponsePackage.class.getSimpleName();

    public QueryResponsePackage() {
    }

    /**
     * Returns without posting anything when the response, its result, or its Command or Status
     * field is missing. Status must be numeric text: Integer.valueOf throws NumberFormatException
     * on anything else, and that exception escapes to the caller.
     */
    public void run(String path, JsonObject jsonObject, Response<JsonObject> result) {

        if (result == null || result.getResult() == null) {
            return;
        }

        JsonObject receiveJsonObject = result.getResult();
        if (null == receiveJsonObject.get("Command") || null == receiveJsonObject.get("Status")) {
            return;
        }

        String commandStr = receiveJsonObject.get("Command").getAsString();

        String statusStr_ = receiveJsonObject.get("Status").getAsString();

        int statusInt_ = Integer.valueOf(statusStr_);

        // A Search_Request reply without a UUID falls to the else branch and is posted as an
        // ordinary status.
        if (commandStr.equals("Search_Request") && receiveJsonObject.get("UUID") != null) {

            String uuid_ = receiveJsonObject.get("UUID").getAsString();

            Logger.d("[uuid, status(str), status(int)] = [" + uuid_ + ", " + statusStr_ + ", " + statusInt_ + "]");

            // Replies for a UUID not in the map, for example one already removed after finishing,
            // are dropped without any event.
            if (SendCommand.getCountDown().containsKey(uuid_)) {
                // The count is lowered before it is read below, so the check sees the value after
                // this reply has been counted.
                SendCommand.decreaseCountDown(uuid_);

                if (statusInt_ == 0
                        && SendCommand.getCountDown().get(uuid_).getCountDown() > 0) {

                    Logger.d("status == 0 && countDown > 0 ... " +
                            "\n\ncommand = " + commandStr +
                            "\nuuid = " + uuid_ +
                            "\ncountDown = " + SendCommand.getCountDown().get(uuid_).getCountDown() +
                            "\njsonObject = " + receiveJsonObject.toString());
                    // still processing: ask for the command progress again in 3 seconds. run is
                    // called on the main thread, so the wait is posted instead of slept.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> EventBus.getDefault().post(new ChannelMappingRequest(new JsonParser().parse(Tools.gson.toJson(new RequestGetCommandProgressModel(uuid_))).getAsJsonObject())), 3000);

                } else {
                    // Read before deleteCountDown, which removes the entry that holds the command
                    // name.
                    String finalCommandStr = SendCommand.getCountDown().get(uuid_).getCommand();

                    // delete this queryCommand object ( uuid )
                    SendCommand.deleteCountDown(uuid_);

                    Logger.d("Before.." + " " + receiveJsonObject.toString());

                    // Reaching here with status 0 means the count ran out while the device was
                    // still processing, so the device JSON is replaced by a failure model with
                    // status "2". A nonzero status keeps the received JSON. In the status-0 case,
                    // the statusStr_ passed on below is still the original "0".
                    if (statusInt_ == 0) {
                        receiveJsonObject = sendFileData(uuid_, finalCommandStr);
                    }

                    Logger.d("After.." + " " + receiveJsonObject.toString());

                    sendCombineData(finalCommandStr, statusStr_, receiveJsonObject.toString());
                }
            }
        } else {

            ChannelMappingStatus channelMappingStatus = new ChannelMappingStatus(path, jsonObject, result.getResult());
            EventBus.getDefault().post(channelMappingStatus);
        }
    }

    /**
     * Logs the map size and each key; returns early when the map is null or empty.
     */
    private void printMap() {
        if (null == SendCommand.getCountDown() || SendCommand.getCountDown().size() <= 0)
            return;
        Logger.d("Map size = " + SendCommand.getCountDown().size());
        for (String key : SendCommand.getCountDown().keySet()) {
            Logger.d("key = " + key);
        }
    }

    /**
     * Builds the substitute reply from the command name, status "2", the UUID and a fixed message,
     * converted to a JsonObject through Gson.
     */
    private JsonObject sendFileData(String uuid, String command) {

        Logger.d("status == 0 && countDown <= 0 ...  (sendFileData) countDown finish");

        CountDownFailModel countDownFailModel = new CountDownFailModel(
                command,
                "2",
                uuid,
                "count down finish. No data.");

        return new JsonParser().parse(Tools.gson.toJson(countDownFailModel, CountDownFailModel.class)).getAsJsonObject();
    }

    /**
     * Wraps the command, status and JSON text in a WorkModel, converts it to a JsonObject and
     * posts it. Any exception along the way is logged and swallowed, and then no result event is
     * posted.
     */
    private void sendCombineData(String command, String status, String info) {
        Logger.d("status == 0 && countDown <= 0 ...  (sendCombineData) countDown finish");
        try {

            WorkModel workModel = new WorkModel(command, status, info);
            Logger.d(workModel.toString());

            ChannelMappingResult channelMappingResult = new ChannelMappingResult(new JsonParser().parse(Tools.gson.toJson(workModel)).getAsJsonObject());
            EventBus.getDefault().post(channelMappingResult);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }
}
