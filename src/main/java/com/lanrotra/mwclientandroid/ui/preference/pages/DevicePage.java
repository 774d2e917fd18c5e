/*
 * Displays the name, version and temperature of a DeviceModel passed in by the caller, and redraws
 * whenever the model is set or the section becomes visible. Tapping the pen sends action 2001 to
 * the host. The refresh button first calls SendCommand.getSystemTemperatureCommand and then
 * redraws at once from whatever the current model holds.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.DeviceModel;
import com.lanrotra.mwclientandroid.ui.other.TextLengthWatcher;
import com.lanrotra.mwclientandroid.ui.preference.PreferenceCallback;

import java.text.DecimalFormat;

public class DevicePage {
    private final LinearLayout layout;
    private final ImageButton refreshSettingDeviceButton;
    private final ImageView deviceNamePen;
    private final TextView deviceNameTextView;
    private final TextView deviceVersionTextView;
    private final TextView deviceTemperatureTextView;
    private DeviceModel deviceModel;
    private PreferenceCallback callback;

    private final View.OnClickListener deviceNameClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            callback.sendAction(2001);
        }
    };

    private final View.OnClickListener refreshClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SendCommand.getSystemTemperatureCommand();
            refresh();
        }
    };

    public DevicePage(View rootView, PreferenceCallback callback) {
        this.callback = callback;

        layout = rootView.findViewById(R.id.device_layout);
        deviceNamePen = rootView.findViewById(R.id.name_pen);
        deviceNameTextView = rootView.findViewById(R.id.name_content);
        // A TextLengthWatcher built with 14 is attached before any text is set.
        deviceNameTextView.addTextChangedListener(new TextLengthWatcher(14));

        deviceVersionTextView = rootView.findViewById(R.id.version_content);

        deviceTemperatureTextView = rootView.findViewById(R.id.temperature_content);
        refreshSettingDeviceButton = rootView.findViewById(R.id.refresh_setting_device_button);

        deviceNamePen.setOnClickListener(deviceNameClick);
        refreshSettingDeviceButton.setOnClickListener(refreshClick);
    }

    public void refresh() {
        // With no model yet, the views keep their previous text.
        if (deviceModel != null) {
            deviceNameTextView.setText(deviceModel.getName());
            deviceVersionTextView.setText(deviceModel.getVersion());
            deviceTemperatureTextView.setText(getValue(deviceModel.getTemperature()) + "˙C");
        }
    }

    /**
     * Null or empty input gives "0.0". Any other value is parsed as a float and formatted with two
     * decimals and no forced integer digit, using the default locale's symbols. Example: "36.456"
     * becomes "36.46" and "0.5" becomes ".50". A non-numeric string makes Float.valueOf throw
     * NumberFormatException.
     */
    private String getValue(String value) {
        if (value == null || value.isEmpty()) {
            return "0.0";
        }
        DecimalFormat decimalFormat = new DecimalFormat(".00");
        return decimalFormat.format(Float.valueOf(value));
    }

    public DeviceModel getDeviceModel() {
        return deviceModel;
    }

    /**
     * Redraws immediately, even while the section is hidden.
     */
    public void setDeviceModel(DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
        refresh();
    }

    public void setVisible(boolean visible) {
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Showing refreshes after the layout is made visible; hiding leaves the texts as they are.
        if (visible) {
            refresh();
        }
    }

    public void releaseView() {
        callback = null;
    }

}
