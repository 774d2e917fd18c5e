/*
 * Updates the HDCP version of one output in the shared device model from a JSON reply. perform
 * first treats the message as a finished job: a WorkModel whose data string holds an
 * OutputHDCPModel. If there is no such payload, firstTask handles it as the first acknowledgement.
 * Status "0" with an untracked uuid records the uuid in SendCommand's countdown map and posts a
 * progress query through EventBus. Status "1" stores the single OutputHDCPData entry into the
 * OutputModel for its output number.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.docformat.model.OutputHDCPModel;
import com.lanrotra.mwclientandroid.model.docformat.model.WorkModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCommandProgressModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputHDCPData;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class GetOutputHDCPTask {
    public static final String TAG = GetOutputHDCPTask.class.getSimpleName();

    private JsonObject command;

    public GetOutputHDCPTask(JsonObject command) {
        this.command = command;
    }

    /**
     * secondTask runs first; firstTask handles the message only when secondTask finds no
     * finished-job payload.
     */
    public void perform() {
        if (!secondTask()) {
            firstTask();
        }
    }

    /**
     * Returns true only after recording a new uuid and posting a progress query. A repeated uuid
     * or a status other than "0" returns false.
     */
    private boolean firstTask() {
        OutputHDCPModel response = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .fromJson(command, OutputHDCPModel.class);
        if (response != null && response.getUuid() != null) {
            //get the uuid
            String uid = response.getUuid();

            if (response.getStatus().equals("0") && !SendCommand.getCountDown().containsKey(uid)) {  //send the progress wait for.
                SendCommand.addCountDown(uid, response.getCommand());
                Logger.d(TAG + "(QueryResponsePackage) size = " + SendCommand.getCountDown().size());

                // The request is serialized and reparsed because ChannelMappingRequest takes a
                // JsonObject.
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
     * and stored results all return true, so firstTask is not run.
     */
    private boolean secondTask() {
        WorkModel workModel = Tools.gson.fromJson(command, WorkModel.class);
        if (workModel == null || workModel.getStatus() == null || workModel.getData() == null || workModel.getData().isEmpty()) {
            return false;
        }

        // The data field holds JSON text that is parsed again into the HDCP model.
        OutputHDCPModel data = Tools.gson.fromJson(workModel.getData(), OutputHDCPModel.class);

        if (data == null || data.checkInValid()) {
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

            if (data.getData().getData() == null) {
                Logger.e("OK_ONE...  data.getDatas().getDatasList() = null");
                return true;
            }

            // Unlike the colour and resolution replies, this payload holds one output entry rather
            // than a list.
            storeOutputValue(data.getData().getData());
        } else {
            Logger.e(data.getCommand() + " , Fail_TWO...  reason: " + data.getReason());
        }

        return true;
    }

    /**
     * Output n updates list position n-1 and sets its channel to n. The HDCP code maps as 1 to
     * "1.4" and 2 to "2.2"; every other value becomes "Disable". For example, output 3 with code 2
     * updates position 2 with channel 3 and "2.2".
     */
    private void storeOutputValue(OutputHDCPData data){
        int hdcp;
        ShareData.getDeviceModel().getOutputModels().get(data.getOutput()-1).setChannel(data.getOutput());

        hdcp = data.getHDCP();
        switch (hdcp) {
            case 1:
                ShareData.getDeviceModel().getOutputModels().get(data.getOutput()-1).setHdcp("1.4");
                break;
            case 2:
                ShareData.getDeviceModel().getOutputModels().get(data.getOutput()-1).setHdcp("2.2");
                break;
            default:
                ShareData.getDeviceModel().getOutputModels().get(data.getOutput()-1).setHdcp("Disable");
        }
        Logger.e("GetOutputHDCPTask" + ShareData.getDeviceModel().getOutputModels().get(data.getOutput()-1).getChannel() + " , " + ShareData.getDeviceModel().getOutputModels().get(data.getOutput()-1).getHdcp());
    }
}
