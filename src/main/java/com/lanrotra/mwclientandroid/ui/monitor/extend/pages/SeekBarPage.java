/*
 * Shows and changes the audio source of one output through a text view that opens a popup list of
 * channels 1 to 4. The constructor builds the popup, then fills the text from shared output data
 * for output 0, since output is only changed later through setOutput or setupChannel. Choosing an
 * entry updates the text and sends the 1-based output and channel numbers through SendCommand.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.pages;

import android.graphics.Rect;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.ShareData;

import java.util.ArrayList;
import java.util.List;

public class SeekBarPage  {

    private static final String TAG = SeekBarPage.class.getSimpleName();
    private ListPopupWindow listPopupWindow;
    private TextView textView;
    private int output;

    public SeekBarPage(View root) {
        initChannelSpinner(root);
        initData();
    }

    /**
     * Failures such as a missing output entry are logged and leave the text unchanged.
     */
    public void initData() {
        try {
            textView.setText(String.valueOf(ShareData.getCurrentOutputData().getOutputInfoList().get(output).getAudioSource()));
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Posting the work delays it until after layout, so getHitRect returns real bounds; the hit
     * area then grows by 600 pixels on each side and is set on the child's direct parent only.
     */
    private static void increaseClickArea(View root, View chicld) {
        root.post(new Runnable() {
            public void run() {
                Rect delegateArea = new Rect();
                View delegate = chicld;

                delegate.getHitRect(delegateArea);
                delegateArea.top -= 600;
                delegateArea.bottom += 600;
                delegateArea.left -= 600;
                delegateArea.right += 600;
                TouchDelegate expandedArea = new TouchDelegate(delegateArea, delegate);
                // let the parent forward touches in the enlarged area to the child
                if (delegate.getParent() instanceof View) {
                    ((View) delegate.getParent()).setTouchDelegate(expandedArea); }
            }
        });
    }

    public void setOutput(int idx) {
        this.output = idx;
    }

    public void setupChannel(int output, int channel) {
        this.output = output;
        this.textView.setText(String.valueOf(channel));
    }

    /**
     * Both values become 1-based, so output 0 with list position 2 sends output 1, channel 3.
     */
    private void setAudioChannel(int index) {
        SendCommand.setAudioSourceCommand(
                this.output + 1,
                index + 1);
    }

    /**
     * Returns 0 when the volume lookup throws, for example for an index beyond the input list.
     */
    public int getInputChannelVolume(int index) {
        int value = 0;
        try {
            value = ShareData.getDeviceModel().getInputModels().get(index).getVolume();
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * An argument of 2 adds a fifth "File" entry; every other value gives only channels "1" to
     * "4".
     */
    private List<String> getList(int max_loop) {
        List<String> list = new ArrayList<>();
        list.clear();

        if (max_loop == 2) {
            list.add("1");
            list.add("2");
            list.add("3");
            list.add("4");
            list.add("File");
        } else {
            list.add("1");
            list.add("2");
            list.add("3");
            list.add("4");
        }

        return list;
    }

    private void initChannelSpinner(View root) {
        final ArrayAdapter<String> spinnerArrayAdapter =
                new ArrayAdapter<>(root.getContext(), R.layout.text_menu_item, getList(1));

        textView = root.findViewById(R.id.channel_text);
        textView.setTextColor(root.getResources().getColor(R.color.colorWhite));
        textView.setBackgroundColor(root.getResources().getColor(R.color.colorBlack));
        listPopupWindow = new ListPopupWindow(root.getContext(), null, R.attr.listPopupWindowStyle);
        listPopupWindow.setAdapter(spinnerArrayAdapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long arg) {
                view.setBackgroundColor(root.getResources().getColor(R.color.colorPurple));
                // The label is read from a fresh getList(1), which must match the adapter's list
                // for positions to line up.
                textView.setText(String.valueOf(getList(1).get(position)));
                setAudioChannel(position);

                listPopupWindow.dismiss();

                textView.setTextColor(root.getResources().getColor(R.color.colorWhite));
                textView.setBackgroundColor(root.getResources().getColor(R.color.colorBlack));
                } });
        textView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listPopupWindow.setAnchorView(v);
                listPopupWindow.show();
                 }});
        }
}
