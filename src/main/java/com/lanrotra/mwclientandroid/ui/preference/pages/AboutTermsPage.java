/*
 * Loads the terms HTML bundled in the app's assets into a WebView with JavaScript and DOM storage
 * turned on, and shows or hides its container. On release it wipes the WebView's cache, history,
 * SSL choices and form data.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lanrotra.mwclientandroid.R;

public class AboutTermsPage {

    private LinearLayout layout;
    private WebView webView;

    public AboutTermsPage(View rootView) {
        try {
            layout = rootView.findViewById(R.id.about_terms_layout);
            webView = rootView.findViewById(R.id.terms_web_view);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.loadUrl("file:///android_asset/tc.html");
        } catch (Exception e) {
        }
    }

    public void setVisible(boolean visible) {
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void releaseView() {
        // Passing true also deletes cached files on disk, not only the in-memory cache.
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.clearFormData();
        webView.onFinishTemporaryDetach();
    }
}
