/*
 * Supplies the two output tabs of the monitor screen, each backed by an OutputFragmentOne built
 * with its page index and titled from TAB_TITLES. getItem creates a page fragment on first request
 * and caches it in fragment1 or fragment2, so later requests return the same instance. getFragment
 * reads those cached fields back for callers.
 */
package com.lanrotra.mwclientandroid.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.ui.monitor.MonitorFragment;
import com.lanrotra.mwclientandroid.ui.monitor.extend.fragment.OutputFragmentOne;
import com.orhanobut.logger.Logger;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class MonitorOutputPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the title for each page index; its length, two, is also the page count.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{
        R.string.monitor_output1,
        R.string.monitor_output2
    };
    /**
     * Taken from the fragment at construction, so the adapter must be built while that fragment
     * has a context. getPageTitle uses it to look up strings.
     */
    private Context mContext;

    private Fragment fragment1;
    private Fragment fragment2;

    public MonitorOutputPagerAdapter(MonitorFragment fragment, FragmentManager fm) {
        super(fm);
        mContext = fragment.getContext();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Logger.d("get item " +  position);
        // Index 1 maps to fragment2; 0 and any other index map to fragment1.
        if ( position == 1) {
            if ( fragment2 == null )
                fragment2 = new OutputFragmentOne(position);
            return fragment2;
        } else {
            if ( fragment1 == null )
                fragment1 = new OutputFragmentOne(position);
            return fragment1;
        }
    }

    /**
     * Returns fragment2 only for the value 2 and fragment1 for every other value. Either field is
     * null until getItem has created it.
     */
    public Fragment getFragment( int position) {
        if (position == 2)
            return fragment2;

        return fragment1;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
