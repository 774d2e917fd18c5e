/*
 * Updates the resolution and frame rate of each output in the shared device model from a JSON
 * reply. perform first treats the message as a finished job: a WorkModel whose data string holds
 * an OutputResolutionModel. Otherwise firstTask treats it as the first acknowledgement. Status "0"
 * with an untracked uuid records the uuid in SendCommand's countdown map and posts a progress
 * query through EventBus. With status "1", each entry's numeric format code is looked up in
 * ShareData's VicTable2 map and split into resolution and fps.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.OutputModel;
import com.lanrotra.mwclientandroid.model.docformat.model.OutputResolutionModel;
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

public class GetOutputResolutionTask {
    public static final String TAG = GetOutputResolutionTask.class.getSimpleName();

    private final JsonObject command;

    public GetOutputResolutionTask(JsonObject command) {
        this.command = command;
    }

    /**
     * The order matters: a finished-job payload is handled by secondTask, and only its absence
     * lets firstTask handle the message as an acknowledgement.
     */
    public void perform() {
        if (!secondTask()) {
            firstTask();
        }
    }

    /**
     * Returns true only when a new uuid is recorded and the progress query is posted. An existing
     * uuid or a status other than "0" returns false with no request sent.
     */
    private boolean firstTask() {
        OutputResolutionModel response = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .fromJson(command, OutputResolutionModel.class);
        if (response != null && response.getUuid() != null){
            //get the uuid
            String uid = response.getUuid();

            if (response.getStatus().equals("0") && !SendCommand.getCountDown().containsKey(uid)){  //send the progress wait for.
                SendCommand.addCountDown(uid, response.getCommand());
                Logger.d(TAG + "(QueryResponsePackage) size = " + SendCommand.getCountDown().size());

                // The request is serialized and reparsed because ChannelMappingRequest is built
                // from a JsonObject.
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
     * Returns false only when status is null or the data string is null or empty. Invalid, failed
     * and successful payloads all return true, so no acknowledgement handling follows.
     */
    private boolean secondTask() {
        WorkModel workModel = Tools.gson.fromJson(command, WorkModel.class);
        if (workModel == null || workModel.getStatus() == null || workModel.getData() == null || workModel.getData().isEmpty()){
            return false;
        }

        // The data field is JSON text that is parsed a second time into the resolution model.
        OutputResolutionModel data = Tools.gson.fromJson(workModel.getData(), OutputResolutionModel.class);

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
        Logger.d(data.toString());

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
     * For each entry, the resolution field is read as decimal text and parsed with
     * Integer.parseInt. That throws NumberFormatException for non-numeric text. The entry's
     * 1-based output number selects list position output-1.
     */
    private void storeOutputValue(OutputResolutionModel deviceModel) {
        String signalFormat;
        int outputIndex; //outputId

        for (int i = 0; i < deviceModel.getData().getDatasList().size(); i++) {

            signalFormat =  deviceModel.getData().getDatasList().get(i).getResolution();
            outputIndex = deviceModel.getData().getDatasList().get(i).getOutput();
            int outputSignalFormat = Integer.parseInt(signalFormat);
            OutputModel model = ShareData.getDeviceModel().getOutputModels().get(outputIndex-1);

            // A code with no entry, or an empty one, sets both fields by range. For example, 150
            // becomes "Undefined" and 300 becomes "None".
            if (ShareData.getVicTable2().getTableMapIntegerToString().get(outputSignalFormat) == null || ShareData.getVicTable2().getTableMapIntegerToString().get(outputSignalFormat).isEmpty()) {
                if (outputSignalFormat >= 128 && outputSignalFormat <= 192) {
                    model.setResolution("Undefined");
                    model.setFps("Undefined");
                } else {
                    model.setResolution("None");
                    model.setFps("None");
                }
            } else {
                // table entries have the form "<resolution>_<fps>"
                String[] resolutionFps = ShareData.getVicTable2().getTableMapIntegerToString().get(outputSignalFormat).split("_");
                // An entry A_B gives resolution A and fps B.
                model.setResolution(resolutionFps[0]);
                model.setFps(resolutionFps[1]);
                Logger.d("set resolution " + resolutionFps[0]);
            }
            Logger.d(model.getResolution() + ", " + model.getFps() + ", " + model.getHdcp() + ", " + model.getColor() + ", " + model.getStatus());
        }
    }
}
