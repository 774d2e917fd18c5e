/*
 * Shows the connected device's network settings: MAC, address mode, IP, gateway and mask. Each
 * time the section is shown, refresh copies these values from ShareData, taking the MAC from the
 * stored device model and the rest from the current output data's DeviceIP.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.DeviceIP;
import com.lanrotra.mwclientandroid.ui.preference.PreferenceCallback;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.orhanobut.logger.Logger;

public class NetworkInfoPage {
    private final TextView ipMacTextView;
    private final TextView ipTypeTextView;
    private final TextView ipAddressTextView;
    private final TextView ipDefaultGatewayTextView;
    private final TextView ipMaskTextView;
    private EditText ipSettingsAddressEditText;
    private EditText ipSettingsDefaultGatewayEditText;
    private EditText ipSettingsMaskEditText;
    private LinearLayout layout;
    private PreferenceCallback callback;
    private boolean selectRadioButton = false;
    private RadioButton dhcpRadioButton;
    private RadioButton manualRadioButton;

    // Hides the soft keyboard when an edit action is performed
    private TextView.OnEditorActionListener editor = (view, actionId, event) -> {
        closeKeyboard(view);
        // Returning true marks the editor action as handled, so the editor's default handling for
        // it is skipped.
        return true;
    };



    public NetworkInfoPage(View rootView, PreferenceCallback callback) {
        this.callback = callback;
        ipMacTextView = rootView.findViewById(R.id.ip_mac_content);

        ipTypeTextView = rootView.findViewById(R.id.ip_type_content);

        ipAddressTextView = rootView.findViewById(R.id.ip_address_content);

        ipDefaultGatewayTextView = rootView.findViewById(R.id.ip_default_gateway_content);

        ipMaskTextView = rootView.findViewById(R.id.ip_mask_content);

        layout = rootView.findViewById(R.id.network_layout);
    }

    private void closeKeyboard(View view) {
        // The window token ties the request to the window holding the view, and flag 0 passes no
        // extra hide options.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void clearEdit() {
        ipSettingsAddressEditText.setText("");
        ipSettingsDefaultGatewayEditText.setText("");
        ipSettingsMaskEditText.setText("");
    }

    public void refreshEdit() {

        ipSettingsAddressEditText.setText(ipAddressTextView.getText().toString());
        ipSettingsDefaultGatewayEditText.setText(ipDefaultGatewayTextView.getText().toString());
        ipSettingsMaskEditText.setText(ipMaskTextView.getText().toString());
    }


    /**
     * Precondition: ShareData must already hold current output data with a DeviceIP, and a device
     * model with network info, which DeviceListPage stores when a card is tapped. None of these is
     * null-checked here.
     */
    public void refresh() {

        DeviceIP deviceIP = ShareData.getCurrentOutputData().getDeviceIP(); ;
        ipMacTextView.setText(ShareData.getDeviceModel().getNetworkModels().getMac() );

        // The mode string is shown exactly as the device reports it.
        String ipMode =deviceIP.getMode();
        ipTypeTextView.setText(ipMode);

        ipAddressTextView.setText(deviceIP.getIp());

        ipDefaultGatewayTextView.setText(deviceIP.getGateway() );

        ipMaskTextView.setText(deviceIP.getNetmask() );

    }

    public void setVisible(boolean network, boolean isARP) {

        // refresh runs only when network is true; hiding leaves the last values in the views.
        layout.setVisibility(network ? View.VISIBLE : View.GONE);
        Logger.d("call visible? "+network+", "+isARP );
        if(network){
            refresh();
        }
        if (isARP) {
            if (dhcpRadioButton.isChecked()) {
                clearEdit();

            } else {

                refreshEdit();

            }

        }

    }



    public void releaseView() {

    }
}
