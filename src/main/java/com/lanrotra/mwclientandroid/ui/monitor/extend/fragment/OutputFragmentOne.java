/*
 * Shows and controls one output of a connected device. It reads that output's state from the
 * shared ShareData snapshot, fills in the layout names, page counter, play time, toggles and
 * region previews through UIManager, and turns button clicks into device commands, either directly
 * through SendCommand or as ChannelMappingRequest events on the EventBus. It receives OutputPost
 * events on the main thread, drops those for other outputs, and dispatches the rest by step
 * number. Per-fragment state (playlist UUID and position, layout UUID, selected region,
 * temporarily inserted layout) is kept in CurrentDataInfo. refreshData must call updateDataInfo
 * first, because every later step reads the positions it stores.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanrotra.mwclientandroid.MainActivity;
import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.SearchIndex;
import com.lanrotra.mwclientandroid.model.docformat.request.data.SetupPlaylistModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.FrontPanelStatus;
import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputInfo;
import com.lanrotra.mwclientandroid.model.docformat.response.data.PlaylistModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;
import com.lanrotra.mwclientandroid.model.post.OutputPost;
import com.lanrotra.mwclientandroid.model.post.RegionSettingsOutputPost;
import com.lanrotra.mwclientandroid.send.SetNextPreviousStatusCommand;
import com.lanrotra.mwclientandroid.send.SetupPlaylistCommand;
import com.lanrotra.mwclientandroid.ui.monitor.extend.data.CurrentDataInfo;
import com.lanrotra.mwclientandroid.ui.monitor.extend.dialog.OutlineBottomSheetDialogFragment;
import com.lanrotra.mwclientandroid.ui.monitor.ui.UIManager;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.SearchMapUtil;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.lanrotra.mwclientandroid.util.ShowLog;
import com.lanrotra.mwclientandroid.util.TimerCalculator;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the UIManager callback, so a region picked in the views comes back through selectRegion
 * into setSelectedRegion.
 */
public class OutputFragmentOne extends Fragment implements UIManager.UICallback {

    private static final String TAG = OutputFragmentOne.class.getSimpleName();
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Zero-based output index, used to index getOutputInfoList and getBorderMute. Device commands
     * address the same output as outputID + 1.
     */
    private int outputID = -1;

    private ProgressBar progressBar;

    private UIManager uiManager;

    private ShowLog showlog;
    /**
     * cdt advances the playlist progress bar and cdtOSD hides the OSD tag again. Each is cancelled
     * and set to null before it is replaced or released.
     */
    private CountDownTimer cdt, cdtOSD;
    /**
     * Created lazily by updateDataInfo or updateCurrentLayout. Click handling, setLayoutView and
     * the OutputPost steps read it without a null check, so they rely on a refresh having run
     * first.
     */
    private CurrentDataInfo currentDataInfo;
    private TimerCalculator timer;

    /**
     * The -1 is only a placeholder until onCreateView reads the real output back from the
     * arguments.
     */
    public OutputFragmentOne() {
        this(-1);
    }

