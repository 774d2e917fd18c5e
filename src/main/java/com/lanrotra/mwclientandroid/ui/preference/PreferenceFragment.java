/*
 * Builds a set of preference pages on one inflated layout and moves between them by integer action
 * codes. Each page is handed this fragment as its PreferenceCallback, so page clicks come back as
 * sendAction (which page is visible, recorded in currentStep), sendTitle (toolbar text),
 * sendCommand (device requests through SendCommand) and sendData (values from pickers and inputs,
 * stored in ShareData or turned into set-commands). The Back callback maps currentStep to a parent
 * step and replays sendTitle and sendAction for it. Page fields are only non-null between
 * onCreateView and onDestroyView, and the EventBus subscription only lasts from onResume to
 * onPause.
 */
package com.lanrotra.mwclientandroid.ui.preference;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.lanrotra.mwclientandroid.MainActivity;
import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.auto.ManagerConfig;
import com.lanrotra.mwclientandroid.model.InputModel;
import com.lanrotra.mwclientandroid.model.OutputModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.InputDataV4;
import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputDataV4;
import com.lanrotra.mwclientandroid.model.post.OutputPost;
import com.lanrotra.mwclientandroid.model.post.UIRefreshPost;
import com.lanrotra.mwclientandroid.ui.dialog.PickerDialogFragment;
import com.lanrotra.mwclientandroid.ui.preference.pages.AboutPage;
import com.lanrotra.mwclientandroid.ui.preference.pages.AboutTermsPage;
import com.lanrotra.mwclientandroid.ui.preference.pages.DeviceListPage;
import com.lanrotra.mwclientandroid.ui.preference.pages.DevicePage;
import com.lanrotra.mwclientandroid.ui.preference.pages.NetworkInfoPage;
import com.lanrotra.mwclientandroid.ui.preference.pages.PortInfoPage;
import com.lanrotra.mwclientandroid.ui.preference.pages.PreferenceHomePage;
import com.lanrotra.mwclientandroid.ui.preference.pages.PreferenceToolbarPage;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.ui.preference.pages.StoragePage;
import com.lanrotra.mwclientandroid.ui.preference.pages.util.TranslateUtilPref;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every page built with this as its callback drives navigation, titles, commands and data back
 * through the overrides below.
 */
public class PreferenceFragment extends Fragment implements PreferenceCallback {

    private static final String TAG = PreferenceFragment.class.getSimpleName();

    private View root;
    /**
     * Seeds the Back callback's enabled state when it is created in onCreate, and is pushed into
     * the callback again in onHiddenChanged; the pause and resume helpers only change this field.
     */
    private boolean backCallbackEnable = true;
    private OnBackPressedCallback onBackPressedCallback;

    /**
     * Last action code given to sendAction or chosen by the Back handler; 0 is the home page. The
     * Back callback reads it to choose the parent page, and the toolbar is told each new value.
     */
    private int currentStep = 0;

    /********************************
     *                             *
     *          UI Page Part       *
     *                             *
     ********************************/

    PreferenceToolbarPage preferenceToolbarPage;
    PreferenceHomePage homePage;
    DevicePage devicePage;
    DeviceListPage deviceListPage;
    NetworkInfoPage networkInfoPage;
    PortInfoPage portInfoPage;
    StoragePage storagePage;
    AboutPage aboutPage;
    AboutTermsPage aboutTermsPage;
    /**
     * At most one picker dialog is tracked here; showDialog creates one only when this is null,
     * and releaseDialog dismisses it and clears the field.
     */
    PickerDialogFragment pickerDialog;

