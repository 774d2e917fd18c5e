/*
 * Builds control requests for a remote device and hands them to the rest of the app over the
 * default EventBus. Each send method follows the same path: it builds a request model from its
 * arguments, serializes it with Tools.gson, parses the text back into a JsonObject, wraps that in
 * a ChannelMappingRequest, posts it, and then usually logs the JSON. The send methods share no
 * state and can be called in any order. Separately, a static map of CountDown entries keyed by mac
 * string is kept; addCountDown must run for a key before decreaseCountDown is used on it.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.docformat.request.data.BorderConfigModel;
import com.lanrotra.mwclientandroid.model.docformat.request.data.LayoutsModel;
import com.lanrotra.mwclientandroid.model.docformat.request.data.OSDConfigModel;
import com.lanrotra.mwclientandroid.model.docformat.request.data.SetupPlaylistModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetCurrentOutputInfoModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetEthernetConfigModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetInputVideoStatusModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetMediaFilesModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetNextPreviousModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetOutputColorSpaceModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetOutputEDIDModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetOutputHDCPModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetOutputResolutionModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetRegionBorderModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetRegionEnableModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetSystemTemperatureModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetSystemVoltageModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetTimestampModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetUsageStorageModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestListOutputResolutionModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestRearrangeRegionPriorityModel;
import com.lanrotra.mwclientandroid.model.docformat.request.other.RequestAddRegionModel;
import com.lanrotra.mwclientandroid.model.docformat.request.other.RequestPlayMediaFileModel;
import com.lanrotra.mwclientandroid.model.docformat.request.other.RequestScanMediaFilesModel;
import com.lanrotra.mwclientandroid.model.docformat.request.other.RequestStopMediaPlayingModel;
import com.lanrotra.mwclientandroid.model.docformat.request.other.RequestSwapRegionPriorityModel;
import com.lanrotra.mwclientandroid.model.docformat.request.other.RequestSwitchRegionSourceModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestMuteRegionBorderModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetAudioMuteModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetAudioSourceModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetDeviceNameModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetEthernetConfigModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetNextPreviousIndexModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetNextPreviousStatusModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetOSDConfigModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetOSDStatusModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetOutputColorSpaceModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetOutputHDCPModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetOutputResolutionModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetPlayLayoutModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionBorderModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionEnableModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionOSDPositionComboModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionPositionModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionSizeModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetVideoMuteModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetupPlaylistModel;
import com.lanrotra.mwclientandroid.util.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Only static members, so every caller shares the single countdown map, and the send methods can
 * be called without an instance. The send methods return nothing, so no reply to a request is seen
 * in this class.
 */
public class SendCommand {
    /**
     * Stays null until the first getCountDown call creates it. A LinkedHashMap keeps keys in
     * first-insertion order, and putting an existing key again replaces its value without moving
     * its position.
     */
    private static Map<String, CountDown> countDown;

    /**
     * Creates the map lazily on first use and then returns the same live map on every call, so
     * changes a caller makes to the returned map change the shared state that the other countdown
     * methods read.
     */
    public static Map<String, CountDown> getCountDown() {
        if (countDown == null) {
            countDown = new LinkedHashMap<>();
        }
        return countDown;
    }

    /**
     * Stores a new CountDown built from deviceName under mac. If mac is already present, its old
     * entry and counter are dropped and replaced by the new one, while the key keeps its original
     * place in iteration order.
     */
    public static void addCountDown(String mac, String deviceName) {
        getCountDown().put(mac, new CountDown(deviceName));
    }

    /**
     * Reads the current counter for mac and writes back that value minus one, for example 3
     * becomes 2. No floor is applied here, so 0 becomes -1. If mac was never added or has been
     * deleted, get returns null and the call throws a NullPointerException before anything
     * changes.
     */
    public static void decreaseCountDown(String mac) {
        getCountDown().get(mac).setCountDown(getCountDown().get(mac).getCountDown() - 1);
    }

    /**
     * Removing through the keySet view also removes the mapped CountDown from the map. A mac that
     * is not present leaves the map unchanged and throws nothing.
     */
    public static void deleteCountDown(String mac) {
        getCountDown().keySet().remove(mac);
    }

