/*
 * Shows two pages, a layout list and a playlist, under a tab bar, with both pages filled from
 * ShareData lists. onCreateView builds the page list before the views, because the pager adapter
 * reads pageViewList for its count and its items. A tap on a tab moves the pager, and a swipe on
 * the pager moves the selected tab, so the two stay in step. refresh tells every page to reload
 * from ShareData.
 */
package com.lanrotra.mwclientandroid.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrotra.mwclientandroid.MainActivity;
import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.ui.library.extend.LibraryLayoutPage;
import com.lanrotra.mwclientandroid.ui.library.extend.LibraryPlaylistPage;
import com.lanrotra.mwclientandroid.ui.library.extend.PageView;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class LibraryFragment extends Fragment {
    private ViewPager viewPager;

    private TabLayout tabLayout;

    private List<PageView> pageViewList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((MainActivity) getActivity()).switchMenus(0);
        ((MainActivity) getActivity()).switchMenus(6007);

        View root = inflater.inflate(R.layout.library_fragment, container,false);
        // initData must run before initView, since setting the adapter makes the pager ask
        // getCount, which reads pageViewList.
        initData();
        initView(root);
        return root;
    }

    public void refresh(){
        // Only valid after onCreateView, because pageViewList is created there; before that this
        // loop throws NullPointerException.
        for(PageView pageView: pageViewList){
            pageView.refresh();
        }
        Logger.d("LibraryFragment refresh");
    }

    private void initData() {
        pageViewList = new ArrayList<>();
        // List order sets page order: index 0 is layouts and index 1 is playlists, matching the
        // tab labels added in initView.
        pageViewList.add(new LibraryLayoutPage(getActivity(), ShareData.getLayoutList()));
        pageViewList.add(new LibraryPlaylistPage(getActivity(), ShareData.getPlaylist()));
    }

    private void initView(View root) {
        tabLayout = root.findViewById(R.id.tabs);
        // Tabs are added by hand, so their order must match the order of pageViewList.
        tabLayout.addTab(tabLayout.newTab().setText("Layout"));
        tabLayout.addTab(tabLayout.newTab().setText("Playlist"));

        viewPager = root.findViewById(R.id.viewpager);
        viewPager.setAdapter(new SamplePagerAdapter());

        initListener();

    }

    private void initListener() {
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                Logger.d("select tab "+tab.getPosition()+": "+tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // This listener moves the tab selection as the pager scrolls, and onTabSelected moves the
        // pager, so each follows the other.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    /**
     * Hands out the prebuilt PageView objects instead of inflating new ones, so each page is both
     * the item object and its view.
     */
    private class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Item object and view are the same instance, so an identity check is enough.
            return o==view;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Attaches the stored page; destroyItem only detaches it, and the page stays in the
            // list to be re-added later with its state intact.
            container.addView(pageViewList.get(position));
            return pageViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
