/*
 * Handles a list-output-resolution response that may come in two shapes. perform first tries
 * secondTask, which expects a WorkModel wrapper whose data field holds the actual
 * ListOutputResolutionModel. It falls back to firstTask only when that wrapper is missing, has no
 * status, or has empty data; firstTask reads the command itself as a pending response. For status
 * "0" and a uuid not yet in SendCommand's countdown map, firstTask registers the uuid and posts a
 * command-progress query on the EventBus. A completed result with status "1" and a non-null
 * resolution list is handed to storeOutputValue.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.docformat.model.ListOutputResolutionModel;
import com.lanrotra.mwclientandroid.model.docformat.model.WorkModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCommandProgressModel;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class ListOutputResolutionTask {

    public static final String TAG = ListOutputResolutionTask.class.getSimpleName();

    private JsonObject command;

    public ListOutputResolutionTask(JsonObject command) {
        this.command = command;
    }

    /**
     * Order matters here. A wrapped result is handled first, and once secondTask returns true the
     * pending path is skipped, so a wrapped response never registers a countdown.
     */
    public void perform() {
        if (!secondTask()) {
            firstTask();
        }
    }

    /**
     * Returns true only when a new uuid was registered and the progress query posted. Otherwise it
     * returns false, and perform does not use the result.
     */
    private boolean firstTask() {
        ListOutputResolutionModel responseModel = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .fromJson(command, ListOutputResolutionModel.class);

        if (responseModel != null && responseModel.getUuid() != null) {
            String uuid = responseModel.getUuid();
            if (responseModel.getStatus().equals("0")) {
                // One countdown entry and one progress query per uuid; a duplicate pending
                // response changes nothing.
                if (!SendCommand.getCountDown().containsKey(uuid)) {
                    SendCommand.addCountDown(uuid, responseModel.getCommand());
                    Logger.d(TAG + "(QueryResponsePackage) size = " + SendCommand.getCountDown().size());
                    // The request is serialised with Tools.gson and parsed back into a JsonObject,
                    // because ChannelMappingRequest takes that form.
                    EventBus.getDefault().post(new ChannelMappingRequest(new JsonParser().parse(Tools.gson.toJson(new RequestGetCommandProgressModel(responseModel.getUuid()))).getAsJsonObject()));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false only when the wrapper check fails. Every other path returns true, including
     * invalid models and failure statuses, so perform does not fall back to firstTask.
     */
    private boolean secondTask() {
        WorkModel workModel = Tools.gson.fromJson(command, WorkModel.class);

        if (workModel != null && workModel.getStatus()!=null && workModel.getData()!=null && !workModel.getData().isEmpty()) {

            // The wrapper's data payload is parsed a second time, now into the resolution model.
            ListOutputResolutionModel model = Tools.gson.fromJson(workModel.getData(), ListOutputResolutionModel.class);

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

            Logger.d(model.toString());
            // Only status "1" can reach storeOutputValue. Any other status logs the command and
            // reason.
            if (model.getStatus().equals("1")) {
                if (model.getData() == null) {
                    Logger.e("OK_ONE...  data.getDatas() = null");
                    return true;
                }

                // A null resolution list stops before anything is stored.
                if (model.getData().getDatasList() == null) {
                    Logger.e("OK_ONE...  data.getDatas().getDatasList() = null");
                    return true;
                }

                storeOutputValue(model);
            } else {
                Logger.e(model.getCommand() + " , Fail_TWO...  reason: " + model.getReason());
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called only with models that have status "1" and a non-null data list.
     */
    private void storeOutputValue(ListOutputResolutionModel model) {
    }

}