    /**
     * Storing the output in the arguments keeps it across framework recreation, where the
     * no-argument constructor runs instead of this one.
     */
    public OutputFragmentOne(int output) {
        this.outputID = output;
        if (this.showlog == null) {
            this.showlog = new ShowLog();
        }
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, output);
        setArguments(args);
    }


    @Override
    public void onResume() {
        super.onResume();
        outputFragmentOneResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        outputFragmentOnePause();
    }

    @Override
    public void onDestroy() {
        // Unregistering before releaseView stops OutputPost delivery before uiManager is released
        // and set to null, since the handlers use it.
        unregisterEventBus();
        releaseView();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must be created here because onResume, which runs after onCreateView, calls
        // timer.setStartTime through outputFragmentOneResume.
        timer = new TimerCalculator();
        View root = inflater.inflate(R.layout.monitor_viewpage_outputone, container, false);
        uiManager = new UIManager(getContext(), this, root);
        // A fragment the framework rebuilt comes through the no-argument constructor, so the
        // output is read back from the arguments.
        this.outputID = requireArguments().getInt(ARG_SECTION_NUMBER);
        uiManager.setOutputID(this.outputID);
        uiManager.getUiViews().setupClickListener(clickListener);

        // Registered here and paired with the unregister in onDestroy. A view built again for the
        // same fragment finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            registerEventBus();
        }
        // Starts empty on a 0 to 100 scale. initCountDown later replaces the maximum with the play
        // time in milliseconds.
        progressBar = root.findViewById(R.id.progressbar_timer_count);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        return root;
    }

    /**
     * Returns early when there is no shared output data or system info. Otherwise it sets the
     * video, audio and OSD toggles from the front panel status, then the border toggle, clock,
     * play time and audio channel for this output. Any exception, such as a bad index or an
     * unparsable time, is logged and the remaining steps are skipped.
     */
    private void refreshControlView() {
        if (ShareData.getCurrentOutputData() == null) {
            return;
        }
        if (ShareData.getCurrentOutputData().getSystemInfo() == null) {
            return;
        }
        try {
            FrontPanelStatus frontPanelStatus = ShareData.getCurrentOutputData().getSystemInfo().getFrontPanelStatus();
            if (frontPanelStatus != null) {
                uiManager.getUiViews().setupControlVideoHide(frontPanelStatus.isVideoMute());
                uiManager.getUiViews().setupControlAudioHide(frontPanelStatus.isAudioMute());
                uiManager.getUiViews().setupControlTag(frontPanelStatus.isOSDEnable());
            }
            uiManager.getUiViews().setupControlBorder(ShareData.getCurrentOutputData().getBorderMute().get(outputID));
            OutputInfo outputInfo = ShareData.getCurrentOutputData().getOutputInfoList().get(outputID);
            //play time setup
            uiManager.getUiViews().setupClock(outputInfo.isPlaylistAuto());

            // The play time is stored as text for each show-list entry and is read at the current
            // playlist position. A non-numeric value throws NumberFormatException, which lands in
            // the catch below.
            long timeSec = Long.valueOf(outputInfo.getPlaylistContent().getShowList().get(currentDataInfo.getPlaylistPositions()).getOutputPlayTime());

            String stime = getFormatTime(timeSec);
            uiManager.getUiViews().setupPlaytime(stime);

            // channel setup
            uiManager.getUiViews().getSeekBarPage().setupChannel(outputID, outputInfo.getAudioSource());
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }
    }

    /**
     * Treats its input as milliseconds despite the parameter name, and drops whole days. Example:
     * 3,723,000 gives h = 3723000 % 86400000 / 3600000 = 1, m = 123000 / 60000 = 2, s = 3000 /
     * 1000 = 3, producing "1H  2M  3S".
     */
    private String getFormatTime(long timeSec) {
        long h = timeSec % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        long m = timeSec % (1000 * 60 * 60) / (1000 * 60);
        long s = timeSec % (1000 * 60) / 1000;

        return h + "H  " + m + "M  " + s + "S";
    }

    /**
     * Returns the position after the current one, wrapping to 0 when SearchMapUtil finds no layout
     * list there. Example: at position 2 with nothing at 3, it returns 0.
     */
    private int updateNextPosition() {
        if (SearchMapUtil.getLayoutList(SearchMapUtil.getPlaylist(currentDataInfo.getPlaylistUUID()), (currentDataInfo.getPlaylistPositions() + 1)) == null) {
            return 0;
        } else {
            return currentDataInfo.getPlaylistPositions() + 1;
        }

    }

    /**
     * Steps the current position by value around the show list. The conditional adds length back
     * because Java's % keeps the sign of the dividend. Example: length 4, position 0, value -1
     * gives -1 % 4 = -1, then 3. Position 3 with value 1 gives 0. An empty show list makes the
     * modulo throw ArithmeticException.
     */
    private int updateNextPositionPN(int value) {
        int length = ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getPlaylistContent().getShowList().size();
        int temp = (value + currentDataInfo.getPlaylistPositions()) % length;
        return temp < 0 ? (temp + length) : temp;
    }

    /**
     * Shows temp as the current name and the playlist layout at pos as the next name, or "None".
     * With a cycle of 0, the page counter reads "pos / 0".
     */
    private void updateInsertNextName(int pos, String temp) {
        LayoutModel layoutModel = SearchMapUtil.getLayout(currentDataInfo.getPlaylistUUID(), pos);
        updateTextView(temp, layoutModel != null ? layoutModel.getLayoutName() : "None", pos, 0);
    }

    /**
     * The current name comes from the output's own layout content. The next name is looked up in
     * the playlist only when a current layout exists, and otherwise stays "None". The counter
     * total is the show-list size, or 0 when the output has no playlist.
     */
    private void updateNextName(int currentPosition) {
        PlaylistModel currentPlaylist = ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getPlaylistContent();
        int size = (currentPlaylist != null) ? (currentPlaylist.getShowList().size()) : 0;

        LayoutModel model0 = ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getLayoutContent();
        String current = (model0 != null) ? (model0.getLayoutName()) : "None";

        String next = "None";
        if (model0 != null) {
            LayoutModel model1 = SearchMapUtil.getLayout(currentDataInfo.getPlaylistUUID(), currentPosition);
            if (model1 != null) {
                next = model1.getLayoutName();
            }
        }

        updateTextView(current, next, currentPosition, size);
    }

    /**
     * Example: currentPosition 2 and cycle 5 show the page text "2 / 5".
     */
    private void updateTextView(String playNameString, String nextPlayNameString, int currentPosition, int cycle) {

        String playPageString = currentPosition + " / " + cycle;

        uiManager.getUiViews().getPlayName().setText(playNameString);
        uiManager.getUiViews().getPlayNamePage().setText(playPageString);
        uiManager.getUiViews().getNextPlayName().setText(nextPlayNameString);
    }


    public void outputFragmentOnePause() {
    }

    private void outputFragmentOneResume() {
        // Uses per-thread CPU time, so the printed figure measures work done on this thread, not
        // wall-clock time.
        timer.setStartTime(SystemClock.currentThreadTimeMillis());

        //re calculate layout
        resetHeight();
        refreshData(201);
        timer.printCurrentCalculate(TAG + "onResume   outputFragmentOneResume");
    }

    /**
     * Requires the host to be MainActivity, because of the casts. The height is the display height
     * scaled by linearLayout1's vertical bias, minus the app bar. Example: 2000 px, bias 0.5 and a
     * 150 px app bar give 850.
     */
    private void resetHeight() {
        //get current linearLayout center to compute height
        DisplayMetrics dm = new DisplayMetrics();
        Logger.d("get create view=" + ((MainActivity) getActivity()).getAppBarSize());
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float bias = ((ConstraintLayout.LayoutParams) uiManager.getUiViews().getLinearLayout1().getLayoutParams()).verticalBias;
        float height = (dm.heightPixels * bias) - ((MainActivity) getActivity()).getAppBarSize();
        uiManager.getUiViews().setScreenHeight((int) height);
    }

    /**
     * Records the UUID as the current layout. It reports true when the layout is known and has at
     * least one region.
     */
    private boolean updateCurrentLayout(String UUID) {
        if (currentDataInfo == null) {
            currentDataInfo = new CurrentDataInfo();
        }
        currentDataInfo.setLayoutUUID(UUID);
        return SearchMapUtil.getLayout(UUID) != null && SearchMapUtil.getLayout(UUID).getRegionNum() > 0;
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns null when the shared data, its output list, or this output's entry is missing, so
     * callers can stop quietly.
     */
    private OutputInfo getCurrentInfoByShareData() {
        if (ShareData.getCurrentOutputData() == null ||
                ShareData.getCurrentOutputData().getOutputInfoList() == null ||
                ShareData.getCurrentOutputData().getOutputInfoList().get(outputID) == null) {
            return null;
        }
        return ShareData.getCurrentOutputData().getOutputInfoList().get(outputID);
    }

    /**
     * Copies the playlist UUID and index from the shared data. The layout UUID is resolved through
     * SearchMapUtil when the playlist checks out for this output, and is set to an empty string
     * otherwise. When there is no output info, the earlier values are kept.
     */
    private void updateDataInfo() {
        if (currentDataInfo == null) {
            currentDataInfo = new CurrentDataInfo();
        }
        OutputInfo currentInfo = getCurrentInfoByShareData();
        if (currentInfo == null) {
            return;
        }
        currentDataInfo.setPlaylistUUID(currentInfo.getPlaylistUUID());
        currentDataInfo.setPlaylistPositions(currentInfo.getPlaylistIndex());
        if (SearchMapUtil.checkCurrentPlaylistUUID(currentDataInfo.getPlaylistUUID(), outputID)) {
            currentDataInfo.setLayoutUUID(SearchMapUtil.getCurrentLayout(currentDataInfo.getPlaylistUUID(), currentDataInfo.getPlaylistPositions(), outputID).getUUID());
        } else {
            currentDataInfo.setLayoutUUID("");
        }

    }

    private void refreshRegionSetting() {

        // Broadcasts a region-settings event on the EventBus for its other subscribers.
        RegionSettingsOutputPost post = new RegionSettingsOutputPost(2);
        EventBus.getDefault().post(post);
    }

    /**
     * The order matters. Fresh positions come first, then the next name, the controls and a
     * region-settings broadcast. The stored region is then re-posted, and setLayoutView redraws
     * the regions last, clamping the region position to the current region count.
     */
    private void refreshData(int what) {
        updateDataInfo();
        updateNextName(updateNextPosition());
        refreshControlView();
        refreshRegionSetting();
        int currentIndex = 0;
        if (currentDataInfo != null) {
            currentIndex = currentDataInfo.getRegionPosition();
        }
        setSelectedRegion(currentIndex);
        setLayoutView(String.valueOf(currentDataInfo.getLayoutUUID()));
    }

    /**
     * isSelected starts as the view's own state, and the border, hide and mute branches replace it
     * with the device state. The final setSelected(!isSelected) flips the view from that value.
     * Example for hide: video currently muted gives isSelected true, the command sends false, and
     * the view ends unselected.
     */
    private void callControlView(View v) {
        try {
            boolean isSelected = v.isSelected();
            switch (v.getId()) {
                case R.id.border: {
                    // Like hide and mute, the border command sends the opposite of this output's
                    // border mute on the device.
                    isSelected = !ShareData.getCurrentOutputData().getBorderMute().get(outputID);
                    if (((MainActivity) getActivity()).getOutputStatus() == outputID) {
                        // Commands address the output as outputID + 1.
                        SendCommand.muteRegionBorderCommand(outputID + 1, isSelected);
                    }
                    break;
                }

                case R.id.hide: {
                    isSelected = ShareData.getCurrentOutputData().getSystemInfo().getFrontPanelStatus().isVideoMute();
                    if (((MainActivity) getActivity()).getOutputStatus() == outputID) {
                        SendCommand.setVideoMute(!isSelected);
                    }
                    break;
                }
                case R.id.mute: {
                    isSelected = ShareData.getCurrentOutputData().getSystemInfo().getFrontPanelStatus().isAudioMute();
                    if (((MainActivity) getActivity()).getOutputStatus() == outputID) {
                        SendCommand.setAudioMuteCommand(!isSelected);
                    }
                    break;
                }
                // Shows the tag at once and starts the timer that clears it after about nine
                // seconds, alongside the OSD-on command.
                case R.id.tag: {
                    if (((MainActivity) getActivity()).getOutputStatus() == outputID) {
                        uiManager.getUiViews().setupControlTag(true);
                        countDownOSD();
                        SendCommand.setOSDStatus(true);
                    }
                    break;
                }
                case R.id.prev: {
                    // The OutputPost with step 1 comes back to this fragment's own onSwitchLayout.
                    // Because the click runs on the main thread and the subscriber uses
                    // ThreadMode.MAIN, it is handled synchronously, so the local view changes
                    // before SetNextPreviousStatus is posted with step -1.
                    int prevPosition = updateNextPositionPN(-1);

                    LayoutModel prevLayout = SearchMapUtil.getLayout(currentDataInfo.getPlaylistUUID(), prevPosition);
                    OutputPost prevPost = new OutputPost(outputID, 1, prevLayout.getUUID());
                    prevPost.setLayoutIndex(prevPosition);
                    EventBus.getDefault().post(prevPost);
                    //send command
                    SendCommands(1001, -1, (ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).isPlaylistAuto()));

                    break;
                }
                case R.id.next: {
                    // Mirrors prev with step +1. The layout at the wrapped next position is shown
                    // locally before the command is posted.
                    int nextPosition = updateNextPositionPN(1);
                    LayoutModel nextLayout = SearchMapUtil.getLayout(currentDataInfo.getPlaylistUUID(), nextPosition);
                    OutputPost post = new OutputPost(outputID, 1, nextLayout.getUUID());
                    post.setLayoutIndex(nextPosition);
                    EventBus.getDefault().post(post);
                    //send command

                    SendCommands(1001, 1, (ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).isPlaylistAuto()));
                    break;
                }
                case R.id.outputone_bottomsheet_open:
                case R.id.preset_one_list: {

                    // Opens the bottom sheet only after a step 7 OutputPost has set the flag.
                    // Clearing the flag keeps further taps from adding another dialog until the
                    // next step 7.
                    if (uiManager.isUpdateDialogFragment()) {
                        updateDialogFragment();
                        uiManager.setUpdateDialogFragment(false);
                    }

                    break;
                }
                case R.id.playName: {
                    // Toggles visibility from the current selection before the shared setSelected
                    // below flips it, so successive taps alternate between hiding and showing the
                    // name.
                    if (v.isSelected()) {
                        v.setVisibility(View.INVISIBLE);
                    } else {
                        v.setVisibility(View.VISIBLE);
                    }

                    break;
                }
                default:
                    break;
            }

            v.setSelected(!isSelected);
        } catch (Exception ex) {
            // Any failure, such as missing shared data or an unknown layout, is logged. When the
            // shared data is gone entirely, MainActivity is asked to open the device list.
            Logger.e(ex.toString());
            if (ShareData.getCurrentOutputData() == null) {
                ((MainActivity) getActivity()).startDeviceListActivity();
            }
        }
    }

    /**
     * Ignores every click unless MainActivity's active output is this fragment's outputID.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (((MainActivity) getActivity()).getOutputStatus() == outputID) {
                callControlView(v);
            }
        }
    };

    /**
     * Returns true on every path, because the return in finally overrides the others. Touches on
     * the region views are therefore consumed and only logged.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            try {
                Logger.d("touch... v.getId = " + v.getId() + ", event=" + event.getAction());
                return true;
            } catch (Exception ex) {
                Logger.e(ex.toString());
            } finally {
                return true;
            }

        }
    };

    /**
     * Reset to 0 when the progress bar reference is released.
     */
    private int progressbarCounter = 0;

    /**
     * Restarts the progress countdown from scratch when this is the active output, and cancels it
     * otherwise.
     */
    private void countDown() {

        if (((MainActivity) getActivity()).getOutputStatus() == outputID) {
            if (cdt != null) {
                removeCountDown();
            }
            initCountDown();

        } else {
            removeCountDown();
        }
    }


    /**
     * The timers are cancelled first so that their callbacks do not run against a released
     * uiManager or a nulled progress bar.
     */
    private void releaseView() {
        removeCountDown();
        removeCountDownOSD();
        if (uiManager != null) {
            uiManager.release();
            uiManager = null;
        }

        if (showlog != null) {
            showlog = null;
        }

        if (progressBar != null) {
            progressBar = null;
            progressbarCounter = 0;
        }
    }

    /**
     * Same restart-or-cancel pattern as countDown, applied to the OSD timer.
     */
    private void countDownOSD() {

        if (((MainActivity) getActivity()).getOutputStatus() == outputID) {
            if (cdtOSD != null) {
                removeCountDownOSD();
            }
            initCountDownOSD();

        } else {
            removeCountDownOSD();
        }
    }

    private void removeCountDownOSD() {
        if (cdtOSD != null) {
            cdtOSD.cancel();
            cdtOSD = null;
        }
    }

    private void initCountDownOSD() {
        // hides the OSD tag again once the timer runs out
        cdtOSD = new CountDownTimer(9000, 8000) {
            @Override
            public void onFinish() {
                uiManager.getUiViews().setupControlTag(false);
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        }.start();
    }

    private void removeCountDown() {
        if (cdt != null) {
            cdt.cancel();
            cdt = null;

        }
    }

    /**
     * For an auto playlist, the bar's maximum becomes the entry's play time in milliseconds and
     * its start value is current time minus start time. It then grows by 30 every 30 ms tick.
     * Example: play time 10000, start 1000 and current 4000 start the bar at 3000 of 10000. A
     * manual playlist just sets progress to 100.
     */
    private void initCountDown() {
        if (((MainActivity) getActivity()).getOutputStatus() == outputID) {
            OutputInfo currentInfo = ShareData.getCurrentOutputData().getOutputInfoList().get(outputID);
            boolean isAutoPlaylist = currentInfo.isPlaylistAuto();
            if (isAutoPlaylist) {
                int play_time = Integer.valueOf(currentInfo.getPlaylistContent().getShowList().get(currentDataInfo.getPlaylistPositions()).getOutputPlayTime());
                int currentTimer = Long.valueOf(currentInfo.getLayoutCurrentTime()).intValue();
                int startTimer = Long.valueOf(currentInfo.getLayoutStartTime()).intValue();
                int inteval = 30;
                int progressCount = currentTimer - startTimer;
                progressBar.setMax(play_time);
                progressBar.setProgress(progressCount);
                // The timer runs the full play time even when progress starts partway. ProgressBar
                // clamps setProgress at its maximum, and ticks the timer skips while the main
                // thread is busy are not added.
                cdt = new CountDownTimer(play_time, inteval) {
                    @Override
                    public void onFinish() {
                        Logger.d("Done!");
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        progressBar.setProgress(progressBar.getProgress() + inteval);
                    }
                }.start();
            } else {
                progressBar.setProgress(100);
            }

        }
    }

    /**
     * Writes each region of the current layout to the error log, looked up in ShareData's layout
     * map by the stored layout UUID. A null tag skips it.
     */
    private void printLog(String tag) {
        if (tag == null) {
            return;
        }
        for (RegionJson r : ShareData.getLayoutModelMap().get(currentDataInfo.getLayoutUUID()).getRegionInfo()) {
            Log.e(tag, "printLog...  region_ID = " + r.getRegion_ID() + " , region_Index = " + r.getRegion_Index() + " , getRegion_Z = " + r.getRegion_Z());
        }
    }

    /**
     * Swaps the elements at src and last in place.
     */
    private void compare(LinkedList<RegionJson> list, int src, int last) {
        RegionJson temp = list.get(src);
        list.set(src, list.get(last));
        list.set(last, temp);
    }

    /**
     * Returns quietly when there is no inner layout or the UUID is not a known layout. Region
     * sizes are scaled from the layout's DPV width and height, the screen width and the inner
     * frame height. Any exception is logged.
     */
    private void setLayoutView(String UUID) {
        try {
            timer.setStartTime(SystemClock.currentThreadTimeMillis());
            int MAX_REGION_WIDTH = -1;
            int MAX_REGION_HEIGHT = -1;
            if (uiManager.getUiViews().getInnerLayout() == null) {
                return;
            }

            if (SearchMapUtil.getLayout(UUID) == null) {
                return;
            }

            int screenPixelWidth = 0;
            screenPixelWidth = ((MainActivity) getActivity()).getScreenPixels()[0];

            float frameHeight = uiManager.getUiViews().getInnerLayout().getLayoutParams().height;
            MAX_REGION_WIDTH = ShareData.getLayoutModelMap().get(UUID).getDPV_Width();
            MAX_REGION_HEIGHT = ShareData.getLayoutModelMap().get(UUID).getDPV_Height();

            // Once at least five region views and five label views exist, they are reused.
            // Otherwise both lists are cleared and built again, with touchListener attached.
            int REGION_NUM_MAX = 5;
            if (uiManager.getUiViews().getRegionView().size() >= REGION_NUM_MAX && uiManager.getUiViews().getLabelView().size() >= REGION_NUM_MAX) {

                int regionCurrentNum = ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getLayoutContent().getRegionInfo().size();
                // Clamps against this output's current region count. Example: position 4 with 3
                // regions becomes 2.
                if (currentDataInfo.getRegionPosition() >= regionCurrentNum) {
                    currentDataInfo.setRegionPosition(regionCurrentNum - 1);
                }
                uiManager.getUiViews().updateExistRegions(MAX_REGION_WIDTH, MAX_REGION_HEIGHT, screenPixelWidth, frameHeight, outputID, currentDataInfo.getRegionPosition());
            } else {
                uiManager.getUiViews().getRegionView().clear();
                uiManager.getUiViews().getLabelView().clear();
                uiManager.setMaxWidth(MAX_REGION_WIDTH);
                uiManager.setMaxHeight(MAX_REGION_HEIGHT);
                uiManager.getUiViews().oneTimeCreateRegions(MAX_REGION_WIDTH, MAX_REGION_HEIGHT, screenPixelWidth, frameHeight, outputID, touchListener);
            }
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }

    }


    /**
     * Stores the index locally, but broadcasts it for other subscribers only while this is the
     * active output.
     */
    private void setSelectedRegion(int index) {
        currentDataInfo.setRegionPosition(index);
        if (outputID == ((MainActivity) getActivity()).getOutputStatus()) {
            RegionSettingsOutputPost post = new RegionSettingsOutputPost(outputID, index);
            EventBus.getDefault().post(post);
        }
    }

    private void updateDialogFragment() {

        // Passes the output, playlist, position and any temporarily inserted layout to the dialog.
        OutlineBottomSheetDialogFragment bottomSheetDialogFragment = new OutlineBottomSheetDialogFragment(outputID, currentDataInfo.getPlaylistUUID(), currentDataInfo.getPlaylistPositions(), currentDataInfo.getAddTempLayoutUUID());

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // getId() on a fragment that has not been added yet returns 0, so the dialog is added
        // without a container view. The tag carries outputID so that each output's dialog can be
        // told apart.
        fragmentTransaction.add(bottomSheetDialogFragment.getId(), bottomSheetDialogFragment, "outputOneBottomSheetDialog" + outputID);
        fragmentTransaction.commit();
        Log.d(TAG, "setup dialog");
    }

    /**
     * Fills the region at the selected index blue and the others black. Views without a
     * GradientDrawable are skipped, but index still advances so that it keeps matching list
     * positions.
     */
    private void updateSelectRegionBorderThickness(int selected) {

        Log.d(TAG, "updateSelectRegionBorderThickness... selected = " + selected + "getRegionView().size() = " + uiManager.getUiViews().getRegionView().size());
        int index = 0;
        for (TextView v : uiManager.getUiViews().getRegionView()) {
            if (v.getBackground() instanceof GradientDrawable) {
                GradientDrawable gd = (GradientDrawable) v.getBackground();
                setupBorderColor(index == selected, gd);
                Log.d(TAG, "touch... color?");
                v.setBackground(gd);

            }
            index++;
        }
    }


    /**
     * Delivered on the main thread. Posts for other outputs are dropped before restorePlaylist
     * runs. Steps 1 to 3 need a non-empty value other than "NULL": 1 shows a chosen layout, 2
     * sends the value as a new playlist from index 0, and 3 plays a layout and inserts it. Step 4
     * refreshes and then applies a region index. 202 and 203 refresh, with 203 re-posting the
     * current region first. 200 and 201 pause and resume, 204 restarts the countdown, and 7 flags
     * the dialog for rebuilding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchLayout(OutputPost post) {

        timer.setStartTime(SystemClock.currentThreadTimeMillis());
        if (post.getOutput() != outputID) {
            return;
        }
        ShareData.restorePlaylist();
        int what = post.getStep();

        switch (what) {
            case 1:
                if ((post.getValue() == null || post.getValue().length() <= 0) || post.getValue().equals("NULL")) {
                    return;
                }
                changeDataFromBottom(post);

                break;
            case 2: {
                if ((post.getValue() == null || post.getValue().length() <= 0) || post.getValue().equals("NULL")) {
                    return;
                }
                sendNewPlaylistCommand(post.getValue(), 0);
                break;
            }

            case 3:
                if ((post.getValue() == null || post.getValue().length() <= 0) || post.getValue().equals("NULL")) {
                    return;
                }
                SendCommand.playLayoutCommand(post.getValue(), String.valueOf(outputID + 1));
                insertNewLayout(post);
                break;
            case 4:
                refreshData(4);
                updateByRegionSetting(post);
                break;
            case 202:
                refreshData(202);
                break;
            case 203: {
                int currentIndex = 0;
                if (currentDataInfo != null) {
                    currentIndex = currentDataInfo.getRegionPosition();
                }
                setSelectedRegion(currentIndex);
                refreshData(202);
                break;
            }
            case 200:
                outputFragmentOnePause();
                break;
            case 201: {
                outputFragmentOneResume();
                break;
            }
            case 204:
                countDown();
                break;
            case 7:
                uiManager.setUpdateDialogFragment(true);
                break;

            default:
                break;
        }
    }

    private void sendNewPlaylistCommand(String layoutUUID, int index) {
        // The value received as layoutUUID becomes the playlist entry for output outputID + 1,
        // starting at index and with auto set to true. The one-element list is built fresh on each
        // call.
        SetupPlaylistModel object = new SetupPlaylistModel(layoutUUID, outputID + 1, index, true);
        LinkedList<SetupPlaylistModel> list = new LinkedList<>();
        list.clear();
        list.add(object);
        EventBus.getDefault().post(new ChannelMappingRequest(new SetupPlaylistCommand().SetupPlaylistCommand(list)));

        list.clear();

    }

    /**
     * Parses the post value as a region index. A non-numeric value throws NumberFormatException,
     * which this method does not catch.
     */
    private void updateByRegionSetting(OutputPost post) {
        int index = Integer.valueOf(post.getValue());
        Log.d("UI:", "updateByRegionSetting (index,selected) = (" + index + " , " + index + ")");
        currentDataInfo.setRegionPosition(index);
    }


    /**
     * Expects the value to be a key in ShareData's layout map. It shows that layout's name as
     * current, next to the playlist's next layout, and records it as the temporary inserted layout
     * before redrawing.
     */
    private void insertNewLayout(OutputPost post) {
        Logger.d(TAG + ", get data(Layout) from left:" + post.getValue() + " , " + ShareData.getLayoutModelMap().get(post.getValue()).getLayoutName());
        updateInsertNextName(updateNextPosition(), ShareData.getLayoutModelMap().get(post.getValue()).getLayoutName());
        currentDataInfo.setAddTempLayoutUUID(new SearchIndex(post.getValue(), ShareData.getLayoutModelMap().get(post.getValue()).getLayoutName()));
        updateLayout(post);
    }

    /**
     * When the chosen layout is the temporary inserted one, the stored position moves one before
     * the post's layout index, wrapping to size - 1, and the next name comes from that index,
     * wrapping to 0 at size. Example: size 4 and layoutIndex 0 give position 3 and next index 0.
     * Otherwise the post's index becomes the position and the temporary layout is cleared.
     */
    private void changeDataFromBottom(OutputPost post) {

        Logger.d(TAG + ", get data(Layout) from bottom:" + post.getValue());
        updateLayout(post);
        if (currentDataInfo.getAddTempLayoutUUID() != null && (currentDataInfo.getAddTempLayoutUUID().getUUID()).equals(post.getValue())) {
            int size = ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getPlaylistContent().getShowList().size();
            currentDataInfo.setPlaylistPositions(post.getLayoutIndex() - 1 < 0 ? (size - 1) : post.getLayoutIndex() - 1);
            updateInsertNextName((post.getLayoutIndex() >= size ? 0 : post.getLayoutIndex()), ShareData.getLayoutModelMap().get(post.getValue()).getLayoutName()

            );
        } else {
            currentDataInfo.setPlaylistPositions(post.getLayoutIndex());
            updateNextName(updateNextPosition());
            currentDataInfo.setAddTempLayoutUUID(null);
        }
    }

    /**
     * Records the layout and redraws it, then sets the layout UUID once more after setLayoutView.
     */
    private void updateLayout(OutputPost post) {
        updateCurrentLayout(post.getValue());
        setLayoutView(post.getValue());
        currentDataInfo.setLayoutUUID(post.getValue());
    }

    /**
     * Sets the fill colour of the drawable it is passed: blue when true, black when false.
     */
    private void setupBorderColor(boolean blue, GradientDrawable v) {
        if (blue) {
            v.setColor(getResources().getColor(R.color.colorBlue));
        } else {
            v.setColor(getResources().getColor(R.color.colorBlack));
        }
    }


    /**
     * Mode 1003 sends the whole current playlist and position. Mode 1001 sends a next or previous
     * step. Both post only while this is the active output, and any other mode is just logged.
     */
    private void SendCommands(int mode, int step, boolean isAuto) {
        switch (mode) {
            case 1003:
                if (((MainActivity) getActivity()).getOutputStatus() == outputID) {
                    SetupPlaylistModel object = new SetupPlaylistModel(currentDataInfo.getPlaylistUUID(), outputID + 1, currentDataInfo.getPlaylistPositions(), isAuto);
                    LinkedList<SetupPlaylistModel> list = new LinkedList<>();
                    list.clear();
                    list.add(object);
                    EventBus.getDefault().post(new ChannelMappingRequest(new SetupPlaylistCommand().SetupPlaylistCommand(list)));

                    list.clear();
                }
                break;

            case 1001: {
                if (((MainActivity) getActivity()).getOutputStatus() == outputID) {
                    EventBus.getDefault().post(new ChannelMappingRequest(new SetNextPreviousStatusCommand().SetNextPreviousStatusCommand(outputID + 1, step, isAuto)));
                }
                break;
            }
            default:
                Logger.d("Nothing to do...");
                break;
        }

    }

    /**
     * Receives region picks from UIManager, so they go through the same path as locally selected
     * regions.
     */
    @Override
    public void selectRegion(int index) {
        setSelectedRegion(index);
    }
}
