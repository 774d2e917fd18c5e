/*
 * Shows the regions of one output's layout as a reorderable list. The regions are copied from
 * ShareData's current output data into a local list that feeds OrderListRecyclerAdapter. The
 * output is chosen by index with setOutputTab, and until that index is non-negative, refresh
 * leaves the list empty. Dragging rows up or down moves them in the adapter through an
 * ItemTouchHelper, while the toolbar and the back icon both send the same action to the
 * MonitorCallback.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.adapter.OrderListRecyclerAdapter;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;
import com.lanrotra.mwclientandroid.ui.library.extend.PageView;
import com.lanrotra.mwclientandroid.ui.monitor.MonitorCallback;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

/**
 * Extending PageView is why VISIBLE and GONE can be used unqualified in setVisible.
 */
public class RegionOrderPage extends PageView{

  private View root;

  private final MonitorCallback callback;

  // control bar
  private LinearLayout toolbarsLayout;
  private ImageView back;

  //list of region's order
  private LinkedList<RegionJson> orderData;
  private RecyclerView orderListView;

  // region order view
  private ConstraintLayout layout;
  private OrderListRecyclerAdapter orderAdapter;
  // output index data
  private int outputTab;

  public RegionOrderPage(View view, MonitorCallback callback) {
    super(view.getContext());

    // -1 means no output is chosen yet; refresh returns early until setOutputTab gives a
    // non-negative index.
    outputTab = -1;

    this.callback = callback;
    this.root = view;
    layout = view.findViewById(R.id.page_order_layout);

    // init toolbars
    toolbarsLayout = view.findViewById(R.id.order_toolbars);
    // The whole toolbar and the back icon share one listener, so a tap anywhere on the bar acts as
    // back.
    toolbarsLayout.setOnClickListener(backClick);
    back = view.findViewById(R.id.order_back);
    back.setOnClickListener(backClick);

    if(orderData == null) orderData = new LinkedList<>();

    adapterWork();
    Logger.d("order >>> RegionOrderPage");
  }

  public void setOutputTab(int output_tab) {
    // Only stores the index; the caller must call refresh afterwards to load that output's
    // regions.
    this.outputTab = output_tab;
  }

  private void adapterWork() {
    if(orderAdapter == null) orderAdapter = new OrderListRecyclerAdapter();
    orderAdapter.setData(orderData, outputTab);
    // With outputTab still -1 this refresh does nothing, so the list starts empty. It does not
    // touch orderListView, which is why it can run before the view is found.
    refresh();

    orderListView = root.findViewById(R.id.order_recyclerview);
    orderListView.setAdapter(orderAdapter);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(root.getContext());   // linear layout must use LinearLayoutManager
    orderListView.setLayoutManager(mLayoutManager);
    orderListView.setHasFixedSize(true);
    orderListView.requestLayout();

    // Attached last, because the helper binds to orderListView, which is only found above.
    swap();

  }

  private final View.OnClickListener backClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      callback.sendAction(2001);
    }
  };

  private void swap(){
    // Up and down allow rows to be dragged to reorder them; left and right allow swipes.
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
      @Override
      public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        orderAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition()); // 交換
        orderAdapter.setMovePosition(viewHolder.getAdapterPosition(),target.getAdapterPosition());      // 數據交換
        // Returning false means ItemTouchHelper does not call onMoved; the move is already applied
        // by the two adapter calls above.
        return false;
      }

      @Override
      public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        Logger.d("direction = " + direction);
        // Swipes remove nothing; the swiped row is only rebound at its position.
        orderAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
      }
    };
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
    itemTouchHelper.attachToRecyclerView(orderListView);   // 藉由 recyclerView 來綁定 ItemTouchHelper
  }

  public void setVisible(boolean b) {
    layout.setVisibility(b? VISIBLE : GONE);
  }

  @Override
  public void refresh() {
    // new list
    if( root == null || ShareData.getCurrentOutputData() == null) return;

    if(outputTab < 0) return;
    orderData.clear();
    // Example: setOutputTab(1) then refresh copies the regions of the second output. An outputTab
    // past the end of the output list makes get throw.
    for(RegionJson json : ShareData.getCurrentOutputData().getOutputInfoList().get(outputTab).getLayoutContent().getRegionInfo()){
      orderData.add(json);
    }

    orderAdapter.setData(orderData, outputTab);
    orderAdapter.notifyDataSetChanged();
  }

  public void releaseView() {
    if(orderData != null) {
      // After release, refresh would fail on the null orderData, so the page must not be refreshed
      // again.
      orderData.clear();
      orderData = null;
    }
    if(orderAdapter != null){
      orderAdapter = null;
    }
    if(layout != null){
      layout.removeAllViews();
      layout = null;
    }
  }
}
