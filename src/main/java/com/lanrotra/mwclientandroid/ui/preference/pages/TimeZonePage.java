/*
 * Fills four text views with the device's time settings, read from ShareData's device model each
 * time refresh runs; setTimeModel and setVisible both trigger it. An off client-based flag or an
 * empty string shows "None", otherwise the flag shows "ON" and each string is shown as it is.
 * releaseView clears only the callback, so the views stay bound.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.TimeModel;
import com.lanrotra.mwclientandroid.ui.preference.PreferenceCallback;
import com.lanrotra.mwclientandroid.util.ShareData;

public class TimeZonePage {
    private PreferenceCallback callback;
    private TextView clientbasedTextView;
    private TextView timeserverTextView;
    private TextView timezoneTitleTextView;
    private TextView timezoneTextView;
    private LinearLayout layout;
    private TimeModel timeModel;

    /**
     * All five ids must exist in the view, since refresh and setVisible use these views without
     * null checks.
     */
    public TimeZonePage(View view, PreferenceCallback preferenceCallback) {
        callback = preferenceCallback;

        clientbasedTextView = view.findViewById(R.id.clientbased_content);
        timeserverTextView  = view.findViewById(R.id.timeserver_content);
        timezoneTitleTextView = view.findViewById(R.id.timezone_title);
        timezoneTextView    = view.findViewById(R.id.timezone_content);
        layout              = view.findViewById(R.id.timezone_layout);

    }

    /**
     * ShareData's device model, its time models and the three strings must be non-null, because
     * the flag and isEmpty are read on them directly.
     */
    public void refresh() {
        if (!ShareData.getDeviceModel().getTimeModels().isClientbased()) {
            clientbasedTextView.setText("None");
        } else {
            clientbasedTextView.setText("ON");
        }

        if (ShareData.getDeviceModel().getTimeModels().getTimeserver().isEmpty()) {
            timeserverTextView.setText("None");
        } else {
            timeserverTextView.setText(ShareData.getDeviceModel().getTimeModels().getTimeserver());
        }

        if (ShareData.getDeviceModel().getTimeModels().getTimezoneName().isEmpty()) {
            timezoneTitleTextView.setText("None");
        } else {
            timezoneTitleTextView.setText(ShareData.getDeviceModel().getTimeModels().getTimezoneName());
        }

        if (ShareData.getDeviceModel().getTimeModels().getTimezoneID().isEmpty()) {
            timezoneTextView.setText("None");
        } else {

            timezoneTextView.setText(ShareData.getDeviceModel().getTimeModels().getTimezoneID());
        }
    }

    /**
     * refresh reads ShareData rather than this parameter, so the shown values come from ShareData.
     */
    public void setTimeModel(TimeModel timeModel) {
        this.timeModel = timeModel;
        refresh();
    }

    public void setVisible(boolean isVisible) {
        layout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        refresh();
    }

    public void releaseView() {
        if (callback != null) {
            callback = null;
        }
    }
}
