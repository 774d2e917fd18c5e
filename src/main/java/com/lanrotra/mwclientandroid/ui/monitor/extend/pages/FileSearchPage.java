/*
 * Drives a file search screen with a SearchView, a back button and two tabbed pages, USB and Micro
 * SD, both fed from the shared media list in ShareData. Each text change matches media names
 * case-insensitively and splits the matches by storage into the two pages, while an empty query
 * gives every page the full list again. The current query is kept in filterText, so refreshData
 * can reapply it when the shared list changes. A voice-search intent passed to the constructor is
 * typed into the box and submitted. Views and pages are built in the constructor and dropped by
 * releaseView, after which the object should not be reused.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.pages;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.TimeModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.MediaInfo;
import com.lanrotra.mwclientandroid.ui.monitor.MonitorCallback;
import com.lanrotra.mwclientandroid.ui.monitor.extend.filesearch.MicroSDPage;
import com.lanrotra.mwclientandroid.ui.monitor.extend.filesearch.PageView;
import com.lanrotra.mwclientandroid.ui.monitor.extend.filesearch.USBPage;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * search file
 * */

public class FileSearchPage{

  private static final String TAG = FileSearchPage.class.getSimpleName();
  /**
   * Intent action checked by handleVoiceSearch; only intents carrying it are treated as voice
   * searches.
   */
  private static final String ACTION_VOICE_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";

  private ConstraintLayout layout;
  private SearchView searchView;
  private ImageView backImageView;
  private TabLayout tabLayout;
  private ViewPager viewPager;

  private MonitorCallback callback;

  /**
   * Current search text; empty means no filter. It is read by refreshData.
   */
  private String filterText = "";

  /**
   * Index 0 is the USB page and index 1 the Micro SD page; update and the tab order both rely on
   * this order.
   */
  private List<PageView> pageViewList;

  private USBPage usbPage;
  private MicroSDPage microSDPage;

  public FileSearchPage(View root, MonitorCallback callback, Intent intent) {
    this.callback = callback;
    // initData must run before initView, because tabView creates the pager adapter whose count
    // reads pageViewList. handleVoiceSearch runs last because it needs searchView.
    initData(root);
    initView(root);
    handleVoiceSearch(intent);
  }

  private void initData(View view) {
    pageViewList = new ArrayList<>();
    // Both pages start with the full shared media list.
    if (usbPage == null) {usbPage = new USBPage(view.getContext(), ShareData.getMediaList());}
    if (microSDPage == null) {microSDPage = new MicroSDPage(view.getContext(), ShareData.getMediaList());}
    pageViewList.add(usbPage);
    pageViewList.add(microSDPage);
  }

  private void tabView(View view) {
    tabLayout = view.findViewById(R.id.file_search_tabs);
    // Tab order matches pageViewList, so a tab position is also the page index.
    tabLayout.addTab(tabLayout.newTab().setText("USB"));
    tabLayout.addTab(tabLayout.newTab().setText("Micro SD"));
    tabLayout.setSelectedTabIndicatorColor(view.getContext().getResources().getColor(R.color.colorPrimarySelect));

    viewPager = view.findViewById(R.id.file_search_viewpager);
    viewPager.setAdapter(new FileSearchPagerAdapter());

    initListener();
  }

