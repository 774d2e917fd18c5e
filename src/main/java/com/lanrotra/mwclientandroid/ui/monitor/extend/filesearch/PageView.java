/*
 * Base for the media file pages: a RelativeLayout that subclasses fill and that callers update by
 * passing a new media list to refresh.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.filesearch;

import android.content.Context;
import android.widget.RelativeLayout;

import com.lanrotra.mwclientandroid.model.docformat.response.data.MediaInfo;

import java.util.LinkedList;

public abstract class PageView extends RelativeLayout {
    public PageView(Context context) {
        super(context);
    }

    public abstract void refresh(LinkedList<MediaInfo> data);
}
