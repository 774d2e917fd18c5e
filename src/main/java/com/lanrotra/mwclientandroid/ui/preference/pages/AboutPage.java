/*
 * Builds the About section from views in a shared root layout: it shows a version label, shows or
 * hides its container, and turns a tap on the terms label into callback requests. The tap sends
 * code 53 first as a title and then as an action.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.TimeModel;
import com.lanrotra.mwclientandroid.ui.preference.PreferenceCallback;
import com.lanrotra.mwclientandroid.util.ShareData;

public class AboutPage {

    private final TextView versionTextView;
    private final TextView termsTextView;
    private final LinearLayout layout;
    /**
     * Not final because releaseView sets it to null, which drops the page's reference to the host.
     */
    private PreferenceCallback callback;

    /* terms click to open the terms view */
    private final View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            callback.sendTitle(53);
            callback.sendAction(53);
        }
    };

    public AboutPage(View rootView, PreferenceCallback callback) {
        this.callback = callback;

        /* AboutPage version number from SystemInfo */
        String version = ShareData.getCurrentOutputData().getSystemVersion().getVersion();

        versionTextView = rootView.findViewById(R.id.about_version);
        // The text comes from the app_version string resource in the root view's context.
        versionTextView.setText(rootView.getContext().getString(R.string.app_version));

        layout = rootView.findViewById(R.id.about_layout);
        termsTextView = rootView.findViewById(R.id.about_terms);

        termsTextView.setOnClickListener(click);
    }

    public void setTimeModel(TimeModel timeModel) {
    }

    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden section takes no layout space.
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void releaseView() {
        callback = null;
    }
}
