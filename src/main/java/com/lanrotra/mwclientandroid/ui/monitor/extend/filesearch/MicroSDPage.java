/*
 * Lists the media files from microSD in a RecyclerView. The constructor inflates the page layout,
 * gives the initial list to a new adapter and wires the RecyclerView. Tapping a row sends a play
 * command with the file's UUID and media type, then hides the soft keyboard. refresh replaces the
 * adapter's data with a new list.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.filesearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.adapter.MicroSDAdapter;
import com.lanrotra.mwclientandroid.model.docformat.response.data.MediaInfo;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

// microSD 資料頁面。
public class MicroSDPage extends PageView {
    private final RecyclerView microsdView;
    private final MicroSDAdapter microsdAdapter;

    public MicroSDPage(Context context, LinkedList<MediaInfo> data) {
        super(context);
        // With a null root, the XML root's layout parameters are not applied until addView
        // attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.page_microsd, null);

        microsdAdapter = new MicroSDAdapter();
        microsdAdapter.setData(data);

        microsdView = view.findViewById(R.id.microsd_recyclerview);
        // Must run after the adapter is created and the RecyclerView is found, because it uses
        // both fields.
        microsdView(context);

        this.addView(view);
        Logger.d("Hello! microSD Page");
    }

    private void microsdView(Context context) {
        // Item Click，僅在尚未設定時註冊
        if (!microsdAdapter.isClickListenerExist()) {
            Logger.d("microsdAdapter.isClickListenerExist()...  ");
            microsdAdapter.SetOnItemClickListener(new MicroSDAdapter.OnItemClickListener() {
                final CardView currentView = null;
                final int currentPosition = -1;

                @Override
                public void onItemClick(View view, MediaInfo data) {
                    // 按下 mediaRow 後播放該媒體檔
                    SendCommand.playMediaFile(data.getMediaUUID(), data.getMediaType());
                    // Hides the keyboard using the window token of the tapped row.
                    closeKeyboard(view);
                }
            });
        }

        // The adapter is attached whether or not a listener was registered just now.
        microsdView.setAdapter(microsdAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        microsdView.setLayoutManager(manager);
        microsdView.setHasFixedSize(true);
        Logger.d("get microSD recycler adapter finished");
    }

    // override from PageView
    @Override
    public void refresh(LinkedList<MediaInfo> data) {
        // Only hands the new list to the adapter; no notify call is made here.
        microsdAdapter.setData(data);
    }

    // 將軟鍵盤隱藏
    private void closeKeyboard(View view) {
        // Flags 0 means no extra hide conditions are applied.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