    /********************************
     *                             *
     *          UI Layout          *
     *                             *
     ********************************/

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        ((MainActivity)getActivity()).switchMenus(0);
        ((MainActivity)getActivity()).switchMenus(6007);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.preference_fragment, container, false);

        // init only works on the new view, so it can run before root is assigned.
        init(view);

        root = view;
        return view;
    }

    /**
     * Builds every page on the same root view and hides all of them except home, so the fragment
     * always opens on the home page. Network and port pages use a two-argument setVisible; the
     * toolbar page gets no visibility call here and keeps what its own constructor sets.
     */
    private void init(View view) {

        storagePage = new StoragePage(view);
        // The storage page starts from the system models already held in ShareData;
        // refreshAllParameters pushes them again later.
        storagePage.setSystemData(ShareData.getDeviceModel().getSystemModels());
        storagePage.setVisible(false);

        devicePage = new DevicePage(view, this);
        devicePage.setDeviceModel(ShareData.getDeviceModel());
        devicePage.setVisible(false);

        deviceListPage = new DeviceListPage(this, view, this);
        deviceListPage.setVisible(false);

        // Built before the home page, so it already exists when later callbacks such as sendTitle
        // reach it.
        preferenceToolbarPage = new PreferenceToolbarPage(view, this);

        homePage = new PreferenceHomePage(view, this);
        homePage.setVisible(true);

        networkInfoPage = new NetworkInfoPage(view, this);
        networkInfoPage.setVisible(false, false);

        portInfoPage = new PortInfoPage(view, this, getActivity());
        portInfoPage.setVisible(false, false);

        aboutPage = new AboutPage(view, this);
        aboutPage.setVisible(false);

        aboutTermsPage = new AboutTermsPage(view);
        aboutTermsPage.setVisible(false);

        // A fragment instance can outlive its view and get a new one from onCreateView, so the
        // Back flag and step are reset here to match the home page that was just shown.
        backCallbackEnable = true;
        currentStep = 0;

        // Refresh All Parameters
        refreshAllParameters();
    }

    /**
     * Order matters: the Back flag is re-enabled, the OutputPost and UIRefreshPost subscriptions
     * are registered, then home-page requests are sent if home is showing, and the device list
     * reconnects if that page is open.
     */
    @Override
    public void onResume() {
        super.onResume();

        // page resume action
        preferenceFragmentResume();

        registerEventBus();

        initOne();

        // refresh page
        resumeServer();
    }

    /**
     * Pairs with pauseServer: the device list releases its connection on pause and refreshes on
     * resume, but only while that page is the one showing.
     */
    private void resumeServer() {
        if (deviceListPage.getVisible()) {
            deviceListPage.refresh();
        }
    }

    private void pauseServer() {
        if (deviceListPage.getVisible()) {
            deviceListPage.releaseConnection();
        }
    }

    /**
     * Requests are sent only when the home page is showing; the same check runs at the end of
     * sendAction.
     */
    private void initOne() {
        if (homePage.getVisible()) {
            sendCommands();
        }
    }

    public void preferenceFragmentResume() {
        backCallbackEnable = true;
    }

    /**
     * Mirrors onResume in reverse. Unregistering here keeps register and unregister balanced,
     * since EventBus throws if an already registered subscriber registers again on the next
     * resume.
     */
    @Override
    public void onPause() {
        super.onPause();

        preferenceFragmentPause();

        unregisterEventBus();

        pauseServer();
    }

    public void preferenceFragmentPause() {
        backCallbackEnable = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        release();
    }

    /**
     * Each page frees its views and its field is cleared, so no page keeps the destroyed view
     * hierarchy. The device list uses release rather than releaseView.
     */
    private void release() {

        // release object
        if (storagePage != null) {
            storagePage.releaseView();
            storagePage = null;
        }

        if (devicePage != null) {
            devicePage.releaseView();
            devicePage = null;
        }

        if (deviceListPage != null) {
            // The device list page is freed with release instead of releaseView, unlike every
            // other page here.
            deviceListPage.release();
            deviceListPage = null;
        }
        if (preferenceToolbarPage != null) {
            preferenceToolbarPage.releaseView();
            preferenceToolbarPage = null;
        }
        if (homePage != null) {
            homePage.releaseView();
            homePage = null;
        }
        if (networkInfoPage != null) {
            networkInfoPage.releaseView();
            networkInfoPage = null;
        }
        if (portInfoPage != null) {
            portInfoPage.releaseView();
            portInfoPage = null;
        }
        if (aboutPage != null) {
            aboutPage.releaseView();
            aboutPage = null;
        }

        if (aboutTermsPage != null) {
            aboutTermsPage.releaseView();
            aboutTermsPage = null;
        }

        // release parameter
        backCallbackEnable = false;
        if (root != null) root = null;
    }

    /********************************
     *                             *
     *          UI Manager         *
     *                             *
     ********************************/

    @Override
    public void sendTitle(int action) {
        // change title
        switch (action) {
            // Devices
            case 1:
            case 3: {
                preferenceToolbarPage.setTitle("Device");
            }
            break;
            case 2: {
                preferenceToolbarPage.setTitle("Device List");
            }
            break;
            // IP
            case 11:
            case 13: {
                preferenceToolbarPage.setTitle("IP");
            }
            break;
            case 12: {
                preferenceToolbarPage.setTitle("IP Settings");
            }
            break;
            // Ports
            case 21:
            case 23: {
                preferenceToolbarPage.setTitle("Port");
            }
            break;
            case 22: {
                preferenceToolbarPage.setTitle("Config");
            }
            break;
            // Others
            case 31: {
                preferenceToolbarPage.setTitle("Time");
            }
            break;
            case 41: {
                preferenceToolbarPage.setTitle("Storage");
            }
            break;
            case 51:
            case 54: {
                preferenceToolbarPage.setTitle("About");
            }
            break;
            case 53: {
                preferenceToolbarPage.setTitle("Terms");
            }
            break;
            default: {
                preferenceToolbarPage.setTitle("Preference");
            }
            break;
        }
    }

    @Override
    public void sendCommand(int action, int output, String status) {

        // dispatch command
        switch (action) {

            case 10: {
                // status carries the new device name; sendData only routes names of at most 14
                // characters here.
                SendCommand.setDeviceNameCommand(status);
            }
            break;
            case 11: {
                SendCommand.getEthernetConfigCommand();
            }
            break;
            case 12: {
                SendCommand.setEthernetConfigCommand();
            }
            break;
            case 20: {
                // Asks for one output's list of resolutions and its HDCP state.
                SendCommand.getListOutputResolutionCommand(output);
                SendCommand.getOutputHDCPCommand(output);
            }
            break;
            case 21: {
                // Sends no query for resolution or color; it rebuilds the output models from the
                // system info already cached in ShareData and requests HDCP for each output.
                getOutputResolutionColorSpace();
            }
            break;
            case 23: {
                // Same as code 21 for inputs, built only from cached data, with no device request.
                getCurrentInputResolutionTableV2();
            }
            break;
            case 31: {
                SendCommand.getTimestampCommand();
            }
            break;
            case 41: {
                SendCommand.getUsageStorageCommand();
            }
            break;
            case 51: {
                if (status != null && !status.isEmpty()) {
                    // status is a "resolution_fps" key as built by sendData type 1001. It must be
                    // a key in the table, because the Integer lookup is unboxed to int.
                    int resolution = ShareData.getVicTable2().getTableMapStringToInteger().get(status);
                    SendCommand.setOutputResolutionCommand(output, resolution);
                    Log.d(TAG, "" + output + " , " + resolution);
                }
            }
            break;
            case 61: {
                // The HDCP label chosen in the picker is translated before it is sent.
                SendCommand.setOutputHDCPCommand(output, TranslateUtilPref.translateHDCP(status));
            }
            break;
            case 71: {
                // The color space name from the picker is looked up in the output string-to-code
                // table to get the value to send.
                SendCommand.setOutputColorSpaceCommand(
                        output,
                        ShareData.getColorTable().getOutputS2ITable().get(status));
            }
            break;

        }
    }

    /**
     * Walks each output entry in the cached system info and updates the OutputModel at index
     * output - 1. Video codes are decoded through the VIC table into resolution and fps, color
     * codes through the output color table, and the front panel value into a status word. The
     * result is then written back through updateOutputModel. If any level of the cached data is
     * null or empty, only an error is logged and no model changes.
     */
    private void getOutputResolutionColorSpace() {

        // Each level is checked in order because any of them may be missing before the first
        // system info reply is cached.
        if (ShareData.getCurrentOutputData() != null
                && ShareData.getCurrentOutputData().getSystemInfo() != null
                && ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo() != null
                && !ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo().isEmpty()) {
            // update output current setting info
            for (OutputDataV4 outputData :
                    ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo()) {

                // update HDCP
                SendCommand.getOutputHDCPCommand(outputData.getOutput());

                // Output numbers are one-based, so a number from 1 to the list size picks a model;
                // output 1 maps to index 0.
                OutputModel outputModel =
                        ShareData
                                .getDeviceModel()
                                .getOutputModels()
                                .get(outputData.getOutput() - 1);

                // update resolution and FPS
                if (ShareData.getVicTable2().getTableMapIntegerToString()
                        .get(outputData.getVideoCode()) != null
                        && !ShareData.getVicTable2().getTableMapIntegerToString()
                        .get(outputData.getVideoCode()).isEmpty()) {

                    String info = ShareData.getVicTable2().getTableMapIntegerToString()
                            .get(outputData.getVideoCode());
                    // Table entries use the form resolution_fps, so data[1] needs at least one
                    // underscore. Example: an entry "1920x1080_60" gives resolution "1920x1080"
                    // and fps "60".
                    String[] data = info.split("_");
                    outputModel.setResolution(data[0]);
                    outputModel.setFps(data[1]);
                } else if (outputData.getVideoCode() >= 128 && outputData.getVideoCode() <= 192) {
                    // Codes 128 to 192 inclusive that have no table entry are reported as
                    // "Undefined" rather than "None".
                    outputModel.setResolution("Undefined");
                    outputModel.setFps("Undefined");
                } else {
                    // Any other unmapped code, including negative ones, becomes "None".
                    outputModel.setResolution("None");
                    outputModel.setFps("None");
                }
                // update color space
                if (ShareData
                        .getColorTable()
                        .getOutputI2STable()
                        .get(outputData.getColorSpace()) != null
                        && !ShareData
                        .getColorTable()
                        .getOutputI2STable()
                        .get(outputData.getColorSpace()).isEmpty()) {
                    // A color code with a non-empty name in the output table is shown by that
                    // name.
                    String color = ShareData
                            .getColorTable()
                            .getOutputI2STable()
                            .get(outputData.getColorSpace());

                    outputModel.setColor(color);
                } else if (outputData.getColorSpace() >= 7 && outputData.getColorSpace() <= 9) {
                    // Unmapped codes 7, 8 and 9 are "Undefined", and so is any code above 30 in
                    // the next branch.
                    outputModel.setColor("Undefined");
                } else if (outputData.getColorSpace() > 30) {
                    outputModel.setColor("Undefined");
                } else {
                    // Remaining unmapped codes, for example 10 through 30 with no entry, become
                    // "None".
                    outputModel.setColor("None");
                }
                // update status
                if (outputData.getFrontPanelStatus() == 1) {
                    // Front panel value 1 gives "Working", 0 gives "Idle", and anything else gives
                    // "Unknown".
                    outputModel.setStatus("Working");
                } else if (outputData.getFrontPanelStatus() == 0) {
                    outputModel.setStatus("Idle");
                } else {
                    outputModel.setStatus("Unknown");
                }

                // update output status-> model
                outputModel.updateOutputModel(
                        outputModel.getResolution(),
                        outputModel.getFps(),
                        outputModel.getHdcp(),
                        outputModel.getColor(),
                        outputModel.getStatus());

                // log
                Log.d(
                        TAG,
                        outputModel.getResolution()
                                + ", " + outputModel.getFps()
                                + ", " + outputModel.getHdcp()
                                + ", " + outputModel.getColor()
                                + ", " + outputModel.getStatus());
            }
        } else {
            // Reached when the cache is missing; every output model keeps its previous values.
            Log.e(TAG, "CurrentOutputData -> SystemInfo -> OutputInfo == null");
        }
    }

    /**
     * The input counterpart of getOutputResolutionColorSpace: the same video code and status
     * rules, the input color table, and HDCP always set to "None". Each entry updates the
     * InputModel at index input - 1.
     */
    private void getCurrentInputResolutionTableV2() {
        if (ShareData.getCurrentOutputData() != null
                && ShareData.getCurrentOutputData().getSystemInfo() != null
                && ShareData.getCurrentOutputData().getSystemInfo().getInputInfo() != null
                && !ShareData.getCurrentOutputData().getSystemInfo().getInputInfo().isEmpty()) {

            for (InputDataV4 inputData :
                    ShareData.getCurrentOutputData().getSystemInfo().getInputInfo()) {

                // Input numbers are one-based like output numbers, so input 1 updates index 0.
                InputModel inputModel =
                        ShareData
                                .getDeviceModel()
                                .getInputModels()
                                .get(inputData.getInput() - 1);

                // resolution and fps
                if (ShareData.getVicTable2().getTableMapIntegerToString()
                        .get(inputData.getVideoCode()) != null
                        && !ShareData.getVicTable2().getTableMapIntegerToString()
                        .get(inputData.getVideoCode()).isEmpty()) {
                    String info = ShareData.getVicTable2().getTableMapIntegerToString()
                            .get(inputData.getVideoCode());
                    // Same resolution_fps split as for outputs; data[1] needs an underscore in the
                    // table entry.
                    String[] data = info.split("_");
                    inputModel.setResolution(data[0]);
                    inputModel.setFps(data[1]);

                } else if (inputData.getVideoCode() >= 128 && inputData.getVideoCode() <= 192) {
                    // Unmapped codes from 128 to 192 inclusive are "Undefined"; every other
                    // unmapped code becomes "None".
                    inputModel.setResolution("Undefined");
                    inputModel.setFps("Undefined");
                } else {
                    inputModel.setResolution("None");
                    inputModel.setFps("None");
                }
                // color space
                if (ShareData
                        .getColorTable()
                        .getInputI2STable()
                        .get(inputData.getColorSpace()) != null
                        && !ShareData
                        .getColorTable()
                        .getInputI2STable()
                        .get(inputData.getColorSpace()).isEmpty()) {
                    String color = ShareData
                            .getColorTable()
                            .getInputI2STable()
                            .get(inputData.getColorSpace());

                    inputModel.setColor(color);
                } else if (inputData.getColorSpace() == 7
                        || inputData.getColorSpace() == 8
                        || inputData.getColorSpace() == 9) {
                    // Codes 7, 8 and 9 are matched one by one here, the same set as the output
                    // range check.
                    inputModel.setColor("Undefined");
                } else if (inputData.getColorSpace() > 30) {
                    inputModel.setColor("Undefined");
                } else {
                    inputModel.setColor("None");
                }
                // hdcp
                inputModel.setHdcp("None");

                // status
                if (inputData.getFrontPanelStatus() == 1) {
                    // 1 gives "Working", 0 gives "Idle", and any other value gives "Unknown".
                    inputModel.setStatus("Working");
                } else if (inputData.getFrontPanelStatus() == 0) {
                    inputModel.setStatus("Idle");
                } else {
                    inputModel.setStatus("Unknown");
                }

                // update input status-> model
                inputModel.updateInputModel(
                        inputModel.getResolution(),
                        inputModel.getFps(),
                        inputModel.getHdcp(),
                        inputModel.getColor(),
                        inputModel.getStatus());

                // log print
                Log.d(TAG, "(channel, Resolution, FPS, DHCP, Color, Status) = ("
                        + (inputData.getInput()) + ", "
                        + inputModel.getResolution() + ", "
                        + inputModel.getFps() + ", "
                        + inputModel.getHdcp() + ", "
                        + inputModel.getColor() + ", "
                        + inputModel.getStatus() + ")");
            }
        } else {
            // No input model changes when the cached input info is missing or empty.
            Log.e(TAG, "CurrentOutputData -> SystemInfo -> InputInfo == null");
        }
    }

    /**
     * Posts a ManagerConfig on the default EventBus. It is turned off when the device list opens
     * (action 2) and on again when the list closes (action 3).
     */
    private void sendSetupManager(boolean enable) {
        EventBus.getDefault().post(new ManagerConfig(enable));
    }

    /**
     * Shows and hides pages for an action code, then stores the code in currentStep and passes it
     * to the toolbar, even for dialog and refresh codes. Example: after sendAction(1001) the step
     * is 1001, so Back falls to its default case, calls sendAction(0) and returns every page to
     * home. If home ends up visible, the home requests are sent again.
     */
    @Override
    public void sendAction(int action) {
        // switch layout
        switch (action) {
            // device home page
            case 1: {
                // switch layout - device
                homePage.setVisible(false);
                // Device page replaces home; toolbar right image 1 matches the device page, 2 the
                // device list.
                devicePage.setVisible(true);
                preferenceToolbarPage.setRightImage(1);
                preferenceToolbarPage.setVisible(true, true, true);
            }
            break;
            case 2: {
                // switch layout - deviceList
                sendSetupManager(false);
                // The device page stays loaded but hidden while the list is shown, so action 3
                // only has to swap the two back.
                devicePage.setVisible(false);
                deviceListPage.setVisible(true);
                preferenceToolbarPage.setRightImage(2);
                preferenceToolbarPage.setVisible(true, true, true);
            }
            break;
            case 3: {
                // switch layout - device
                sendSetupManager(true);
                // Refreshing before the device page is shown means it displays ShareData's current
                // device model, which the list may have changed.
                refreshAllParameters();
                devicePage.setVisible(true);
                deviceListPage.setVisible(false);
                preferenceToolbarPage.setRightImage(1);
                preferenceToolbarPage.setVisible(true, true, true);
            }
            break;
            case 4: {
                // switch layout - Home
                devicePage.setVisible(false);
                // Home comes back and the toolbar is set to the same flags as every other close
                // action.
                homePage.setVisible(true);
                preferenceToolbarPage.setVisible(false, true, false);
            }
            break;
            case 5: {
                // refresh device
                deviceListPage.refresh();
            }
            break;
            case 11: {
                // go in network info
                homePage.setVisible(false);
                // Network info opens with its second flag false, the same form used by the close
                // actions.
                networkInfoPage.setVisible(true, false);
                preferenceToolbarPage.setVisible(true, true, false);
            }
            break;
            case 12: {
                // close network info
                Logger.e("closeDialog 12");
                // Code 12 hides the network page but leaves home hidden and the toolbar unchanged;
                // code 14 is the full close back to home.
                networkInfoPage.setVisible(false, false);
            }
            break;
            case 13: {
                // cancel set network info
                Logger.e("closeDialog 13");
                // Cancel brings the network page back with the same flags used on entry.
                networkInfoPage.setVisible(true, false);
            }
            break;
            case 14: {
                // close network info
                networkInfoPage.setVisible(false, false);
                preferenceToolbarPage.setVisible(false, true, false);
                homePage.setVisible(true);
            }
            break;
            case 21: {
                // go in port info
                homePage.setVisible(false);
                // Port info opens the same way as network info, with its second flag false.
                portInfoPage.setVisible(true, false);
                preferenceToolbarPage.setVisible(true, true, false);
            }
            break;
            case 22: {
                // save in port info
                portInfoPage.setVisible(false, true);
            }
            break;
            case 23: {
                // cancel in port info
                portInfoPage.setVisible(true, false);
            }
            break;
            case 24: {
                // close port info
                portInfoPage.setVisible(false, false);
                homePage.setVisible(true);
                preferenceToolbarPage.setVisible(false, true, false);
            }
            break;
            case 31: {
                // go in time
                homePage.setVisible(false);
                preferenceToolbarPage.setVisible(true, true, false);
            }
            break;
            case 32: {
                // close time
                homePage.setVisible(true);
                preferenceToolbarPage.setVisible(false, true, false);
            }
            break;
            case 41: {
                // go in storage
                homePage.setVisible(false);
                // The storage page is filled by refreshAllParameters, so opening it here only
                // changes visibility.
                storagePage.setVisible(true);
                preferenceToolbarPage.setVisible(true, true, false);
            }
            break;
            case 42: {
                // quit storage
                storagePage.setVisible(false);
                homePage.setVisible(true);
                preferenceToolbarPage.setVisible(false, true, false);
            }
            break;
            case 51: {
                // go in about
                homePage.setVisible(false);
                // About is entered from home; terms (53) are entered from about, not from home.
                aboutPage.setVisible(true);
                preferenceToolbarPage.setVisible(true, true, false);
            }
            break;
            case 52: {
                // quit in about
                aboutPage.setVisible(false);
                homePage.setVisible(true);
                preferenceToolbarPage.setVisible(false, true, false);
            }
            break;
            case 53: {
                // go in terms
                aboutPage.setVisible(false);
                // The toolbar keeps the same flags because terms stay inside the about section.
                aboutTermsPage.setVisible(true);
                preferenceToolbarPage.setVisible(true, true, false);
            }
            break;
            case 54: {
                // quit in terms
                aboutTermsPage.setVisible(false);
                // Leaving terms goes back to about, not home, so the toolbar stays shown.
                aboutPage.setVisible(true);
                preferenceToolbarPage.setVisible(true, true, false);
            }
            break;
            case 1001: {
                // open Resolution Dialog
                showDialog(portInfoPage.getCurrentOutput(), 1001);
            }
            break;
            case 1002: {
                // open HDCP Dialog
                showDialog(portInfoPage.getCurrentOutput(), 1002);
            }
            break;
            case 1003: {
                // open Color Dialog
                showDialog(portInfoPage.getCurrentOutput(), 1003);
            }
            break;
            case 2001: {
                // open Device Dialog
                showDialog(portInfoPage.getCurrentOutput(), 2001);
            }
            break;
            case 3001: {
                // open IP Dialog
                showDialog(portInfoPage.getCurrentOutput(), 3001);
            }
            break;
            case 4000: {
                // close Dialog
                releaseDialog();
            }
            break;
            default: {
                // close all layout
                devicePage.setVisible(false);
                deviceListPage.setVisible(false);
                networkInfoPage.setVisible(false, false);
                portInfoPage.setVisible(false, false);
                storagePage.setVisible(false);
                aboutPage.setVisible(false);
                aboutTermsPage.setVisible(false);
                homePage.setVisible(true);
                preferenceToolbarPage.setVisible(false, true, false);
            }
            break;
        }

        // Recorded after the switch, so Back always works from the most recent action.
        currentStep = action;
        preferenceToolbarPage.setCurrentStep(currentStep);

        // The visibility check uses the state after the switch, so any action that returns to home
        // also refreshes home's data.
        if (homePage.getVisible())
            sendCommands();
    }

    /**
     * Code 9 matches no case in sendCommand, so only the storage usage request (41) goes out.
     */
    private void sendCommands() {
        sendCommand(9, 0, "None");
        sendCommand(41, 0, "None");
    }

    private void sendDeviceNameCommand(String status) {
        // Routes through sendCommand code 10 with no output number.
        sendCommand(10, 0, status);
    }

    /**
     * Handles values coming back from pages and pickers. Types 1001 to 1003 become set-commands
     * for the port page's current output, shifted by one to the one-based number that sendCommand
     * expects. Types 3000 to 3003 only store network fields in ShareData; types 4001 to 4003 only
     * update the port page's display; type 2002 reloads every page.
     */
    @Override
    public void sendData(int type, String info) {
        Logger.d("information : step=" + type + ", value=" + info);

        // set data to memory
        switch (type) {
            case 1001: {
                Logger.d("set data to resolution");

                // Picker text holds two fields split by six spaces. Example: "1920x1080
                // 60FPS" gives ["1920x1080", "60FPS"], and value becomes "1920x1080_60", the key
                // form that sendCommand 51 looks up.
                String str[] = info.split("      ");
                // split never returns null; any text that does not split into exactly two parts is
                // logged and dropped.
                if (str != null && str.length == 2) {

                    String value = str[0] + "_" + str[1].split("FPS")[0];
                    Log.d(TAG, "" + (portInfoPage.getCurrentOutput() + 1) + " , " + value);

                    sendCommand(51,
                            portInfoPage.getCurrentOutput() + 1,
                            value);
                } else {
                    Logger.d("output info error");
                }
            }
            break;
            case 1002: {
                Logger.d("set data to hdcp");
                // The raw HDCP label is passed on; sendCommand 61 translates it.
                sendCommand(61,
                        portInfoPage.getCurrentOutput() + 1,
                        info);
            }
            break;
            case 1003: {
                Logger.d("set color space");
                sendCommand(71,
                        portInfoPage.getCurrentOutput() + 1,
                        info);
            }
            break;
            case 2001: {
                Logger.d("set Device Name");
                // Names longer than 14 characters are dropped without notice; an accepted name is
                // sent to the device and also stored on the device page's model.
                if (info.length() <= 14) {
                    sendDeviceNameCommand(info);
                    devicePage.getDeviceModel().setName(info);
                }
            }
            break;
            case 3000: {
                // set network type
                Logger.d("set data to Type = " + info);
                // Network values are only stored in ShareData's network model here; no command is
                // sent from these cases.
                ShareData.getDeviceModel().getNetworkModels().setType(info);
            }
            break;
            case 3001: {
                // set manual IP address
                Logger.d("set data to Manual, IP = " + info);
                ShareData.getDeviceModel().getNetworkModels().setIpaddress(info);
            }
            break;
            case 3002: {
                // set manual default gateway
                Logger.d("set data to Manual, Default = " + info);
                ShareData.getDeviceModel().getNetworkModels().setDefaultgateway(info);
            }
            break;
            case 3003: {
                // set manual mask
                Logger.d("set data to Manual, Mask = " + info);
                ShareData.getDeviceModel().getNetworkModels().setMask(info);
            }
            break;
            case 4001: {
                // Update UI by PickDialog
                String str[] = info.split("      ");
                if (str != null && str.length == 2) {
                    // show Resolution and FPS
                    String update = str[0] + "/" + str[1];
                    portInfoPage.updateRFPS(update);
                }
            }
            break;
            case 4002: {
                // Update UI by PickDialog
                portInfoPage.updateHDCP(info);
            }
            break;
            case 4003: {
                // Update UI by PickDialog
                portInfoPage.updateColorSpace(info);
            }
            break;
            case 2002: {
                // refresh all info
                Logger.d("change device and update storage... ");
                // Sent after the device changes, so every page reloads from ShareData.
                refreshAllParameters();
            }
            break;
            default: {
                Logger.d("skip set data");
            }
            break;
        }
    }

    /**
     * Pushes ShareData's current device model into the storage, device, network and port pages. It
     * is called from init, action 3, sendData 2002 and the 402 UI refresh event. Any exception is
     * logged by its message, and the remaining steps are skipped.
     */
    private void refreshAllParameters() {
        try {
            if (storagePage != null) {
                storagePage.setSystemData(ShareData.getDeviceModel().getSystemModels());
            }
            storagePage.reloadMessage();
            if (devicePage != null) {
                devicePage.setDeviceModel(ShareData.getDeviceModel());
            }
            if (networkInfoPage != null) {
                networkInfoPage.refresh();
            }
            if (portInfoPage != null) {
                // The port page gets both a general refresh and a refresh of its inner output
                // view.
                portInfoPage.refresh();
                portInfoPage.refreshInnerOutput();
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * The open picker is released first, so pickerDialog is always null when the switch runs and
     * every known type builds a new dialog. Types other than the five listed only close the
     * current one.
     */
    private void showDialog(int current, int type) {

        releaseDialog();

        switch (type) {
            case 2001: {
                // only when no dialog is open
                if (pickerDialog == null) {
                    // transfer given data
                    pickerDialog = new PickerDialogFragment(current, type, this, "deviceNameDialog");
                    // When the fragment has no fragment manager the dialog is built but not shown,
                    // and it stays in pickerDialog until the next release.
                    if (getFragmentManager() != null) {
                        // The name dialog is given the current device name before it is shown.
                        pickerDialog.setDeviceName(ShareData.getDeviceModel().getName());
                        pickerDialog.show(getFragmentManager(), "deviceNameDialog");
                    }
                }
            }
            break;
            case 3001: {
                // only when no dialog is open
                if (pickerDialog == null) {
                    Logger.e("closeDialog new PickerDialogFragment");
                    // The IP dialog gets the same output index as the others, even though output
                    // numbers do not apply to network settings.
                    pickerDialog = new PickerDialogFragment(current, type, this, "IPSettingDialog");
                    if (getFragmentManager() != null) {
                        pickerDialog.show(getFragmentManager(), "IPSettingDialog");
                    }
                }
            }
            break;
            case 1001:
            case 1002:
            case 1003: {
                if (pickerDialog == null) {
                    // The three output pickers share one tag; type tells the dialog which list to
                    // show.
                    pickerDialog = new PickerDialogFragment(
                            current,
                            type,
                            this,
                            "outputPickerDialog");
                    if (getFragmentManager() != null) {
                        pickerDialog.show(getFragmentManager(), "outputPickerDialog");
                    }
                }
            }
            break;
        }
    }

    /**
     * Logs the dialog's state for tracing, then dismisses it and clears the field, so showDialog
     * can open a new one.
     */
    private void releaseDialog() {
        if (pickerDialog != null) {

            Logger.d(
                    "closeDialog"
                            + " , " + pickerDialog.isCancelable()
                            + " , " + pickerDialog.isDetached()
                            + " , " + pickerDialog.isHidden()
                            + " , " + pickerDialog.isVisible()
            );

            pickerDialog.dismiss();
            pickerDialog = null;
        }
    }

    /********************************
     *                             *
     *           Key Event         *
     *                             *
     ********************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The callback is created in onCreate, not onCreateView, so it is registered once per
        // fragment instance even when the view is rebuilt.
        super.onCreate(savedInstanceState);

        // Back key: step back to the parent page of the current step
        onBackPressedCallback = new OnBackPressedCallback(backCallbackEnable) {
            @Override
            public void handleOnBackPressed() {

                // Each step maps to the page one level up, and title, layout and step are updated
                // together. Example: from 22 (port config) Back goes to 23 and the port page; a
                // second Back goes to 24, which shows home; a third Back hits the empty case for
                // 24.
                switch (currentStep) {
                    case 1:
                    case 3: {
                        sendTitle(4);
                        sendAction(4);
                        currentStep = 4;
                    }
                    break;
                    case 2: {
                        sendTitle(3);
                        sendAction(3);
                        currentStep = 3;
                    }
                    break;
                    case 31: {
                        sendTitle(32);
                        sendAction(32);
                        currentStep = 32;
                    }
                    break;
                    case 41: {
                        sendTitle(42);
                        sendAction(42);
                        currentStep = 42;
                    }
                    break;
                    case 11:
                    case 13: {
                        sendTitle(14);
                        sendAction(14);
                        currentStep = 14;
                    }
                    break;
                    case 12: {
                        sendTitle(11);
                        sendAction(11);
                        currentStep = 11;
                    }
                    break;
                    case 21:
                    case 23: {
                        sendTitle(24);
                        sendAction(24);
                        currentStep = 24;
                    }
                    break;
                    case 22: {
                        sendTitle(23);
                        sendAction(23);
                        currentStep = 23;
                    }
                    break;
                    case 51:
                    case 54: {
                        sendTitle(52);
                        sendAction(52);
                        currentStep = 52;
                    }
                    break;
                    case 53: {
                        sendTitle(54);
                        sendAction(54);
                        currentStep = 54;
                    }
                    break;
                    // Close steps already show home or a parent page, so Back does nothing here,
                    // but it is still consumed because the callback is enabled.
                    case 4:
                    case 14:
                    case 24:
                    case 32:
                    case 42:
                    case 52:
                        break;
                    // Step 0, refresh step 5 and the dialog codes land here and return to home
                    // with the default title.
                    default: {
                        sendTitle(0);
                        sendAction(0);
                        currentStep = 0;
                    }
                    break;
                }
            }
        };

        // Registered with the fragment as lifecycle owner, so the callback is only active while
        // the fragment is started and is removed when it is destroyed. onHiddenChanged disables it
        // while the fragment is hidden.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * CustomNavigator hides this fragment without stopping it, so Back must pass on while hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        backCallbackEnable = !hidden;
        // Takes effect at once on the dispatcher; while hidden, Back goes to the next enabled
        // callback or to the activity.
        onBackPressedCallback.setEnabled(backCallbackEnable);
    }

    /**
     * Runs on the poster's thread, which is acceptable because it only flips the Back flag and
     * does not touch views. Steps other than 400 and 401 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSwitchLayout(OutputPost post) {
        switch (post.getStep()) {
            case 400:
                // connection paused
                preferenceFragmentPause();
                break;
            case 401:
                // connection resumed
                preferenceFragmentResume();
                break;
        }
    }

    /**
     * Delivered on the main thread because refreshAllParameters updates page views. Only step 402
     * is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchLayout(UIRefreshPost post) {
        switch (post.getStep()) {
            case 402:
                // refresh all UI
                refreshAllParameters();
                break;
        }
    }

    public void registerEventBus() {
        // Called from onResume; a second call without unregister in between would throw.
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        // Called from onPause, so no event reaches this fragment while it is paused.
        EventBus.getDefault().unregister(this);
    }
}
