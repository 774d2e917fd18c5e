/*
 * Handles one JSON message about the Ethernet configuration by trying two readings in turn.
 * perform first tries secondTask, which reads the message as a wrapper whose non-empty data string
 * holds the final result; a status "1" with a config present copies gateway, IP, mode and netmask
 * into the shared network model in ShareData. Otherwise firstTask reads the message as a direct
 * reply: a status "0" with a UUID not yet tracked registers that UUID in SendCommand's static
 * countdown map and posts a progress request for it on the EventBus. Because that map is shared, a
 * UUID already in it is not registered or polled again.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.docformat.model.GetEthernetConfigModel;
import com.lanrotra.mwclientandroid.model.docformat.model.WorkModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCommandProgressModel;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class GetEthernetConfigTask {


    public static final String TAG = GetEthernetConfigTask.class.getSimpleName();
    private JsonObject command;

    public GetEthernetConfigTask(JsonObject command) {
        this.command = command;
    }

    public void perform(){
        // secondTask must run first. It returns true for every message that has a non-null status
        // and non-empty data, whether consumed or skipped, so firstTask only sees messages without
        // that wrapper shape.
        if(secondTask())
            ;
        else
            firstTask();
    }


    private boolean firstTask(){
        // A fresh Gson is built here; serializeNulls and pretty printing affect only output, not
        // this parse.
        GetEthernetConfigModel response = new GsonBuilder().serializeNulls().setPrettyPrinting().create().fromJson(command, GetEthernetConfigModel.class);
        if (response != null && response.getUuid() != null) {
            String UUID = response.getUuid();
            // Example: status "0" with UUID u absent from the countdown map adds u with its
            // command name and posts one progress request; a repeat of the same reply finds u
            // present and returns false.
            if(response.getStatus().equals("0") && !SendCommand.getCountDown().containsKey(UUID)) {
                SendCommand.addCountDown(UUID, response.getCommand());

                Logger.d( TAG + "(QueryResponsePackage) size = " + SendCommand.getCountDown().size());
                RequestGetCommandProgressModel RequestGetCommandProgress = new RequestGetCommandProgressModel(response.getUuid());
                // The progress model is written to JSON with Tools.gson and parsed back so it can
                // travel as the JsonObject held by a ChannelMappingRequest event.
                EventBus.getDefault().post(new ChannelMappingRequest( new JsonParser().parse(Tools.gson.toJson(RequestGetCommandProgress)).getAsJsonObject()));

                return true;
            }
        }
        return false;
    }


    /**
     * The return value means "this message was a wrapper", not "the update succeeded": every skip
     * branch below also returns true, and false comes only from a failed wrapper check.
     */
    private boolean secondTask(){
        WorkModel workModel = Tools.gson.fromJson(command, WorkModel.class);
        if(workModel != null && workModel.getStatus() != null && workModel.getData() != null && !workModel.getData().isEmpty()) {
            // The data field is itself a JSON document, parsed into the same model type;
            // checkInValid decides whether its content is used at all.
            GetEthernetConfigModel result = Tools.gson.fromJson(workModel.getData(), GetEthernetConfigModel.class);
            if(result != null && !result.checkInValid()) {
                if(result.getData() == null){
                    Logger.d("invalid input video information, skip...[data.getData()]");
                    return true;
                }

                // The config object must be non-null here because setNetworkConfig dereferences it
                // without checking.
                if(result.getData().getConfig() == null){
                    Logger.d("invalid input video information, skip...[data.getData().getDatas()]");
                    return true;
                }

                Logger.d(result.toString());

                // Only status "1" changes shared state; any other status is logged with its reason
                // and still counts as handled.
                if (result.getStatus().equals("1")) {
                    if(result.getData() == null){
                        Logger.e("OK_ONE...  data.getDatas() = null");
                        return true;
                    }
                    else
                        setNetworkConfig(result);
                }
                else
                    Logger.e(result.getCommand() + " , Fail_TWO" + "  reason: " + result.getReason());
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
     * Precondition: data.getData().getConfig() is non-null, which secondTask checks before
     * calling. The two DNS values appear only in the first log line.
     */
    private void setNetworkConfig(GetEthernetConfigModel data){
        String dns1 = data.getData().getConfig().getDns1();
        String dns2 = data.getData().getConfig().getDns2();
        String gateway = data.getData().getConfig().getGateway();
        String ip = data.getData().getConfig().getIp();
        String mode = data.getData().getConfig().getMode();
        String netmask = data.getData().getConfig().getNetmask();

        Logger.d( "secondTask result(Before) : [" + dns1 + "], [" + dns2 + "], [" + gateway + "], [" + ip + "], [" + mode + "], [" + netmask + "]");

        // All four writes go to the single device model reached through ShareData, so later reads
        // of getNetworkModels return these values.
        ShareData.getDeviceModel().getNetworkModels().setDefaultgateway(gateway);
        ShareData.getDeviceModel().getNetworkModels().setIpaddress(ip);
        ShareData.getDeviceModel().getNetworkModels().setType(mode);
        ShareData.getDeviceModel().getNetworkModels().setMask(netmask);

        // Reads the four values back from ShareData so the log shows what was actually stored.
        Logger.d( "secondTask result(Before) : [" + ShareData.getDeviceModel().getNetworkModels().getIpaddress() + "], [" + ShareData.getDeviceModel().getNetworkModels().getType() + "], [" + ShareData.getDeviceModel().getNetworkModels().getDefaultgateway() + "], [" + ShareData.getDeviceModel().getNetworkModels().getMask() + "]");
    }
}
