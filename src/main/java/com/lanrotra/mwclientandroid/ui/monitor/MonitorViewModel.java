/*
 * Holds LiveData for the monitor screen's output pager adapter and a fixed "Monitor" text. The
 * adapter holder is null until setOutputManager runs, and each call replaces both the adapter and
 * its LiveData, so observers must attach after the call. The text holder is set up in the
 * constructor.
 */
package com.lanrotra.mwclientandroid.ui.monitor;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanrotra.mwclientandroid.adapter.MonitorOutputPagerAdapter;
import com.lanrotra.mwclientandroid.adapter.MonitorPlaylistRecyclerAdapter;

public class MonitorViewModel extends ViewModel {

    private MutableLiveData<MonitorOutputPagerAdapter> mOutputAdapter;
    private MutableLiveData<MonitorPlaylistRecyclerAdapter> playlistAdapter;
    private MutableLiveData<String> mText;



    public MonitorViewModel() {
        setTextView();
    }

    public void setOutputManager(MonitorFragment monitorFragment, FragmentManager fragmentManager) {
        // The adapter receives the fragment and its child FragmentManager.
        MonitorOutputPagerAdapter adapter = new MonitorOutputPagerAdapter(monitorFragment,fragmentManager);

        // A new holder is made on each call, so observers of an earlier holder receive no later
        // adapters.
        mOutputAdapter = new MutableLiveData<>();
        mOutputAdapter.setValue(adapter);
    }

    public LiveData<MonitorOutputPagerAdapter>getOutputAdapter(){
        return mOutputAdapter;
    }

    private void playListData() {
        // Builds a playlist adapter and wraps it in its own LiveData holder.
        MonitorPlaylistRecyclerAdapter adapter = new MonitorPlaylistRecyclerAdapter();
        playlistAdapter =  new MutableLiveData<>();
        playlistAdapter.setValue(adapter);
    }

    public void setTextView() {
        // Also replaces the holder, so observers of an earlier instance will not see updates made
        // after this call.
        mText = new MutableLiveData<>();
        mText.setValue("Monitor");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