    /**
     * Every send method ends here. The JsonObject is wrapped in a ChannelMappingRequest and posted
     * on the process-wide default EventBus, so only code registered for that event type receives
     * the command.
     */
    private static void sendEventBus(JsonObject commandObject) {
        EventBus.getDefault().post(new ChannelMappingRequest(commandObject));
    }

    /**
     * Converting the model to a JSON string and parsing it back yields a Gson JsonObject tree that
     * subscribers can read without knowing the model class. getAsJsonObject throws
     * IllegalStateException if the serialized text is not a JSON object. The log line comes after
     * the post, so a failure while posting means nothing is logged.
     */
    public static void setDeviceNameCommand(String deviceName) {
        RequestSetDeviceNameModel command = new RequestSetDeviceNameModel(deviceName);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestSetDeviceNameModel)\n" + jsonObject.toString());
    }

    /**
     * Builds and sends the same request type as getSystemTemperatureCommand further down; the two
     * methods differ only in name.
     */
    public static void getSystemTemperatureModel() {
        RequestGetSystemTemperatureModel command = new RequestGetSystemTemperatureModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestGetSystemTemperatureModel)\n" + jsonObject.toString());
    }

    /**
     * Takes no arguments, so the request carries whatever the model's no-argument constructor
     * sets.
     */
    public static void setEthernetConfigCommand() {
        RequestSetEthernetConfigModel command = new RequestSetEthernetConfigModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestSetEthernetConfigModel)\n" + jsonObject.toString());
    }

    /**
     * Sends a request with no arguments; any settings come only from the model's own constructor.
     */
    public static void getEthernetConfigCommand() {
        RequestGetEthernetConfigModel command = new RequestGetEthernetConfigModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestGetEthernetConfigModel)\n" + jsonObject.toString());
    }

    /**
     * The output number is passed to the model unchanged; no range check is made here, unlike
     * getInputVideoStatusCommand.
     */
    public static void getListOutputResolutionCommand(int output) {
        RequestListOutputResolutionModel command = new RequestListOutputResolutionModel(output);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestListOutputResolutionModel)\n" + jsonObject.toString());
    }

    /**
     * Takes an int output, like the neighbouring output queries, and sends it without checking its
     * range.
     */
    public static void getOutputHDCPCommand(int output) {
        RequestGetOutputHDCPModel command = new RequestGetOutputHDCPModel(output);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestGetOutputHDCPModel)\n" + jsonObject.toString());
    }

    /**
     * Same pattern as the other output queries: the int output goes into the model unchanged and
     * is not range-checked.
     */
    public static void getOutputResolutionCommand(int output) {
        RequestGetOutputResolutionModel command = new RequestGetOutputResolutionModel(output);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestGetOutputResolutionModel)\n" + jsonObject.toString());
    }

    /**
     * Passes the output number through to the color-space request without checking it.
     */
    public static void getOutputColorSpaceCommand(int output) {
        RequestGetOutputColorSpaceModel command = new RequestGetOutputColorSpaceModel(output);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestGetOutputColorSpaceModel)\n" + jsonObject.toString());
    }

    /**
     * Unlike the other output queries, the output is passed as a String, so callers must supply
     * text rather than a number.
     */
    public static void getOutputEDIDCommand(String output) {
        RequestGetOutputEDIDModel command = new RequestGetOutputEDIDModel(output);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestGetOutputEDIDModel)\n" + jsonObject.toString());
    }

    /**
     * Both port and index are forwarded in that order to the model constructor without checks.
     * Swapping the arguments would send a different setting to a different port.
     */
    public static void setOutputResolutionCommand(int port, int index) {
        RequestSetOutputResolutionModel command = new RequestSetOutputResolutionModel(port, index);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestSetOutputResolutionModel)\n" + jsonObject.toString());
    }

    /**
     * Follows setOutputResolutionCommand: port first, then index, passed through unchecked.
     */
    public static void setOutputHDCPCommand(int port, int index) {
        RequestSetOutputHDCPModel command = new RequestSetOutputHDCPModel(port, index);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestSetOutputHDCPModel)\n" + jsonObject.toString());
    }

    /**
     * Forwards port and index in that order to the color-space model, with no validation.
     */
    public static void setOutputColorSpaceCommand(int port, int index) {
        RequestSetOutputColorSpaceModel command = new RequestSetOutputColorSpaceModel(port, index);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestSetOutputColorSpaceModel)\n" + jsonObject.toString());
    }

    /**
     * Only inputs from 1 to 5 inclusive are sent. For example, 3 is sent, while 0, 6 or a negative
     * value return silently with nothing posted and nothing logged.
     */
    public static void getInputVideoStatusCommand(int input) {
        if (input > 0 && input <= 5) {
            RequestGetInputVideoStatusModel command = new RequestGetInputVideoStatusModel(input);
            JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
            sendEventBus(jsonObject);
            Logger.d("sendEventBus(RequestGetInputVideoStatusModel)\n" + jsonObject.toString());
        }
    }

    /**
     * Sends a request with no arguments.
     */
    public static void getTimestampCommand() {
        RequestGetTimestampModel command = new RequestGetTimestampModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestGetTimestampModel)\n" + jsonObject.toString());
    }

    /**
     * Sends a request with no arguments.
     */
    public static void getUsageStorageCommand() {
        RequestGetUsageStorageModel command = new RequestGetUsageStorageModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestGetUsageStorageModel)\n" + jsonObject.toString());
    }

    /**
     * Produces the same request as getSystemTemperatureModel, so either method can be called.
     */
    public static void getSystemTemperatureCommand() {
        RequestGetSystemTemperatureModel command = new RequestGetSystemTemperatureModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestGetSystemTemperatureModel)\n" + jsonObject.toString());
    }

    /**
     * Sends a request with no arguments.
     */
    public static void getSystemVoltageCommand() {
        RequestGetSystemVoltageModel command = new RequestGetSystemVoltageModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("sendEventBus(RequestGetSystemVoltageModel)\n" + jsonObject.toString());
    }

    /**
     * Sends the region rectangle and the OSD rectangle together in one request. It builds the same
     * model as setRegionOSDPositionComboCommand with the arguments in the same order.
     */
    public static void setRegionPositionSizeOSDCombo(int index, int x, int y, int width, int height
            , int osd_x, int osd_y, int osd_width, int osd_height) {
        RequestSetRegionOSDPositionComboModel command = new RequestSetRegionOSDPositionComboModel(index, x, y,
                width, height, osd_x, osd_y, osd_width, osd_height);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetRegionOSDPositionComboModel) = " + jsonObject.toString());
    }

    /**
     * Both strings are parsed with Integer.valueOf before the model is built. For example, "2" and
     * "5" become 2 and 5, but a null or non-numeric string throws NumberFormatException and
     * nothing is posted.
     */
    public static void switchRegionSource(String index, String sourceIndex) {
        RequestSwitchRegionSourceModel command = new RequestSwitchRegionSourceModel(Integer.valueOf(index),
                Integer.valueOf(sourceIndex));
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSwitchRegionSourceModel) = " + jsonObject.toString());
    }

    /**
     * All seventeen arguments go to the model constructor in declaration order. Several
     * neighbouring parameters share a type, such as x, y, width, height and layer, or URL, URI and
     * channelID, so misordered arguments at a call site still compile but send the wrong values.
     */
    public static void addRegion(int SourceType, String name, int x, int y, int width, int height, int layer,
                                 String sourceName, int sourceIndex, String URL, String URI, String channelID, int startTime,
                                 int endTime, int transitionMode, int transitionTime, int speed) {
        RequestAddRegionModel command = new RequestAddRegionModel(SourceType, name, x, y, width, height, layer,
                sourceName, sourceIndex, URL, URI, channelID, startTime, endTime, transitionMode, transitionTime, speed);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestAddRegionModel) = " + jsonObject.toString());
    }

    /**
     * Builds the same request as setRegionBorderCommand from a list of border configurations. The
     * list is read only when it is serialized inside this call.
     */
    public static void setRegionBorder(LinkedList<BorderConfigModel> borderConfig) {
        RequestSetRegionBorderModel command = new RequestSetRegionBorderModel(borderConfig);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetRegionBorderModel) = " + jsonObject.toString());
    }

    /**
     * Sends a request for a single region's border, picked by index.
     */
    public static void getRegionBorder(int index) {
        RequestGetRegionBorderModel command = new RequestGetRegionBorderModel(index);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestGetRegionBorderModel) = " + jsonObject.toString());
    }

    /**
     * Sends a single boolean flag for the OSD status.
     */
    public static void setOSDStatus(boolean enable) {
        RequestSetOSDStatusModel command = new RequestSetOSDStatusModel(enable);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetOSDStatusModel) = " + jsonObject.toString());
    }

    /**
     * The whole list of OSD configs is serialized into this one request; later changes to the list
     * do not affect the JsonObject already posted.
     */
    public static void setOSDConfig(LinkedList<OSDConfigModel> osdConfig) {
        RequestSetOSDConfigModel command = new RequestSetOSDConfigModel(osdConfig);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetOSDConfigModel) = " + jsonObject.toString());
    }

    /**
     * Sends a single boolean for video mute.
     */
    public static void setVideoMute(boolean enable) {
        RequestSetVideoMuteModel command = new RequestSetVideoMuteModel(enable);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetVideoMuteModel) = " + jsonObject.toString());
    }

    /**
     * slot is a String and windowID an int; both go into the model unchanged.
     */
    public static void playMediaFile(String slot, int windowID) {
        RequestPlayMediaFileModel command = new RequestPlayMediaFileModel(slot, windowID);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestPlayMediaFileModel) = " + jsonObject.toString());
    }

    /**
     * Unlike the other send methods, this one posts without writing a log line.
     */
    public static void getMediaFile() {
        RequestGetMediaFilesModel command = new RequestGetMediaFilesModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
    }

    /**
     * Sends a request with no arguments.
     */
    public static void stopMediaPlaying() {
        RequestStopMediaPlayingModel command = new RequestStopMediaPlayingModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestStopMediaPlayingModel) = " + jsonObject.toString());
    }

    /**
     * Sends a request with no arguments.
     */
    public static void scanMediaFiles() {
        RequestScanMediaFilesModel command = new RequestScanMediaFilesModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestScanMediaFilesModel) = " + jsonObject.toString());
    }

    /**
     * Takes no arguments, so the swap request carries only what the model's constructor sets.
     */
    public static void SwapRegionPriority() {
        RequestSwapRegionPriorityModel command = new RequestSwapRegionPriorityModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSwapRegionPriorityModel) = " + jsonObject.toString());
    }

    /**
     * The layer list is serialized inside this call, so changing or clearing it afterwards does
     * not change what was posted.
     */
    public static void rearrangeRegionPriority(int index, LinkedList<Integer> layerList) {
        RequestRearrangeRegionPriorityModel command = new RequestRearrangeRegionPriorityModel(index, layerList);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestRearrangeRegionPriorityModel) = " + jsonObject.toString());
    }

    /**
     * The playlist entries are serialized into one request.
     */
    public static void setupPlaylist(LinkedList<SetupPlaylistModel> setupPlaylist) {
        RequestSetupPlaylistModel command = new RequestSetupPlaylistModel(setupPlaylist);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetupPlaylistModel) = " + jsonObject.toString());
    }

    /**
     * Unlike most methods here, the caller passes fixed string constants and a function-name
     * string to the model. The same two constants are also used in setRegionPositionCommand,
     * setRegionEnableCommand and GetNextPreviousStatusCommand, so a change to them must be made in
     * all four places.
     */
    public static void setRegionSize(int index, int topLeftX, int topLeftY, int width, int height) {
        RequestSetRegionSizeModel command = new RequestSetRegionSizeModel("3399", "0404", "Func_SetRegionSize",
                index, topLeftX, topLeftY, width, height);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetRegionSizeModel) = " + jsonObject.toString());
    }

    /**
     * Same constants as setRegionSize, with a different function-name string; the geometry
     * arguments are passed in the same order.
     */
    public static void setRegionPositionCommand(int index, int x, int y, int width, int height) {
        RequestSetRegionPositionModel command = new RequestSetRegionPositionModel("3399", "0404",
                "Func_SetRegionPosition", index, x, y, width, height);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetRegionPositionModel) = " + jsonObject.toString());
    }

    /**
     * Builds the same model, with the arguments in the same order, as
     * setRegionPositionSizeOSDCombo.
     */
    public static void setRegionOSDPositionComboCommand(int index, int x, int y, int width, int height,
                                                        int osd_x, int osd_y, int osd_width, int osd_height) {
        RequestSetRegionOSDPositionComboModel command = new RequestSetRegionOSDPositionComboModel(index, x, y,
                width, height, osd_x, osd_y, osd_width, osd_height);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetRegionOSDPositionComboModel) = " + jsonObject.toString());
    }

    /**
     * Enable is passed as a String, not a boolean, so the model receives exactly the text the
     * caller supplies.
     */
    public static void setRegionEnableCommand(int RegionIndex, String Enable) {
        RequestSetRegionEnableModel command = new RequestSetRegionEnableModel("3399", "0404",
                "Func_REGION_ENABLE_SET", RegionIndex, Enable);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetRegionEnableModel) = " + jsonObject.toString());
    }

    /**
     * Builds the same request as setRegionBorder.
     */
    public static void setRegionBorderCommand(LinkedList<BorderConfigModel> border_config) {
        RequestSetRegionBorderModel command = new RequestSetRegionBorderModel(border_config);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetRegionBorderModel) = " + jsonObject.toString());
    }

    /**
     * Sends display mode, channel count and an on/off flag together in one request.
     */
    public static void setNextPreviousStatusCommand(int display_mode, int channel_numbers, boolean next_previous_status) {
        RequestSetNextPreviousStatusModel command = new RequestSetNextPreviousStatusModel(
                display_mode, channel_numbers, next_previous_status);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetNextPreviousStatusModel) = " + jsonObject.toString());
    }

    /**
     * The third argument is a boolean even though its name suggests an index; it goes into the
     * model as given.
     */
    public static void setNextPreviousIndexCommand(int display_mode, int channel_numbers, boolean select_channel_index) {
        RequestSetNextPreviousIndexModel command = new RequestSetNextPreviousIndexModel(
                display_mode, channel_numbers, select_channel_index);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetNextPreviousIndexModel) = " + jsonObject.toString());
    }

    /**
     * The single layout is wrapped in a new one-element list because the request model takes a
     * list. Clearing the list after posting does not change the posted data, because the
     * JsonObject was rebuilt from the serialized string and does not refer to the list.
     */
    public static void playLayoutCommand(String PreviousLayoutID, String LayoutName) {
        LayoutsModel command = new LayoutsModel(PreviousLayoutID, LayoutName);
        LinkedList<LayoutsModel> layoutsModels = new LinkedList<>();
        layoutsModels.clear();
        layoutsModels.add(command);
        RequestSetPlayLayoutModel requestSetPlayLayoutModel = new RequestSetPlayLayoutModel(layoutsModels);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(requestSetPlayLayoutModel)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetPlayLayoutModel) = " + jsonObject.toString());
        layoutsModels.clear();
    }

    /**
     * Sends the region index together with a boolean mute flag.
     */
    public static void muteRegionBorderCommand(int index, boolean muteFlag) {
        RequestMuteRegionBorderModel command = new RequestMuteRegionBorderModel(index, muteFlag);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestMuteRegionBorderModel) = " + jsonObject.toString());
    }

    /**
     * Sends a request for a single region, picked by index.
     */
    public static void getRegionEnableCommand(int index) {
        RequestGetRegionEnableModel command = new RequestGetRegionEnableModel(index);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestGetRegionEnableModel) = " + jsonObject.toString());
    }

    /**
     * Uses the same fixed constants as the region setters, with a different function-name string.
     * The index is passed as a String.
     */
    public static void GetNextPreviousStatusCommand(String index) {
        RequestGetNextPreviousModel command = new RequestGetNextPreviousModel("3399", "0404",
                "Func_NEXT_PREVIOUS_GET", index);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestGetNextPreviousModel) = " + jsonObject.toString());

    }

    /**
     * Sends a request with no arguments.
     */
    public static void getCurrentOutputInfoModelCommand() {
        RequestGetCurrentOutputInfoModel command = new RequestGetCurrentOutputInfoModel();
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestGetCurrentOutputInfoModel) = " + jsonObject.toString());

    }

    /**
     * Sends a single boolean for audio mute.
     */
    public static void setAudioMuteCommand(boolean muteFlag) {
        RequestSetAudioMuteModel command = new RequestSetAudioMuteModel(muteFlag);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetAudioMuteModel) = " + jsonObject.toString());

    }

    /**
     * mode and index are forwarded in that order to the audio-source model without checks.
     */
    public static void setAudioSourceCommand(int mode, int index) {
        RequestSetAudioSourceModel command = new RequestSetAudioSourceModel(mode,index);
        JsonObject jsonObject = new JsonParser().parse(Tools.gson.toJson(command)).getAsJsonObject();
        sendEventBus(jsonObject);
        Logger.d("UI: sendEventBus(RequestSetAudioSourceModel) = " + jsonObject.toString());

    }
}
