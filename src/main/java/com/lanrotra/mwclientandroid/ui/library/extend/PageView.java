/*
 * Base type for pages in the library pager: a RelativeLayout that each subclass fills with its
 * content and reloads when refresh is called.
 */
package com.lanrotra.mwclientandroid.ui.library.extend;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class PageView extends RelativeLayout {
    public PageView(Context context){
        super(context);
    }

    public  abstract void refresh();

}
