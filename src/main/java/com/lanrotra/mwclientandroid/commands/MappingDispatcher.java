/*
 * Routes command tasks to execution. Once registered on the default EventBus, this dispatcher
 * receives each posted task object, matched by the handler's parameter type, and calls perform()
 * on it synchronously on the thread that posted it. It holds no state; all behavior lives in the
 * task classes, and this class only makes delivery immediate and on the caller's thread.
 * registerEventBus must run before any task is posted, or the posts reach no subscriber here and
 * the tasks never run; unregisterEventBus stops delivery.
 */
package com.lanrotra.mwclientandroid.commands;

import com.lanrotra.mwclientandroid.task.AddRegionTask;
import com.lanrotra.mwclientandroid.task.CommandStatusTask;
import com.lanrotra.mwclientandroid.task.DeviceTask;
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
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MappingDispatcher {

    /**
     * Only logs; registration is a separate step, so a constructed but unregistered dispatcher
     * receives nothing.
     */
    public MappingDispatcher() {
        Logger.d("MappingDispatcher init");
    }

    /**
     * The default EventBus rejects a second register call for the same object with an exception,
     * so pair each call with unregisterEventBus. Until this runs, posted tasks find no subscriber
     * here, and EventBus reports them as having no subscriber instead of running them.
     */
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * With the default EventBus, unregistering an object that is not registered only logs a
     * warning; after this returns, tasks posted later are not performed by this instance.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING mode means perform() runs inside the post() call: the poster waits until it
     * finishes, and a task posted from the main thread performs on the main thread. Under default
     * settings, an exception thrown by perform() is caught and logged by EventBus instead of
     * reaching the poster.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeviceCommand(DeviceTask task) {
        task.perform();
    }

    /**
     * Same pattern as every handler below: one method per task class. A task class with no
     * matching handler here is never performed when posted.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCommandStatusCommand(CommandStatusTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetRegionSizeCommand(SetRegionSizeTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetRegionPositionCommand(SetRegionPositionTask task) {
        task.perform();
    }

    /**
     * By default, EventBus also delivers an event to handlers of its supertypes, so if a task
     * class extends another task class that has a handler here, both handlers run for one post.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAddRegionCommand(AddRegionTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetRegionEnableCommand(SetRegionEnableTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetRegionPriorityCommand(SetRegionPriorityTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetInputEDIDCommand(SetInputEDIDTask task) {
        task.perform();
    }

    /**
     * Each post triggers a new perform() call, so posting the same task object twice performs it
     * twice; nothing here tracks what has already run.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetRawDataCommand(SetRawDataTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSwitchRegionSourceCommand(SwitchRegionSourceTask task) {
        task.perform();
    }

    /**
     * If perform() posts another task from this same thread, EventBus queues that post and
     * delivers it only after this perform() returns, so nested tasks run after the current one
     * rather than inside it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPlayLayoutTaskCommand(PlayLayoutTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetPlaylistCommand(GetPlaylistTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetLayoutListCommand(GetLayoutListTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetRegionSizeCommand(GetRegionSizeTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetRegionPositionCommand(GetRegionPositionTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetNextPreviousStatusCommand(GetNextPreviousStatusTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetRegionConfigCommand(GetRegionConfigTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetRegionEnableCommand(GetRegionEnableTask task) {
        task.perform();
    }
    /**
     * All handlers share the default priority and none is sticky, so a task posted with postSticky
     * before registerEventBus is not replayed once registration happens.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetRegionPriorityCommand(GetRegionPriorityTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetInputVideoStatusCommand(GetInputVideoStatusTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetSystemVoltageCommand(GetSystemVoltageTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetOutputEDIDCommand(GetOutputEDIDTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetSystemTemperatureCommand(GetSystemTemperatureTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetOutputResolutionCommand(GetOutputResolutionTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetOutputColorSpaceCommand(GetOutputColorSpaceTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetOutputHDCPCommand(GetOutputHDCPTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetTimestampCommand(GetTimestampTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetUsageStorageCommand(GetUsageStorageTask task) {
        task.perform();
    }

    /**
     * Handlers return nothing, so the poster gets no result from perform() through this path.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onListOutputResolutionCommand(ListOutputResolutionTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetDeviceNameCommand(SetDeviceNameTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetEthernetConfigCommand(GetEthernetConfigTask task) {
        task.perform();
    }
    /**
     * Routing uses the parameter type SetNextPreviousIndexTask; the method name differs from the
     * class name but has no effect.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetNextPreviousCommand(SetNextPreviousIndexTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetNextPreviousStatusCommand(SetNextPreviousStatusTask task) {
        task.perform();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetupPlaylistCommand(SetupPlaylistTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetOutputHDCPCommand(SetOutputHDCPTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetOutputColorSpaceTCommand(SetOutputColorSpaceTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetOutputResolutionCommand(SetOutputResolutionTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetRegionOSDPositionComboCommand(SetRegionOSDPositionComboTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMediaFilesCommand(GetMediaFilesTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPlayMediaFileCommand(PlayMediaFileTask task) {
        task.perform();
    }

    /**
     * POSTING mode adds no queueing across threads, so posts from different threads reach these
     * handlers concurrently and their perform() calls can overlap.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRearrangeRegionPriorityCommand(RearrangeRegionPriorityTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMuteRegionBorderCommand(MuteRegionBorderTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetRegionBorderCommand(SetRegionBorderTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetOSDConfigCommand(SetOSDConfigTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetOSDStatusCommand(SetOSDStatusTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetVideoMuteCommand(SetVideoMuteTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onStopMediaPlayingCommand(StopMediaPlayingTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onScanMediaFilesCommand(ScanMediaFilesTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSwapRegionPriorityCommand(SwapRegionPriorityTask task) {
        task.perform();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetAudioSourceCommand(SetAudioSourceTask task) {
        task.perform();
    }

    /**
     * A new task type needs an import and a handler like this one added here; nothing else in this
     * class has to change.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetAudioMuteCommand(SetAudioMuteTask task) {
        task.perform();
    }
}
