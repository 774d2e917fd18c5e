/*
 * Reads a system-temperature response and, when the device reports status "1", stores the reading
 * in the shared device model held by ShareData. perform runs only secondTask, which validates the
 * parsed SystemTemperatureModel with its checkInValid check and a null-data check, logging and
 * returning at each failure. firstTask handles a response that is accepted but still pending
 * (status "0"). It registers the uuid in SendCommand's countdown map and posts a command-progress
 * request on the EventBus.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.docformat.model.SystemTemperatureModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCommandProgressModel;
import com.lanrotra.mwclientandroid.model.docformat.response.ResponseSystemTemperatureModel;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class GetSystemTemperatureTask {

    public static final String TAG = GetSystemTemperatureTask.class.getSimpleName();

    private final JsonObject command;

    public GetSystemTemperatureTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        secondTask();
    }

    /**
     * Returns true only when it registers a new uuid and posts the progress query. A missing uuid,
     * a status other than "0", or a uuid already in the countdown map returns false.
     */
    private boolean firstTask() {
        ResponseSystemTemperatureModel responseModel = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .fromJson(command, ResponseSystemTemperatureModel.class);

        if (responseModel != null && responseModel.getUuid() != null) {
            String uuid = responseModel.getUuid();
            if (responseModel.getStatus().equals("0")) {
                // The containsKey guard keeps one countdown entry and one progress request per
                // uuid, so a repeated pending response triggers no second query.
                if (!SendCommand.getCountDown().containsKey(uuid)) {
                    SendCommand.addCountDown(uuid, responseModel.getCommand());
                    Logger.d(TAG + "(QueryResponsePackage) size = " + SendCommand.getCountDown().size());
                    // The request model is written to a JSON string with Tools.gson and parsed
                    // back, because ChannelMappingRequest is built from a JsonObject.
                    EventBus.getDefault().post(new ChannelMappingRequest(new JsonParser().parse(Tools.gson.toJson(new RequestGetCommandProgressModel(responseModel.getUuid()))).getAsJsonObject()));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every path returns true, so the result does not signal whether the temperature was stored.
     */
    private boolean secondTask() {
        SystemTemperatureModel model = Tools.gson.fromJson(command, SystemTemperatureModel.class);

        // An invalid model is logged with its reason, or with empty text when the reason is null,
        // and then skipped.
        if (model == null || model.checkInValid()) {
            if (model == null) {
                Logger.d("invalid input video information, skip...");
            } else {
                Logger.d("invalid input video information, skip... >> " + (model.getReason()!=null?model.getReason():""));
            }
            return true;
        }

        if (model.getData() == null) {
            Logger.d("invalid input video information, skip...[data.getData()]");
            return true;
        }

        Logger.d("OK_ONE... data = " + model.toString());
        // Only status "1" updates shared state. Any other status logs the command and reason as a
        // failure and leaves the stored temperature unchanged.
        if (model.getStatus().equals("1")) {
            if (model.getData() == null) {
                Logger.e("OK_ONE...  data.getDatas() = null");
                return true;
            }

            // The temperature is stored as its String.valueOf text, so readers of the device model
            // get a string, not a number.
            ShareData.getDeviceModel().setTemperature(String.valueOf(model.getData().getTemperature()));

        } else {
            Logger.e(model.getCommand() + " , Fail_TWO...  reason: " + model.getReason());
        }

        return true;
    }

}
