/*
 * Turns replies arriving on the default EventBus into task objects and posts those tasks back onto
 * the bus, where other subscribers such as MainActivityDispatcher handle them. A
 * ChannelMappingEvent is routed by its url through urlMap. A ChannelMappingStatus or
 * ChannelMappingResult is routed by its "Command" value through commandMap. Either map yields a
 * class name, which commandFactory loads by reflection and builds with the constructor that
 * matches the event's data. Both maps are filled in the constructor and only read afterwards, so
 * the ASYNC handlers share them read-only. Events reach the handlers only between registerEventBus
 * and unregisterEventBus.
 */
package com.lanrotra.mwclientandroid.commands;

import com.lanrotra.mwclientandroid.task.AddRegionTask;
import com.lanrotra.mwclientandroid.task.CommandStatusTask;
import com.lanrotra.mwclientandroid.task.DeviceTask;
import com.lanrotra.mwclientandroid.task.GetCurrentOutputInfoTask;
import com.lanrotra.mwclientandroid.task.GetEthernetConfigTask;
import com.lanrotra.mwclientandroid.task.GetInputVideoStatusTask;
import com.lanrotra.mwclientandroid.task.GetLayoutListTask;
import com.lanrotra.mwclientandroid.task.GetMediaFilesTask;
import com.lanrotra.mwclientandroid.task.GetNextPreviousStatusTask;
import com.lanrotra.mwclientandroid.task.GetOutputColorSpaceTask;
import com.lanrotra.mwclientandroid.task.GetOutputEDIDTask;
import com.lanrotra.mwclientandroid.task.GetOutputHDCPTask;
import com.lanrotra.mwclientandroid.task.GetOutputResolutionTask;
import com.lanrotra.mwclientandroid.task.GetPlaylistTask;
import com.lanrotra.mwclientandroid.task.GetRegionConfigTask;
import com.lanrotra.mwclientandroid.task.GetRegionEnableTask;
import com.lanrotra.mwclientandroid.task.GetRegionPositionTask;
import com.lanrotra.mwclientandroid.task.GetRegionPriorityTask;
import com.lanrotra.mwclientandroid.task.GetRegionSizeTask;
import com.lanrotra.mwclientandroid.task.GetSystemTemperatureTask;
import com.lanrotra.mwclientandroid.task.GetSystemVoltageTask;
import com.lanrotra.mwclientandroid.task.GetTimestampTask;
import com.lanrotra.mwclientandroid.task.GetUsageStorageTask;
import com.lanrotra.mwclientandroid.task.ListOutputResolutionTask;
import com.lanrotra.mwclientandroid.task.MuteRegionBorderTask;
import com.lanrotra.mwclientandroid.task.PlayLayoutTask;
import com.lanrotra.mwclientandroid.task.PlayMediaFileTask;
import com.lanrotra.mwclientandroid.task.RearrangeRegionPriorityTask;
import com.lanrotra.mwclientandroid.task.ScanMediaFilesTask;
import com.lanrotra.mwclientandroid.task.SetAudioMuteTask;
import com.lanrotra.mwclientandroid.task.SetAudioSourceTask;
import com.lanrotra.mwclientandroid.task.SetDeviceNameTask;
import com.lanrotra.mwclientandroid.task.SetInputEDIDTask;
import com.lanrotra.mwclientandroid.task.SetNextPreviousIndexTask;
import com.lanrotra.mwclientandroid.task.SetNextPreviousStatusTask;
import com.lanrotra.mwclientandroid.task.SetOSDConfigTask;
import com.lanrotra.mwclientandroid.task.SetOSDStatusTask;
import com.lanrotra.mwclientandroid.task.SetOutputColorSpaceTask;
import com.lanrotra.mwclientandroid.task.SetOutputHDCPTask;
import com.lanrotra.mwclientandroid.task.SetOutputResolutionTask;
import com.lanrotra.mwclientandroid.task.SetRawDataTask;
import com.lanrotra.mwclientandroid.task.SetRegionBorderTask;
import com.lanrotra.mwclientandroid.task.SetRegionEnableTask;
import com.lanrotra.mwclientandroid.task.SetRegionOSDPositionComboTask;
import com.lanrotra.mwclientandroid.task.SetRegionPositionTask;
import com.lanrotra.mwclientandroid.task.SetRegionPriorityTask;
import com.lanrotra.mwclientandroid.task.SetRegionSizeTask;
import com.lanrotra.mwclientandroid.task.SetVideoMuteTask;
import com.lanrotra.mwclientandroid.task.SetupPlaylistTask;
import com.lanrotra.mwclientandroid.task.StopMediaPlayingTask;
import com.lanrotra.mwclientandroid.task.SwapRegionPriorityTask;
import com.lanrotra.mwclientandroid.task.SwitchRegionSourceTask;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommandMappingDispatcher {
    /**
     * Maps a url path to the class name of a task built from a ChannelMappingEvent. The whole url
     * is looked up first, then the prefix before its last '/'.
     */
    private Map<String, String> urlMap = new HashMap<>();
    /**
     * Maps a command name, as it appears unquoted in the reply JSON, to the class name of a task
     * whose constructor takes the JsonObject result. Names match exactly, case included, so
     * "FUNC_AddRegion" must arrive in exactly that case.
     */
    private Map<String, String> commandMap = new HashMap<>();

    public CommandMappingDispatcher(){
        initMappingUrl();
        initMappingCommand();
    }

    private void initMappingCommand() {
        // Adding a command needs only a new entry here plus a task class with a public constructor
        // that takes one JsonObject. Without that constructor, commandFactory fails at run time
        // and yields null.
        commandMap.put("Action_GetPlaylist", GetPlaylistTask.class.getName());
        commandMap.put("Action_GetLayouts", GetLayoutListTask.class.getName());
        commandMap.put("Action_PlayLayout", PlayLayoutTask.class.getName());
        commandMap.put("Func_INPUT_EDID_SET", SetInputEDIDTask.class.getName());
        commandMap.put("Func_OUTPUT_EDID_GET", GetOutputEDIDTask.class.getName());
        commandMap.put("Func_SYSTEM_TEMPERATURE_GET", GetSystemTemperatureTask.class.getName());
        commandMap.put("Func_SYSTEM_VOLTAGE_GET", GetSystemVoltageTask.class.getName());
        commandMap.put("Func_REGION_SOURCE_SWITCH", SwitchRegionSourceTask.class.getName());
        commandMap.put("Func_GetInputVideoStatus", GetInputVideoStatusTask.class.getName());
        commandMap.put("Func_RawData", SetRawDataTask.class.getName());
        commandMap.put("Func_SetRegionSize", SetRegionSizeTask.class.getName());
        commandMap.put("Func_GetRegionSize", GetRegionSizeTask.class.getName());
        commandMap.put("Func_SetRegionPosition", SetRegionPositionTask.class.getName());
        commandMap.put("Func_GetRegionPosition", GetRegionPositionTask.class.getName());
        commandMap.put("FUNC_AddRegion", AddRegionTask.class.getName());
        commandMap.put("Func_GetRegionConfig", GetRegionConfigTask.class.getName());
        commandMap.put("Func_NEXT_PREVIOUS_GET", GetNextPreviousStatusTask.class.getName());
        commandMap.put("Func_REGION_ENABLE_SET", SetRegionEnableTask.class.getName());
        commandMap.put("Func_REGION_ENABLE_GET", GetRegionEnableTask.class.getName());
        commandMap.put("Func_REGION_PRIORITY_SET", SetRegionPriorityTask.class.getName());
        commandMap.put("Func_REGION_PRIORITY_GET", GetRegionPriorityTask.class.getName());
        commandMap.put("Action_Get_Current_Playing", GetCurrentOutputInfoTask.class.getName());
        commandMap.put("Action_Media_Files_Get", GetMediaFilesTask.class.getName());
        commandMap.put("Func_OUTPUT_RESOLUTION_GET", GetOutputResolutionTask.class.getName());
        commandMap.put("Func_OUTPUT_COLOR_SPACE_GET", GetOutputColorSpaceTask.class.getName());
        commandMap.put("Func_OUTPUT_HDCP_GET", GetOutputHDCPTask.class.getName());
        commandMap.put("Action_Timestamp_Get", GetTimestampTask.class.getName());
        commandMap.put("Action_Storage_Get", GetUsageStorageTask.class.getName());
        commandMap.put("Func_OUTPUT_RESOLUTION_LIST", ListOutputResolutionTask.class.getName());
        commandMap.put("Action_DEVICE_NAME_SET", SetDeviceNameTask.class.getName());
        commandMap.put("Action_Ethernet_Get", GetEthernetConfigTask.class.getName());
        commandMap.put("Action_NEXT_PREVIOUS_SET", SetNextPreviousStatusTask.class.getName());
        commandMap.put("Func_OUTPUT_COLOR_SPACE_SET", SetOutputColorSpaceTask.class.getName());
        commandMap.put("Func_OUTPUT_HDCP_SET", SetOutputHDCPTask.class.getName());
        commandMap.put("Func_SetOutputResolution", SetOutputResolutionTask.class.getName());
        commandMap.put("Action_NEXT_PREVIOUS_INDEX_SET", SetNextPreviousIndexTask.class.getName());
        commandMap.put("Action_SetPlaylist", SetupPlaylistTask.class.getName());
        commandMap.put("Func_SetRegionPositionSize_OSD", SetRegionOSDPositionComboTask.class.getName());
        commandMap.put("Func_OSD_STATUS_SET", SetOSDStatusTask.class.getName());
        commandMap.put("Func_OSD_CONFIG_SET", SetOSDConfigTask.class.getName());
        commandMap.put("Action_Media_Player_Play", PlayMediaFileTask.class.getName());
        commandMap.put("Action_Re_Region_Priority", RearrangeRegionPriorityTask.class.getName());
        commandMap.put("Action_Border_Mute", MuteRegionBorderTask.class.getName());
        commandMap.put("Func_REGION_BORDER_SET", SetRegionBorderTask.class.getName());
        commandMap.put("Func_VIDEO_MUTE_STATUS_SET", SetVideoMuteTask.class.getName());
        commandMap.put("Action_Media_Player_Stop", StopMediaPlayingTask.class.getName());
        commandMap.put("Action_Media_Files_Scanning", ScanMediaFilesTask.class.getName());
        commandMap.put("Func_REGION_PRIORITY_SWAP", SwapRegionPriorityTask.class.getName());
        commandMap.put("Func_AUDIO_MUTE_STATUS_SET", SetAudioMuteTask.class.getName());
        commandMap.put("Func_AUDIO_SOURCE_SET", SetAudioSourceTask.class.getName());
    }

    /**
     * Url tasks are built with a ChannelMappingEvent constructor. These keys have no trailing
     * slash. Fallback prefixes stop before the last '/', so sub-path urls map to their parent key.
     */
    private void initMappingUrl(){
        // Only one level is trimmed in the fallback: "/device/a/b" falls back to "/device/a",
        // which has no entry here.
        urlMap.put("/device", DeviceTask.class.getName());
        urlMap.put("/command", CommandStatusTask.class.getName());
    }

    /**
     * Loads the class by name and calls its public constructor that takes a single
     * ChannelMappingEvent. Any failure is logged and gives null. This includes a null name from a
     * missed map lookup, a missing class or constructor, and an exception thrown by the
     * constructor.
     */
    private Object commandFactory(String clsName, ChannelMappingEvent channelEvent){
        Object object = null;
        try {
            Class clz = Class.forName(clsName);
            Constructor constructor = clz.getConstructor(ChannelMappingEvent.class);
            object = constructor.newInstance(channelEvent);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return object;
    }


    /**
     * Uses the same pattern as the event overload, but looks for a constructor that takes a
     * JsonObject, which is the form used for commandMap lookups.
     */
    private Object commandFactory(String clsName, JsonObject result){
        Object object = null;
        try {
            Class clz = Class.forName(clsName);
            Constructor constructor = clz.getConstructor(JsonObject.class);
            object = constructor.newInstance(result);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return object;
    }

    private Object commandFactory(String clsName, String commandName){
        Object object = null;
        try {
            Class clz = Class.forName(clsName);
            Constructor constructor = clz.getConstructor(String.class);
            object = constructor.newInstance(commandName);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return object;
    }

    public void registerEventBus(){
        // This must run before any reply is posted, or the event is not delivered here. EventBus
        // rejects registering the same instance twice.
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus(){
        // After this call, replies no longer produce tasks.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus picks among the three onChannelCommandEvent overloads by the type of the posted
     * object. ASYNC runs each call on a background thread, never on the posting thread or the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onChannelCommandEvent(ChannelMappingEvent mappingEvent){
        // Events with a null result are dropped and no task is built.
        if (mappingEvent.getResult() != null) {
            // An exact match wins; for example, "/command" goes straight to CommandStatusTask.
            if (urlMap.get(mappingEvent.getUrl()) != null) {
                Logger.d("event.getUrl = " + mappingEvent.getUrl() +
                        "\nevent.getResult = " + mappingEvent.getResult().toString() +
                        "\nurlMap.get(event.getUrl) = " + urlMap.get(mappingEvent.getUrl()));
                // The task is posted back to the bus, where a subscriber for its type performs it;
                // this dispatcher does nothing more with it.
                EventBus.getDefault().post(commandFactory(urlMap.get(mappingEvent.getUrl()), mappingEvent));
            } else {
                // fall back to the url prefix before the last '/'
                int index = mappingEvent.getUrl().lastIndexOf("/");
                // For example, "/device/status" has its last '/' at index 7, so newUrl is
                // "/device".
                String newUrl = mappingEvent.getUrl().substring(0, Math.max(index, 0));
                Logger.d("event.getUrl = " + mappingEvent.getUrl() +
                        "\nevent.getResult = " + mappingEvent.getResult().toString() +
                        "\nindex = " + index +
                        "\nnew url mapping = " + newUrl);
                // An empty or unmapped prefix gives a null class name and so a null task. This
                // happens for "/foo", and for a url with no '/', where Math.max turns -1 into 0.
                EventBus.getDefault().post(commandFactory(urlMap.get(newUrl), mappingEvent));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onChannelCommandEvent(ChannelMappingStatus mappingStatus) {
        // Only object results are routed; a status built with a JsonArray result has a null
        // getResult and is dropped.
        if (mappingStatus.getResult() != null) {
            // Gson prints a JSON string with its quotes, for example "\"Func_GetRegionSize\"", so
            // the quotes are stripped to match the commandMap key Func_GetRegionSize. The task is
            // built from the result, not from the params.
            String commandName = replaceAllQuotes(mappingStatus.getParams().get("Command").toString());
            EventBus.getDefault().post(commandFactory(commandMap.get(commandName), mappingStatus.getResult()));
        }
    }

    /**
     * Unlike the status handler, this one reads the command name from the result itself rather
     * than from separate params.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onChannelCommandEvent(ChannelMappingResult mappingResult) {
        Logger.d("onChannelCommandEvent ChannelMappingResult result.getResult()");
        if (mappingResult != null) {
            // The "Command" value is stripped of quotes as in the status handler. An unknown name
            // gives a null class name and therefore a null task.
            String commandName = replaceAllQuotes(mappingResult.getResult().get("Command").toString());
            if (commandName != null) {
                Logger.d("commandName = " + commandName + "\nResult = " + mappingResult.getResult().toString());
                EventBus.getDefault().post(commandFactory(commandMap.get(commandName), mappingResult.getResult()));
            }
        }
    }

    /**
     * Removes every double quote, not just the outer pair, so a name containing a quote would lose
     * it too. A null source throws.
     */
    public String replaceAllQuotes(String source) {
        return source.replaceAll("\"", "");
    }
}
