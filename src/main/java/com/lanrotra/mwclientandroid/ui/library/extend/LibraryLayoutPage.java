/*
 * Lists layout entries in a vertical RecyclerView inside a PageView. The constructor inflates
 * page_layout, binds an adapter to the list it is given, and adds the inflated root as its child.
 * refresh reloads from ShareData.getLayoutList rather than from the list passed to the
 * constructor.
 */
package com.lanrotra.mwclientandroid.ui.library.extend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.adapter.LayoutRecyclerAdapter;
import com.lanrotra.mwclientandroid.model.SearchIndex;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

public class LibraryLayoutPage extends PageView{
    private final RecyclerView layoutRecyclerView;
    private final LayoutRecyclerAdapter layoutRecyclerAdapter;


    public LibraryLayoutPage(Context context, LinkedList<SearchIndex> layoutList) {
        super(context);

        // Inflated with no parent, so the root is attached afterwards through addView.
        View root = LayoutInflater.from(context).inflate(R.layout.page_layout,null);
        layoutRecyclerAdapter = new LayoutRecyclerAdapter();
        layoutRecyclerAdapter.setData(layoutList);
        layoutRecyclerView = root.findViewById(R.id.layout_recyclerview_layout);
        // The adapter must hold its data before layoutView attaches it to the RecyclerView.
        layoutView(context);

        addView(root);
        Logger.d("Hello! PageOne");
    }

    private void layoutView(Context context) {
        layoutRecyclerView.setAdapter(layoutRecyclerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        layoutRecyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that its own size does not depend on how many rows the adapter
        // has.
        layoutRecyclerView.setHasFixedSize(true);
        Logger.d("get recycler adapter finished");

    }

    @Override
    public void refresh() {
        // Replaces the adapter data with the current shared list, then asks for a new layout pass.
        layoutRecyclerAdapter.setData(ShareData.getLayoutList());
        layoutRecyclerView.requestLayout();
    }


}
