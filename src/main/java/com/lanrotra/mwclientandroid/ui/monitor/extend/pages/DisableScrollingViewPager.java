package com.lanrotra.mwclientandroid.ui.monitor.extend.pages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off. While paging is disabled it neither intercepts nor
 * handles touches, so a swipe does not change the page and the touches reach the page's own views;
 * setCurrentItem still works. Paging starts enabled.
 */
public class DisableScrollingViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public DisableScrollingViewPager(Context context) {
        super(context);
    }

    public DisableScrollingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
