/*
 * Processes an input video status message and updates the per-channel input models in ShareData.
 * perform tries secondTask, which unwraps a wrapper whose data string holds the status result. On
 * status "1", each reported entry is matched to an input channel and translated, through shared
 * VIC and color lookup tables, into resolution, frame rate, color, HDCP and working state. Any
 * other status resets every input model. If the message is not a wrapper, firstTask treats it as a
 * direct reply and, for status "0" with an unseen UUID, registers it in SendCommand's countdown
 * map and posts a progress request.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.InputModel;
import com.lanrotra.mwclientandroid.model.docformat.model.InputVideoStatusModel;
import com.lanrotra.mwclientandroid.model.docformat.model.WorkModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCommandProgressModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.SubInputVideoStatusData;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class GetInputVideoStatusTask {


    public static final String TAG = GetInputVideoStatusTask.class.getSimpleName();
    private final JsonObject command;

    public GetInputVideoStatusTask(JsonObject command) {
        this.command = command;
    }

    public void perform(){
        // secondTask returns true for every wrapped message, including skipped ones, so firstTask
        // runs only when the wrapper check fails.
        if(!secondTask())
            firstTask();
    }

    private boolean firstTask(){
        InputVideoStatusModel response = new GsonBuilder().serializeNulls().setPrettyPrinting().create().fromJson(command, InputVideoStatusModel.class);
        if (response != null && response.getUuid() != null) {
            String UUID = response.getUuid();
            // Example: status "0" with UUID u not in the countdown map adds u with its command
            // name and posts one progress request; a repeat of that reply finds u present and
            // returns false without posting.
            if(response.getStatus().equals("0") && !SendCommand.getCountDown().containsKey(UUID)) {
                SendCommand.addCountDown(UUID, response.getCommand());

                Logger.d( TAG + "(QueryResponsePackage) size = " + SendCommand.getCountDown().size());
                RequestGetCommandProgressModel RequestGetCommandProgress = new RequestGetCommandProgressModel(response.getUuid());
                // The progress model is serialized with Tools.gson and parsed back so it can be
                // carried as a JsonObject inside the ChannelMappingRequest event.
                EventBus.getDefault().post(new ChannelMappingRequest( new JsonParser().parse(Tools.gson.toJson(RequestGetCommandProgress)).getAsJsonObject()));
                return true;
            }
        }
        return false;
    }


    /**
     * True means the message had the wrapper shape (non-null status, non-empty data), whatever
     * happened to its content; false lets perform fall back to firstTask.
     */
    private boolean secondTask(){
        WorkModel workModel = Tools.gson.fromJson(command, WorkModel.class);
        if(workModel != null && workModel.getStatus() != null && workModel.getData() != null && !workModel.getData().isEmpty()) {
            InputVideoStatusModel result = Tools.gson.fromJson(workModel.getData(), InputVideoStatusModel.class);
            // checkInValid on the inner model gates all further work. An unparseable or invalid
            // inner result is logged with its reason, if any, and still reported as handled.
            if(result != null && !result.checkInValid()) {
                if(result.getData() == null){
                    Logger.d("invalid input video information, skip...[data.getData()]");
                    return true;
                }

                // Both getData and getDatas must be non-null before setResolutionTableV2 iterates
                // the entry list.
                if(result.getData().getDatas() == null){
                    Logger.d("invalid input video information, skip...[data.getData().getDatas()]");
                    return true;
                }

                Logger.d(result.toString());

                // Status "1" is the only case that writes table-derived values into the input
                // models.
                if (result.getStatus().equals("1")) {
                    if(result.getData() == null){
                        Logger.e("OK_ONE...  data.getDatas() = null");
                        return true;
                    }
                    else
                        Logger.d( "secondTask result = " + result.getData().getDatas().toString());

                    setResolutionTableV2(result);
                }
                else {
                    Logger.e(result.getCommand() + " , Fail_TWO" + "  reason: " + result.getReason());

                // Every input model is reset through defaultInputModel, not only the channels
                // named in the result.
                for (InputModel inputModel : ShareData.getDeviceModel().getInputModels()) {
                    inputModel.defaultInputModel();
                }
                }
                return true;
            }
            else {
                if(result == null)
                    Logger.d("invalid input video information, skip...");
                else
                    Logger.d("invalid input video information, skip... >> " + ((result.getReason() != null)? result.getReason() : ""));
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each reported entry through VicTable1's getTableMapHexToString table. Unlike V2 it has
     * no Undefined case, so a missing or empty VIC or color entry always gives None.
     */
    private void setResolutionTableV1(InputVideoStatusModel result){
        for (SubInputVideoStatusData param : result.getData().getDatas()){
            for(InputModel p : ShareData.getDeviceModel().getInputModels()) {
                // An entry is matched to an input by comparing its input number with the channel
                // number. target is then fetched at index getChannel() - 1, which assumes channels
                // are numbered from 1 in list order. Example: entry input 3 matches the model with
                // channel 3 and writes to index 2.
                if (param.getInput() == p.getChannel()) {

                    InputModel target = ShareData.getDeviceModel().getInputModels().get(p.getChannel() - 1);
                    Logger.d(param);
                    Logger.d( param.getInput() + " , " + p.getChannel() + " , " + target.getChannel() + " , " + param.getVmID());

                    if(ShareData.getVicTable1().getTableMapHexToString().get(param.getVmID()) != null && !ShareData.getVicTable1().getTableMapHexToString().get(param.getVmID()).isEmpty()){
                        // Table values are expected in the form resolution_fps, split on the
                        // underscore: a value A_B gives resolution A and fps B.
                        String[] temp = ShareData.getVicTable1().getTableMapHexToString().get(param.getVmID()).split("_");
                        target.setResolution(temp[0]);
                        target.setFps(temp[1]);
                    }
                    else{
                        target.setResolution("None");
                        target.setFps("None");
                    }

                    if(ShareData.getColorTable().getInputI2STable().get(param.getColorFormat()) != null && !ShareData.getColorTable().getInputI2STable().get(param.getColorFormat()).isEmpty())
                        target.setColor(ShareData.getColorTable().getInputI2STable().get(param.getColorFormat()));
                    else
                        target.setColor("None");

                    // HDCP is set to None for every entry, whatever the entry holds.
                    target.setHdcp("None");

                    // Entry status 1 gives Working, 0 gives Idle, and any other value gives
                    // Unknown.
                    if(param.getStatus() == 1) {
                        target.setStatus("Working");
                    }
                    else if (param.getStatus() == 0){
                        target.setStatus("Idle");
                    }
                    else {
                        target.setStatus("Unknown");
                    }
                    // updateInputModel receives the values just set on target, so the setters
                    // above must run before this call.
                    target.updateInputModel(target.getResolution(), target.getFps(), target.getHdcp(), target.getColor(), target.getStatus());
                    Logger.d( target.getResolution() + ", " + target.getFps() + ", " + target.getHdcp() + ", " + target.getColor() + ", " + target.getStatus());
                }
            }
        }
    }

    /**
     * Like V1, but reports "Undefined" for unmapped VIC codes 128-192 and for reserved color formats.
     */
    private void setResolutionTableV2(InputVideoStatusModel result){
        for (SubInputVideoStatusData param : result.getData().getDatas()){
            for(InputModel p : ShareData.getDeviceModel().getInputModels()) {
                // Same matching as V1: entry input number equals channel, and target is the list
                // element at channel minus one.
                if (param.getInput() == p.getChannel()) {

                    InputModel target = ShareData.getDeviceModel().getInputModels().get(p.getChannel() - 1);
                    Logger.d(param);
                    Logger.d( param.getInput() + " , " + p.getChannel() + " , " + target.getChannel() + " , " + param.getVmID());

                    // Lookup order is a non-empty VicTable2 value first, then the range 128 to 192
                    // inclusive, then None. Example: ID 150 with no table entry gives Undefined,
                    // ID 200 with no entry gives None, and an ID in the range that does have an
                    // entry still uses the table value.
                    if(ShareData.getVicTable2().getTableMapIntegerToString().get(param.getVmID()) != null && !ShareData.getVicTable2().getTableMapIntegerToString().get(param.getVmID()).isEmpty()){
                        String[] temp = ShareData.getVicTable2().getTableMapIntegerToString().get(param.getVmID()).split("_");
                        target.setResolution(temp[0]);
                        target.setFps(temp[1]);
                    }
                    else if(param.getVmID() >= 128 && param.getVmID()<= 192){
                        target.setResolution("Undefined");
                        target.setFps("Undefined");
                    }
                    else{
                        target.setResolution("None");
                        target.setFps("None");
                    }

                    // When the color table has no non-empty entry, codes 7, 8, 9 and any code
                    // above 30 give Undefined and all others give None. Example: 31 gives
                    // Undefined, while 30 and 10 give None.
                    if(ShareData.getColorTable().getInputI2STable().get(param.getColorFormat()) != null && !ShareData.getColorTable().getInputI2STable().get(param.getColorFormat()).isEmpty())
                        target.setColor(ShareData.getColorTable().getInputI2STable().get(param.getColorFormat()));
                    else if( param.getColorFormat() == 7 || param.getColorFormat() == 8 || param.getColorFormat() == 9 ||  param.getColorFormat() > 30)
                        target.setColor("Undefined");
                    else
                        target.setColor("None");

                    // HDCP is fixed at None here, as in V1.
                    target.setHdcp("None");

                    if(param.getStatus() == 1) {
                        target.setStatus("Working");
                    }
                    else if (param.getStatus() == 0){
                        target.setStatus("Idle");
                    }
                    else {
                        target.setStatus("Unknown");
                    }
                    // The target's current values, set just above, are pushed through
                    // updateInputModel, so this call must stay after the setters.
                    target.updateInputModel(target.getResolution(), target.getFps(), target.getHdcp(), target.getColor(), target.getStatus());
                    Logger.d( target.getResolution() + ", " + target.getFps() + ", " + target.getHdcp() + ", " + target.getColor() + ", " + target.getStatus());
                }
            }
        }
    }
}
