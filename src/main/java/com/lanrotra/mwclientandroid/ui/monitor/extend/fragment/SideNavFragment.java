/*
 * Shows the left drawer menu as a RecyclerView list that starts with two entries, layout and
 * playlist, and forwards each tap to MainActivity. The click listener remembers the menu entry the
 * user came from. When a leaf item under layout or playlist is tapped, the listener closes the
 * drawer, posts an OutputPost on the EventBus with that item's UUID, and resets the list to the
 * two-entry home menu. The adapter and RecyclerView are built in onCreateView and dropped in
 * onDestroy, so refresh only works between those two calls.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.MainActivity;
import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.adapter.SideNavAdapter;
import com.lanrotra.mwclientandroid.model.SearchIndex;
import com.lanrotra.mwclientandroid.model.post.OutputPost;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

/**
 * layout and playlist recyclerView management for left side menu
 * */

public class SideNavFragment extends Fragment {

  final String TAG = SideNavFragment.class.getSimpleName();

  private RecyclerView sideNavRecyclerView;
  private SideNavAdapter sideNavAdapter;
  /**
   * Built lazily by getNavHomeList and kept for the fragment's life, so every return to the home
   * menu reuses the same list instance.
   */
  private LinkedList<SearchIndex> navHomeList;   //layout and playlist menu

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the adapter and RecyclerView references; refresh must not be called after this, since
    // sideNavAdapter is then null.
    releaseAll();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View view = LayoutInflater.from(getContext()).inflate(R.layout.monitor_sidenav_fragment, null);
    sideNavRecyclerView = view.findViewById(R.id.sideNav_recyclerview);

    // sideNavRecyclerView must already be found here, because sideNavView attaches the adapter and
    // layout manager to it.
    sideNavView(view);

    return view;
  }

  private void sideNavView(View view) {
    // adapterInit
    sideNavAdapter = new SideNavAdapter();
    // The first screen is the two-entry home menu.
    sideNavAdapter.setData(getNavHomeList());

    if (!sideNavAdapter.isClickListenerExist()) {
      sideNavAdapter.SetOnItemClickListener(new SideNavAdapter.OnItemClickListener() {
        // State kept across clicks: the name of the entry the user came from, starting at the
        // library root. It tells the next click whether its position indexes the layout list, the
        // playlist list, or neither.
        String backItemName = getString(R.string.library_menu_library);

        @Override public void onItemClick(View view, int itemPosition, String itemName) {
          Logger.d(TAG + " : itemPosition = " +itemPosition + " , itemName = "+itemName);
          ((MainActivity) getActivity()).manageLeftMenus(itemName, backItemName);
          // add backItemName to bind next onItemClick
          if(!(itemName.equals(getString(R.string.library_menu_layout))) && !(itemName.equals(getString(R.string.library_menu_playlist)))){
            ((MainActivity) getActivity()).switchDrawerLayout(false);

            // Example: tapping Layout stores its name through the outer else branch; a next tap on
            // position 2 posts the UUID of ShareData.getLayoutList().get(2) with 3, then shows the
            // home menu with plain icons. itemPosition indexes the shared list directly, so the
            // shown rows must follow its order.
            if (backItemName.equals(getString(R.string.library_menu_layout))){
              EventBus.getDefault().post(new OutputPost(((MainActivity) getActivity()).getOutputStatus(),3,String.valueOf(ShareData.getLayoutList().get(itemPosition).getUUID())));
              backItemName = getString(R.string.library_menu_library);
              refresh(getNavHomeList(), false);
            }else if (backItemName.equals(getString(R.string.library_menu_playlist))){
              // Same flow for playlists, passing 2, and the home menu is redrawn with picture
              // icons.
              EventBus.getDefault().post(new OutputPost(((MainActivity) getActivity()).getOutputStatus(),2,String.valueOf(ShareData.getPlaylist().get(itemPosition).getUUID())));
              backItemName = getString(R.string.library_menu_library);
              refresh(getNavHomeList(), true);
            }else {
              // A leaf tap with no layout or playlist parent just records its name as the new
              // parent.
              backItemName = itemName;
            }
          }else {
            // Tapping the Layout or Playlist entry itself keeps the drawer open and remembers
            // which one was opened.
            backItemName = itemName;
          }
        }
      });
    }

    sideNavRecyclerView.setAdapter(sideNavAdapter);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(view.getContext());   // linear layout must use LinearLayoutManager
    sideNavRecyclerView.setLayoutManager(mLayoutManager);
    // Tells RecyclerView that adapter changes do not alter its own size, so updates can skip a
    // full relayout.
    sideNavRecyclerView.setHasFixedSize(true);
    Logger.d("get recycler adapter finished");
    sideNavAdapter.notifyDataSetChanged();
    sideNavRecyclerView.requestLayout();
  }

  public LinkedList<SearchIndex> getNavHomeList() {
    if (navHomeList == null){
      navHomeList = new LinkedList<>();
      // The entries get ids "0" and "1" in display order.
      navHomeList.add(new SearchIndex("0", getString(R.string.library_menu_layout)));
      navHomeList.add(new SearchIndex("1", getString(R.string.library_menu_playlist)));
    }
    return navHomeList;
  }

  public void refresh(LinkedList<SearchIndex> list, boolean pictureIcon){
    // Swaps the data and icon style and redraws the whole list; pictureIcon is false after a
    // layout pick and true after a playlist pick.
    sideNavAdapter.setData(list);
    sideNavAdapter.setPictureIcon(pictureIcon);
    sideNavAdapter.notifyDataSetChanged();
  }

  private void releaseAll() {
    if (sideNavAdapter != null) {
      sideNavAdapter = null;
    }

    if (sideNavRecyclerView != null) {
      // Detaches the list's child views before the reference is dropped.
      sideNavRecyclerView.removeAllViews();
      sideNavRecyclerView = null;
    }
  }
}
