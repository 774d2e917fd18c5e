/*
 * Updates one field of each output in the shared device model, its colour-space name, from a JSON
 * reply. perform first treats the message as a finished job: a WorkModel whose data string holds
 * an OutputColorModel. If there is no such payload, it treats the message as the first
 * acknowledgement of a command. A status of "0" with a uuid not yet tracked records the uuid in
 * SendCommand's countdown map and posts a progress query through EventBus. A finished job with
 * status "1" has each listed colour code looked up in ShareData's colour table, and the name is
 * written to the matching OutputModel.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.OutputModel;
import com.lanrotra.mwclientandroid.model.docformat.model.OutputColorModel;
import com.lanrotra.mwclientandroid.model.docformat.model.WorkModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCommandProgressModel;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class GetOutputColorSpaceTask {
    public static final String TAG = GetOutputColorSpaceTask.class.getSimpleName();

    private final JsonObject command;

    public GetOutputColorSpaceTask(JsonObject command) {
        this.command = command;
    }

    /**
     * secondTask must run first, because it decides whether the message carries a finished result;
     * firstTask runs only when secondTask returns false.
     */
    public void perform() {
        if (!secondTask()) {
            firstTask();
        }
    }

    /**
     * Returns true only when it records a new uuid and posts a progress query. It returns false
     * for a missing uuid, a status other than "0", or a uuid already in the countdown map.
     */
    private boolean firstTask() {
        OutputColorModel response = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .fromJson(command, OutputColorModel.class);
        if (response != null && response.getUuid() != null){
            //get the uuid
            String uid = response.getUuid();

            // Checking the countdown map means a uuid that is already being tracked does not post
            // a second progress query.
            if (response.getStatus().equals("0") && !SendCommand.getCountDown().containsKey(uid)){  //send the progress wait for.
                SendCommand.addCountDown(uid, response.getCommand());
                Logger.d(TAG + "(QueryResponsePackage) size = " + SendCommand.getCountDown().size());

                // The request model is turned into text and parsed back because
                // ChannelMappingRequest is built from a JsonObject.
                String cmdText = Tools.gson.toJson(new RequestGetCommandProgressModel(response.getUuid()));
                JsonElement el = new JsonParser().parse(cmdText);
                JsonObject jsonObject = el.getAsJsonObject();
                EventBus.getDefault().post(new ChannelMappingRequest(jsonObject)); //send query command to server
                return true;
            }

        }
        return false;
    }

    /**
     * Returns false only when the message has no status, or its data string is null or empty.
     * Every other outcome returns true, including an invalid payload, a failed status or a
     * successful store, so firstTask is skipped.
     */
    private boolean secondTask() {
        WorkModel workModel = Tools.gson.fromJson(command, WorkModel.class);
        if (workModel == null || workModel.getStatus() == null || workModel.getData() == null || workModel.getData().isEmpty()){
            return false;
        }

        // The WorkModel's data field is itself JSON text, so it is parsed a second time into the
        // colour model.
        OutputColorModel data = Tools.gson.fromJson(workModel.getData(), OutputColorModel.class);

        if (data == null || data.checkInValid()){
            if (data == null) {
                Logger.d("invalid input video information, skip...");
            } else {
                Logger.d("invalid input video information, skip... >> " + (data.getReason() != null ? data.getReason() : ""));
            }
            return true;
        }

        if (data.getData() == null) {
            Logger.d("invalid input video information, skip...[data.getData()]");
            return true;
        }

        Logger.d("OK_ONE... data = " + data);

        // Only status "1" writes to the shared model; any other status is just logged with its
        // reason.
        if (data.getStatus().equals("1")) {
            if (data.getData() == null) {
                Logger.e("OK_ONE...  data.getDatas() = null");
                return true;
            }

            if (data.getData().getDatasList() == null) {
                Logger.e("OK_ONE...  data.getDatas().getDatasList() = null");
                return true;
            }

            storeOutputValue(data);
        } else {
            Logger.e(data.getCommand() + " , Fail_TWO...  reason: " + data.getReason());
        }

        return true;
    }

    /**
     * Writes a colour name for each list entry into the shared OutputModel for that entry's
     * output. When the colour table has no entry for the code, or the entry is empty, the name
     * depends on the code's range. For example, codes 8 and 31 become "Undefined", and code 12
     * becomes "None".
     */
    private void storeOutputValue(OutputColorModel deviceModel) {
        int outputIndex, outputColor;

        for (int i = 0; i < deviceModel.getData().getDatasList().size(); i++) {
            outputIndex = deviceModel.getData().getDatasList().get(i).getOutput();
            outputColor  = deviceModel.getData().getDatasList().get(i).getColorSpace();

            Logger.d("OK_ONE... " + outputIndex + " , " + outputColor);

            // Output numbers start at 1, so output 1 maps to list position 0.
            OutputModel model = ShareData.getDeviceModel().getOutputModels().get(outputIndex-1);

            if (ShareData.getColorTable().getOutputI2STable().get(outputColor) == null || ShareData.getColorTable().getOutputI2STable().get(outputColor).isEmpty()) {
                if (outputColor >= 7 && outputColor <= 9) {
                    model.setColor("Undefined");
                    Logger.d("OK_ONE... UNDEFINED");
                }
                else if (outputColor > 30) {
                    model.setColor("Undefined");
                    Logger.d("OK_ONE... UNDEFINED...");
                }
                else {
                    model.setColor("None");
                    Logger.d("OK_ONE... NONE");
                }
            } else {
                model.setColor(ShareData.getColorTable().getOutputI2STable().get(outputColor));
                Logger.d("OK_ONE... "+ model.getColor() + " , " + ShareData.getColorTable().getOutputI2STable().get(outputColor));
            }
            Logger.d(model.getResolution() + ", " + model.getFps() + ", " + model.getHdcp() + ", " + model.getColor() + ", " + model.getStatus());
        }
    }
}
