/*
 * Lists playlist entries in a vertical RecyclerView with a black background inside a PageView. The
 * constructor inflates page_playlist, binds an adapter to the list it is given, and adds the
 * inflated root as its child. refresh reloads from ShareData.getPlaylist instead of the
 * constructor argument.
 */
package com.lanrotra.mwclientandroid.ui.library.extend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.adapter.PlaylistRecyclerAdapter;
import com.lanrotra.mwclientandroid.model.SearchIndex;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

public class LibraryPlaylistPage extends PageView{
    private final RecyclerView playlistRecyclerView;
    private final PlaylistRecyclerAdapter playlistRecyclerAdapter;

    public LibraryPlaylistPage(Context context, LinkedList<SearchIndex> playlist) {
        super(context);
        // Inflated with no parent, so the root is attached afterwards through addView.
        View root = LayoutInflater.from(context).inflate(R.layout.page_playlist,null);
        playlistRecyclerAdapter = new PlaylistRecyclerAdapter();
        playlistRecyclerAdapter.setData(playlist);
        playlistRecyclerView = root.findViewById(R.id.playlist_recyclerview_layout);
        // Paints the list area black behind its rows, using the colour resource from the context.
        playlistRecyclerView.setBackgroundColor(context.getResources().getColor(R.color.colorBlack));
        layoutView(context);

        addView(root);
        Logger.d("Hello! PageTwo");
    }

    private void layoutView(Context context) {
        playlistRecyclerView.setAdapter(playlistRecyclerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        playlistRecyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that its own size does not depend on how many rows the adapter
        // has.
        playlistRecyclerView.setHasFixedSize(true);
        Logger.d("get recycler adapter finished");
    }

    @Override
    public void refresh() {
        // Replaces the adapter data with the current shared playlist, then asks for a new layout
        // pass.
        playlistRecyclerAdapter.setData(ShareData.getPlaylist());
        playlistRecyclerView.requestLayout();
    }
}
