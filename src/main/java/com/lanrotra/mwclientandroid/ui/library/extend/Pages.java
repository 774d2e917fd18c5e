/*
 * Wraps the library_fragment layout in a RelativeLayout: it inflates that layout with no parent,
 * keeps a reference to it, and adds it as the only child.
 */
package com.lanrotra.mwclientandroid.ui.library.extend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanrotra.mwclientandroid.R;

public class Pages extends RelativeLayout {
    private final View view;

    public Pages(Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.library_fragment,null);
        addView(view);
    }
}
