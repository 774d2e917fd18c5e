/*
 * Drives the region settings panel for one of two outputs: it loads the selected region of the
 * active output's layout into RegionSettingUI, turns switch and button clicks into device commands
 * sent through SendCommand, and closes by posting an OutputPost on the EventBus. Per-output caches
 * (enlargeRegions, visibles, enlargeUUID) keep each region's original geometry and its
 * visible/enlarged flags, and are rebuilt whenever the layout UUID of that output changes. The
 * device addresses a region as regionIndex + outputTab * 5, so each output owns five region slots.
 * EventBus steps re-run init or update label and outline sizes, and the constructor registers the
 * page while releaseView unregisters it.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.pages;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanrotra.mwclientandroid.MainActivity;
import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;
import com.lanrotra.mwclientandroid.model.post.OutputPost;
import com.lanrotra.mwclientandroid.model.post.RegionSettingsOutputPost;
import com.lanrotra.mwclientandroid.ui.dialog.RegionDialogFragment;
import com.lanrotra.mwclientandroid.ui.monitor.MonitorCallback;
import com.lanrotra.mwclientandroid.ui.monitor.extend.dialog.BorderBottomSheetDialogFragment;
import com.lanrotra.mwclientandroid.ui.monitor.ui.RegionSettingUI;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegionSettingsPage {

    /**
     * Output tab used for outgoing posts and border edits; stays -1 until an EventBus event with
     * step 0 or 1 matching the active output, or a null event, sets it.
     */
    private int OutputTab = -1;

    private MonitorCallback callback;
    private final View root;
    private final FragmentManager fragmentManager;
    private final RegionSettingUI regionSettingUI;
    private final LayoutModel backupLayout = null;
    private boolean sendSource = false;
    private final String defaultLayoutUUID = "7a1e40b1d0ab45db8b3624f82ed5436d";

    /**
     * Back button: posts the current selection, closes the actions menu and keyboard, then asks
     * the callback for action 1001; any exception in these steps is logged instead of thrown.
     */
    private final View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            regionSettingUI.saveData(regionSettingUI.getOutputPost().getRegion());
            try {
                if (regionSettingUI.getOutputPost() != null &&
                        regionSettingUI.getOutputPost().getRegion() != null) {
                    // Defaults to "0"; otherwise the 1-based region index becomes a 0-based
                    // string, so region 3 posts "2".
                    String selected = "0";
                    if (checkRegionData()) {
                        selected = String.valueOf(
                                regionSettingUI.getOutputPost().getRegion().getRegion_Index() - 1);
                    }

                    // The fifth argument is the region count of the current layout, taken from the
                    // same model the selection came from.
                    EventBus.getDefault().post(new OutputPost(
                            OutputTab,
                            4,
                            selected,
                            regionSettingUI.getOutputPost().getSelected(),
                            regionSettingUI.getOutputPost().getModel().getRegionInfo().size()));

                    Logger.d("back outputPost.getSelected() = " + selected);
                }

                // Close Actions menu if need
                if (regionSettingUI.getActionsMenu() != null && regionSettingUI.getActionsMenu().isExpanded()) {
                    regionSettingUI.getActionsMenu().collapse();
                }

                // Close keyboard if need
                try {
                    regionSettingUI.hideKeyboard(root);
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }

                callback.sendAction(1001);
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
    };

    /**
     * Snapshot of each output's regions in layout order, outer index is the output tab (0 or 1),
     * inner index is regionIndex - 1 over five slots; disableEnlarge restores geometry from it.
     */
    LinkedList<LinkedList<RegionJson>> enlargeRegions;
    /**
     * Cached visible/enlarged flags per output and region slot, indexed the same way as
     * enlargeRegions; init copies them back into the two switches.
     */
    LinkedList<LinkedList<visibleStatus>> visibles;
    /**
     * Layout UUID each output's cache was built from; init compares it with the current layout to
     * decide whether to rebuild.
     */
    LinkedList<String> enlargeUUID;

    /**
     * Flags for one region slot: visible by default and not enlarged, the state resetList
     * restores.
     */
    class visibleStatus {
        boolean isVisibility = true;
        boolean isEnlarge = false;

        public boolean isVisibility() {
            return isVisibility;
        }

        public void setVisibility(boolean visibility) {
            isVisibility = visibility;
        }

        public boolean isEnlarge() {
            return isEnlarge;
        }

        public void setEnlarge(boolean enlarge) {
            isEnlarge = enlarge;
        }
    }

    private boolean checkRegionData() {
        return regionSettingUI.getOutputPost() != null;
    }

    /**
     * Only writes the switch when it differs, so an already checked switch is left untouched.
     */
    private void resetVisibilitySwitch() {
        if (!regionSettingUI.getVisibilitySwitchMaterial().isChecked()) {
            regionSettingUI.getVisibilitySwitchMaterial().setChecked(true);
        }
    }

    private void resetEnabled() {
        if (regionSettingUI.getEnlargeSwitchMaterial().isChecked()) {
            regionSettingUI.getEnlargeSwitchMaterial().setChecked(false);
        }
    }

    /**
     * Builds two outputs by five slots of placeholder RegionJson and default visibleStatus; it
     * must run before init, which indexes into these lists.
     */
    private void initTempList() {
        enlargeRegions = new LinkedList<>();
        visibles = new LinkedList<>();
        enlargeUUID = new LinkedList<>();

        for (int i = 0; i < 2; i++) {
            enlargeRegions.add(new LinkedList<RegionJson>());
            visibles.add(new LinkedList<visibleStatus>());

            for (int j = 0; j < 5; j++) {
                this.enlargeRegions.get(i).add(new RegionJson());
                this.visibles.get(i).add(new visibleStatus());
            }

            enlargeUUID.add("");
        }
    }

    /**
     * Updates the region model, the cached flag and the device together, so the switch state
     * survives reopening the same layout.
     */
    private void enableVisibility(boolean isVisibility,
                                  int command,
                                  int outputTab,
                                  int regionIndex) {
        regionSettingUI.getOutputPost().getRegion().setRegion_Visible(isVisibility);
        // Cache slots are 0-based while region indices are 1-based.
        visibles.get(outputTab).get(regionIndex - 1).setVisibility(isVisibility);
        SendCommand.setRegionEnableCommand(command, isVisibility ? "enable" : "disable");
    }

    /**
     * Keeps at most one enlarged region per output: turning one on first undoes every region
     * cached as enlarged, then enlarges the requested one.
     */
    private void setupEnlarge(int regionIndex,
                              int outputTab,
                              boolean isEnlarge) {
        // 不能只能enable ，其它的也要 disable
        // disable other regions
        if (isEnlarge) {
            // Loop index i is a 0-based slot, hence i + 1 when passing a region index.
            for (int i = 0; i < visibles.get(outputTab).size(); i++) {
                if (visibles.get(outputTab).get(i).isEnlarge) {
                    disableEnlarge(i + 1, outputTab);
                }
            }
            // enable me
            enableEnlarge(regionIndex, outputTab);
        } else {
            disableEnlarge(regionIndex, outputTab);
        }
    }

    /**
     * Hides the other regions of this output that are in the current layout and marked visible in
     * the snapshot, then stretches this region to the full DPV_Width by DPV_Height canvas with its
     * label at 0,0.
     */
    private void enableEnlarge(int regionIndex, int outputTab) {
        // disable other 4  regions
        int regionCount = regionSettingUI.getOutputPost().getModel().getRegionInfo().size();
        for (RegionJson o: enlargeRegions.get(outputTab)) {
            // Slots at or beyond the layout's region count hold stale or placeholder entries and
            // are skipped.
            if (enlargeRegions.get(outputTab).indexOf(o) < regionCount && o.getRegion_Index() != regionIndex && o.isRegion_Visible()) {
                SendCommand.setRegionEnableCommand(
                        o.getRegion_Index() + outputTab * 5,
                        "disable");
            }
        }
        // 放到指定大小
        LayoutModel model = regionSettingUI.getOutputPost().getModel();
        // Device region number, for example region 2 on output 1 gives 2 + 1 * 5 = 7.
        SendCommand.setRegionPositionSizeOSDCombo(
                regionIndex + outputTab * 5,
                0,
                0,
                model.getDPV_Width(),
                model.getDPV_Height(),
                0,
                0,
                model.getDPV_Width(),
                model.getDPV_Height()
        );

        // save value
        visibles.get(outputTab).get(regionIndex - 1).setEnlarge(true);
    }

    /**
     * Shows the other regions again, each only if its own cached flag is visible, and puts this
     * region back to the geometry saved in the enlargeRegions snapshot.
     */
    private  void disableEnlarge(int regionIndex, int outputTab) {
        // enable other 4 regions
        int regionCount = regionSettingUI.getOutputPost().getModel().getRegionInfo().size();
        for (RegionJson o: enlargeRegions.get(outputTab)) {
            int slot = enlargeRegions.get(outputTab).indexOf(o);
            // Unlike enableEnlarge, which reads the snapshot's own visible flag, this checks the
            // cached visibleStatus, so regions hidden from the visibility switch stay hidden.
            if(slot < regionCount && o.getRegion_Index() != regionIndex && visibles.get(outputTab).get(slot).isVisibility) {
                SendCommand.setRegionEnableCommand(
                        o.getRegion_Index() + outputTab * 5,
                        "enable");
            }
        }
        // 放回原位
        RegionJson origin = enlargeRegions.get(outputTab).get(regionIndex - 1);

        LayoutModel model = regionSettingUI.getOutputPost().getModel();

        // Restores position, size and label offset from the snapshot taken when the layout was
        // loaded, while the canvas size comes from the current model.
        SendCommand.setRegionPositionSizeOSDCombo(
                regionIndex + outputTab * 5,
                origin.getRegion_X(),
                origin.getRegion_Y(),
                origin.getRegion_Width(),
                origin.getRegion_Height(),
                origin.getLabelToTextbox_X(),
                origin.getLabelToTextbox_Y(),
                model.getDPV_Width(),
                model.getDPV_Height()
                );

        // save value
        visibles.get(outputTab).get(regionIndex - 1).setEnlarge(false);

    }

    /**
     * Reloads the output post for the output the activity reports as active, selects its region,
     * then either rebuilds the caches for a new layout or restores both switches from the cache;
     * errors are logged.
     */
    private void init() {
        try {
            if (regionSettingUI != null) {
                // The view's context must be MainActivity; the returned status is used as index
                // into the output list and into the caches, so it is expected to be 0 or 1.
                int showWhichScreen = ((MainActivity) root.getContext()).getOutputStatus();
                regionSettingUI.getOutputPost().setup(showWhichScreen,
                        ShareData.getCurrentOutputData().getOutputInfoList().get(showWhichScreen).getLayoutContent(),
                        ShareData.getCurrentOutputData().getOutputInfoList().get(showWhichScreen).getOsdList());
                if (checkRegionData()) {
                    regionSettingUI.getOutputPost().setRegion(
                            regionSettingUI.getOutputPost().getModel().getRegionInfo()
                                    .get(regionSettingUI.getOutputPost().getSelected()));

                    regionSettingUI.setCurrentView(regionSettingUI.getOutputPost().getRegion());
                    regionSettingUI.setFloatButton(
                            regionSettingUI.getOutputPost().getModel().getRegionInfo(),
                            regionSettingUI.getOutputPost().getSelected() + 1);
                }

                // A layout UUID other than the cached one means a different layout: switches go
                // back to visible and not enlarged, and the snapshot is refilled.
                if (!enlargeUUID.get(showWhichScreen).equals(
                        ShareData.getCurrentOutputData().getOutputInfoList().get(showWhichScreen).getLayoutContent().getUUID())) {
                    resetVisibilitySwitch();
                    resetEnabled();
                    resetList(showWhichScreen);
                } else {
                    // Same layout: switch states come from the cache slot of the selected region.
                    regionSettingUI.getEnlargeSwitchMaterial().setChecked(
                            visibles.get(showWhichScreen).get(regionSettingUI.getOutputPost().getRegion().getRegion_Index() - 1).isEnlarge()
                    );
                    regionSettingUI.getVisibilitySwitchMaterial().setChecked(
                            visibles.get(showWhichScreen).get(regionSettingUI.getOutputPost().getRegion().getRegion_Index() - 1).isVisibility()
                    );
                }
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Opens the border bottom sheet for the current region and OutputTab, tagged with the post's
     * step; nothing happens without a FragmentManager.
     */
    private void borderDialogFragment() {
        if (fragmentManager != null) {
            BorderBottomSheetDialogFragment borderBottomSheetDialogFragment =
                    new BorderBottomSheetDialogFragment(
                            regionSettingUI.getOutputPost().getRegion(),
                            OutputTab);

            fragmentManager.beginTransaction().add(
                    borderBottomSheetDialogFragment.getId(),
                    borderBottomSheetDialogFragment,
                    "outputOneBottomSheetDialog" + regionSettingUI.getOutputPost().getStep()
            ).commit();

            Log.d("RegionSetting",  "setup dialog , outputID = " + regionSettingUI.getOutputPost().getStep());
        }
    }

    private void initData() {
        init();
    }

    /**
     * Codes 2001 opens the border sheet, 3001 a label dialog and 4001 an outline dialog, both for
     * the region at the selected index; other codes do nothing.
     */
    private void showDialog(int type) {
        RegionDialogFragment regionSettingsDialogFragment;
        switch (type) {
            case 2001:
                borderDialogFragment();
                break;
            case 3001:
                Logger.d("3001 --- dialog");
                regionSettingsDialogFragment =
                        new RegionDialogFragment(
                                "labelSettingsDialog",
                                regionSettingUI.getOutputPost().getModel().getRegionInfo().get(
                                        regionSettingUI.getOutputPost().getSelected()));

                if (fragmentManager != null) {
                    Logger.d("labelSettingsDialog");
                    regionSettingsDialogFragment.show(fragmentManager, "labelSettingsDialog");
                }
                break;
            case 4001:
                Logger.d("4001 --- dialog");
                regionSettingsDialogFragment =
                        new RegionDialogFragment(
                                "regionOutlineSettingsDialog",
                                regionSettingUI.getOutputPost().getModel().getRegionInfo().get(
                                        regionSettingUI.getOutputPost().getSelected()));

                if (fragmentManager != null) {
                    Logger.d("regionOutlineSettingsDialog");
                    regionSettingsDialogFragment.show(fragmentManager, "regionOutlineSettingsDialog");
                }
                break;
        }
    }

    /**
     * Refreshes the form from the current region before showing or hiding the panel layout.
     */
    public void setVisible(boolean visibility) {

        regionSettingUI.setCurrentView(regionSettingUI.getOutputPost().getRegion());

        regionSettingUI.getLayout().setVisibility(
                visibility? View.VISIBLE : View.GONE);

        sendSource = false;
    }

    /**
     * Unregisters from the EventBus and drops the callback, so the page stops reacting to events
     * and clicks that go through the callback.
     */
    public void releaseView() {
        unregisterEventBus();
        callback = null;

        if (regionSettingUI.getLayout() != null) {
            regionSettingUI.getLayout().removeAllViews();
        }
    }

    /**
     * Records the layout UUID and copies each layout region into its slot with fresh flags, in
     * layout order, so slot n holds region n + 1.
     */
    private void resetList(int showWhichScreen) {
        int regionCount = 0;

        enlargeUUID.set(showWhichScreen,
                ShareData.getCurrentOutputData().getOutputInfoList().get(showWhichScreen)
                        .getLayoutContent().getUUID());

        // Only as many slots are filled as the layout has regions, up to the five created by
        // initTempList; later slots keep older entries, which the enlarge loops skip by region
        // count.
        for (RegionJson region: ShareData.getCurrentOutputData().getOutputInfoList().get(showWhichScreen)
                .getLayoutContent().getRegionInfo()) {
            enlargeRegions.get(showWhichScreen).set(regionCount, region);
            visibles.get(showWhichScreen).set(regionCount, new visibleStatus());
            ++regionCount;
        }
    }

    /**
     * Accepts a new post, clamping a negative selection to 0, and loads the selected region into
     * the form only when the index is below the region count; a null post changes nothing.
     */
    public void setup(RegionSettingsOutputPost regionSettingsOutputPost) {
        if (regionSettingsOutputPost != null) {
            if (regionSettingsOutputPost.getSelected() < 0) {
                regionSettingsOutputPost.setSelected(0);
            }

            this.regionSettingUI.setOutputPost(regionSettingsOutputPost);
            if (checkRegionData()) {
                if (this.regionSettingUI.getOutputPost().getSelected() <
                        this.regionSettingUI.getOutputPost().getModel().getRegionInfo().size()) {

                    this.regionSettingUI.getOutputPost().setRegion(
                            this.regionSettingUI.getOutputPost().getModel().getRegionInfo().get(
                                    this.regionSettingUI.getOutputPost().getSelected()));
                    this.regionSettingUI.setCurrentView(this.regionSettingUI.getOutputPost().getRegion());
                    this.regionSettingUI.setFloatButton(
                            this.regionSettingUI.getOutputPost().getModel().getRegionInfo(),
                            this.regionSettingUI.getOutputPost().getSelected() + 1);
                }
            } else {
                Logger.d("is no select region");
            }
        }
    }

    /**
     * Listener fields are initialized before this body runs, so setupListener receives non-null
     * listeners; initTempList must come before initData because init reads the caches.
     */
    public RegionSettingsPage(View root, MonitorCallback callback, FragmentManager fragmentManager) {
        this.root = root;
        this.fragmentManager = fragmentManager;
        this.regionSettingUI = new RegionSettingUI(root);
        this.regionSettingUI.setupListener(callback, backClick, outlineClick, borderClick, switchEnlarge, switchVisibility);
        this.callback = callback;
        initTempList();
        initData();

        regionSettingUI.setFloatButton(regionSettingUI.getOutputPost().getModel().getRegionInfo(),
                regionSettingUI.getOutputPost().getSelected() + 1);
        // Registration comes last, after the caches and UI exist, so events cannot reach a
        // half-built page.
        registerEventBus();
    }

    /**
     * Passes action 3001 to the monitor callback instead of opening a dialog here.
     */
    private final View.OnClickListener fileOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Region settings file
            callback.sendAction(3001);
        }
    };

    private final View.OnClickListener regionClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Snackbar.make(view, "Hi~~~~", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }
    };

    private final View.OnClickListener labelClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Logger.d("showDialog(3001)");
            showDialog(3001);
        }
    };

    /**
     * Hides the keyboard before the outline dialog opens.
     */
    private final View.OnClickListener outlineClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            regionSettingUI.hideKeyboard(root);
            Logger.d("showDialog(4001)");
            showDialog(4001);
        }
    };

    private final View.OnClickListener borderClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // border
            Logger.d("showDialog(2001)");
            showDialog(2001);
        }
    };

    /**
     * Reads the switch after the click has toggled it; enlarging is refused while the region is
     * hidden, and the switch is reset to off.
     */
    private final View.OnClickListener switchEnlarge = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean enlarge = regionSettingUI.getEnlargeSwitchMaterial().isChecked();
            // The post's step is used as the output tab, giving the 0-5 or 1-5 block of region
            // numbers.
            int outputTab = regionSettingUI.getOutputPost().getStep();
            int regionIndex = regionSettingUI.getOutputPost().getRegion().getRegion_Index();

            // enlarge only while the region is visible
            if (regionSettingUI.getVisibilitySwitchMaterial().isChecked()) {
                setupEnlarge(regionIndex, outputTab, enlarge);
            } else {
                regionSettingUI.getEnlargeSwitchMaterial().setChecked(false);
            }
        }
    };

    /**
     * While the region is enlarged, visibility cannot be turned off and the switch is set back on;
     * otherwise the new state is sent.
     */
    private final View.OnClickListener switchVisibility = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!regionSettingUI.getEnlargeSwitchMaterial().isChecked()) {
                boolean isVisible = regionSettingUI.getVisibilitySwitchMaterial().isChecked();
                int outputTab = regionSettingUI.getOutputPost().getStep();
                int regionIndex = regionSettingUI.getOutputPost().getRegion().getRegion_Index();
                // For example output 1, region 4 gives command 4 + 1 * 5 = 9.
                int command = regionIndex + outputTab * 5;

                enableVisibility(isVisible, command, outputTab, regionIndex);
            } else {
                if (!regionSettingUI.getVisibilitySwitchMaterial().isChecked()) {
                    // visibility only on since enlarge is on
                    regionSettingUI.getVisibilitySwitchMaterial().setChecked(true);
                }
            }
        }
    };

    /**
     * Handles region settings events by their step.
     * @param regionSettingsPost
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegionSettingsLayout(RegionSettingsOutputPost regionSettingsPost) {
        if (regionSettingsPost != null) {
            switch (regionSettingsPost.getStep()) {
                case 0:
                case 1:
                    // Steps 0 and 1 are output tabs; a selection is taken only for the output the
                    // activity currently shows.
                    if (regionSettingsPost.getStep() == ((MainActivity) root.getContext()).getOutputStatus()) {
                        this.OutputTab = regionSettingsPost.getStep();
                        regionSettingUI.getOutputPost().setSelected(regionSettingsPost.getSelected());
                    }
                    break;
                // Steps 2 and 5001 both reload everything through init.
                case 2:
                    init();
                    break;
                case 3001:
                    // label text size
                    regionSettingUI.getLabelSizeText().setText(
                            String.valueOf(regionSettingsPost.getRegion().getLabelToTextbox_FontSize())
                    );
                    break;
                case 4001:
                    // region outline thickness
                    regionSettingUI.getOutlineSizeText().setText(
                            String.valueOf(regionSettingsPost.getRegion().getRegionBorderThickness())
                    );
                    break;
                case 5001:
                    init();
                    break;
            }
        } else {
            // A null event takes the output from the activity and calls setup(null), which returns
            // at once on null.
            OutputTab = ((MainActivity) root.getContext()).getOutputStatus();
            setup(null);
        }
    }

    /**
     * Copies the border color and thickness of the post's region into the shared layout of
     * OutputTab at the selected index; OutputTab must already be 0 or 1.
     */
    private void saveBorderThick(RegionSettingsOutputPost regionPost) {
        ShareData.getCurrentOutputData().getOutputInfoList().get(OutputTab)
                .getLayoutContent().getRegionInfo()
                .get(regionPost.getSelected()).setRegionBorderColor(
                        regionPost.getRegion().getRegionBorderColor()
                );
        ShareData.getCurrentOutputData().getOutputInfoList().get(OutputTab)
                .getLayoutContent().getRegionInfo()
                .get(regionPost.getSelected()).setRegionBorderThickness(
                        regionPost.getRegion().getRegionBorderThickness()
                );
    }

    /**
     * Paired with unregisterEventBus in releaseView; registering the same instance twice without
     * unregistering makes EventBus throw.
     */
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
}