  private void initListener() {
    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        Logger.d(TAG + " : select tab " + tab.getPosition() + " : " + tab.getText());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });

    // Together with the tab listener above, this keeps tab and pager in step both ways: taps move
    // the pager and swipes move the tab indicator.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
  }

  private void initView(View root) {
    layout = root.findViewById(R.id.file_search_layout);

    backImageView = root.findViewById(R.id.file_search_back);
    backImageView.setOnClickListener(backButtonClick);

    searchView(root);
    tabView(root);
  }

  public void refreshData() {
    // Reapplies the current filter, for example after the shared media list changes. It must not
    // be called after releaseView, when pageViewList is null.
    if (filterText.isEmpty()){
      rawData();
    }else {
      update(filterText);
    }
  }

  private final View.OnClickListener backButtonClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Clearing the filter here means the next refreshData shows unfiltered lists.
      filterText = "";
      // close search file bar
      callback.sendAction(2001);
    }
  };

  private void searchView(View root) {
    searchView = root.findViewById(R.id.searchView);
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // Hides the keyboard; returning false lets SearchView also run its default submit
        // handling.
        searchView.clearFocus();
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Filtering runs on every keystroke, so clearing the box restores the full lists at once.
        if (TextUtils.isEmpty(newText)) {
          filterText = "";
          rawData();
        } else {
          filterText = newText;
          update(filterText);
        }
        return false;
      }
    });
    searchView.setQueryHint("Search File...");
    searchView.setMaxWidth(1080);
    searchView.setSubmitButtonEnabled(true);
    searchView.setIconified(false);
    searchView.setIconifiedByDefault(false);   //if false layout auto expansive
    searchView.onActionViewExpanded();
  }

  private void handleVoiceSearch(Intent intent) {
    // The query comes from the intent's "query" extra. setQuery with submit true also fires
    // onQueryTextChange, which filters the pages.
    if (intent != null && ACTION_VOICE_SEARCH.equals(intent.getAction())) {
      String query = intent.getStringExtra("query");
      setSearchViewVisible(true);
      searchView.setQuery(query, true);
    }
  }

  private void setSearchViewVisible(boolean visibility) {
    // Changes state only when needed: asking for visible while iconified (true == true) expands
    // the view, and asking for visible while already expanded does nothing.
    if (searchView.isIconified() == visibility) {
      searchView.setIconified(!visibility);
    }
  }

  private void update(String query) {
    LinkedList<MediaInfo> usb = new LinkedList<>();
    LinkedList<MediaInfo> microSD = new LinkedList<>();

    // Example: query "clip" matches "MyCLIP.mp4" because both sides are upper-cased. With storage
    // 1 the file goes to the USB list, with storage 2 to the Micro SD list. Storage values other
    // than 0, 1 and 2 are left out of both pages.
    for (MediaInfo media : ShareData.getMediaList()) {
      switch (media.getMediaStorage()){
        case 0:
        case 1:
          if(media.getMediaName().toUpperCase().contains(query.toUpperCase())){
            usb.add(media);
          }
          break;
        case 2:
          if(media.getMediaName().toUpperCase().contains(query.toUpperCase())){
            microSD.add(media);
          }
          break;
      }
    }
    // Both pages are refreshed even when a list is empty, so a page with no match shows nothing.
    pageViewList.get(0).refresh(usb);
    pageViewList.get(1).refresh(microSD);
  }

  private void rawData() {
    // Every page receives the same full list, not split by storage.
    for(int i = 0; i < pageViewList.size() ; i++){
      pageViewList.get(i).refresh(ShareData.getMediaList());
    }
  }

  public void setVisible(boolean b) {
    layout.setVisibility(b ? View.VISIBLE : View.GONE);
  }

  public void releaseView() {
    // Must run before searchView is cleared below, since it reads searchView.
    setSearchViewVisible(false);    //close voice command search bar

    callback = null;

    if(pageViewList != null){
      pageViewList.clear();
      pageViewList = null;
    }

    if(backImageView != null){
      backImageView = null;
    }

    if(searchView != null){
      searchView.clearFocus();
      searchView = null;
    }

    if(tabLayout != null){
      tabLayout = null;
    }

    if(viewPager != null){
      viewPager = null;
    }

    if(layout != null){
      // Detaches the search layout's child views before the reference is dropped.
      layout.removeAllViews();
      layout = null;
    }

    if(usbPage != null){
      usbPage = null;
    }

    if(microSDPage != null){
      microSDPage = null;
    }
  }

  public void setRegionSettingsModel(TimeModel model) {
  }

  /**
   * file view pager adapter
   * */

  private class FileSearchPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      // Two pages while pageViewList is alive, as filled in initData.
      return pageViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // The pages themselves are the page views: the PageView is added to the container and
      // returned as its own key, so isViewFromObject is a plain identity check.
      container.addView((View) pageViewList.get(position));
      return pageViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Removes only the view from the container; the page object stays in pageViewList and is
      // added again by instantiateItem.
      container.removeView((View) object);
    }
  }

}
