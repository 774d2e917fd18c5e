package com.lanrotra.mwclientandroid.ui.monitor.extend.filesearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanrotra.mwclientandroid.R;

public class Pages extends RelativeLayout {
    private final View view;

    public Pages(Context context) {
        super(context);
        // With a null root, the XML root's layout parameters are not applied.
        view = LayoutInflater.from(context).inflate(R.layout.monitor_searchpager, null);
        addView(view);
    }
}
