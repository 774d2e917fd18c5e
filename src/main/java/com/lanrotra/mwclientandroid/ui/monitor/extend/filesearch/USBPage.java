/*
 * Lists the media files from USB in a RecyclerView. The constructor inflates the page, loads the
 * initial list into a new adapter and wires the RecyclerView. Tapping a row sends a play command
 * with the file's UUID and type, then hides the soft keyboard. refresh swaps in a new list.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.filesearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.adapter.USBAdapter;
import com.lanrotra.mwclientandroid.model.docformat.response.data.MediaInfo;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

// USB 資料頁面。
public class USBPage extends PageView {
    private final RecyclerView USBView;
    private final USBAdapter USBAdapter;

    public USBPage(Context context, LinkedList<MediaInfo> data) {
        super(context);
        // With a null root, the XML root's layout parameters are not applied until addView
        // attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.page_usb, null);

        USBAdapter = new USBAdapter();
        USBAdapter.setData(data);

        USBView = view.findViewById(R.id.usb_recyclerview);
        // Runs after the adapter and RecyclerView fields are set, since it uses both.
        USBView(context);

        this.addView(view);
        Logger.d("Hello! USB Page");
    }

    private void USBView(Context context) {
        // Item Click，僅在尚未設定時註冊
        if (!USBAdapter.isClickListenerExist()) {
            USBAdapter.SetOnItemClickListener(new USBAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, MediaInfo data) {
                    // 按下 mediaRow 後播放該媒體檔
                    SendCommand.playMediaFile(data.getMediaUUID(), data.getMediaType());
                    // Hides the keyboard through the tapped row's window token.
                    closeKeyboard(view);
                }
            });
        }

        USBView.setAdapter(USBAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        USBView.setLayoutManager(manager);
        USBView.setHasFixedSize(true);
        Logger.d("get USB recycler adapter finished");
    }

    // override from PageView
    @Override
    public void refresh(LinkedList<MediaInfo> data) {
        // Only passes the list to the adapter; nothing here notifies the RecyclerView.
        USBAdapter.setData(data);
    }

    // 將軟鍵盤隱藏
    private void closeKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
