/*
 * Shows a bottom sheet that lists the layouts of one output's playlist, with a label naming the
 * layout after the current one. setData builds layoutList from the shared output data, either from
 * the constructor or from a caller. An optional temporary layout is placed right after the current
 * position. onCreateDialog inflates the sheet, builds the adapter once and then refreshAllData
 * pushes the list and updates the label. Tapping an item posts a play event on EventBus and sends
 * either a direct play command or a playlist index request. Tapping a row other than the temporary
 * one then drops the temporary entry. Pausing expands the sheet, the header and close button hide
 * it, and cancelling posts a status event.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.MainActivity;
import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.adapter.PlayingListAdapter;
import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.SearchIndex;
import com.lanrotra.mwclientandroid.model.docformat.request.data.ShowListModel;
import com.lanrotra.mwclientandroid.model.post.OutputPost;
import com.lanrotra.mwclientandroid.send.SetNextPreviousIndexCommand;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.SearchMapUtil;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Iterator;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class OutlineBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private static final String TAG = OutlineBottomSheetDialogFragment.class.getSimpleName();
    /**
     * Taken from the content view's parent in onCreateDialog and cleared in onDestroy; doclick
     * calls it without a null check.
     */
    private BottomSheetBehavior mBehavior;
    private TextView nextPlayName;
    private PlayingListAdapter adapter;
    private RecyclerView recyclerView;
    private final boolean debug;
    /**
     * Zero-based index into the shared output info list; commands sent to the device use outputTab
     * + 1.
     */
    private int outputTab = 0;
    /**
     * One entry per playlist show, in playlist order, plus the temporary layout when one is set.
     */
    private LinkedList<SearchIndex> layoutList;
    /**
     * While non-null, item clicks play by UUID instead of sending a playlist index.
     */
    private SearchIndex addTempLayoutUUID;
    /**
     * Index of the current entry in layoutList; the label shows the entry after it.
     */
    private int layoutPosition = 0;

    /**
     * Leaves layoutList empty until setData is called.
     */
    public OutlineBottomSheetDialogFragment() {
        this.debug = false;
        this.layoutList = new LinkedList<>();
    }

    /**
     * Everything but debug is filled through setData, which also creates the list.
     */
    public OutlineBottomSheetDialogFragment(int outputTab, String name, int layoutPosition, SearchIndex uuid) {
        this.debug = false;
        this.setData(outputTab, name, layoutPosition, uuid);
    }

    /**
     * Clears and rebuilds layoutList. If the show list is null or empty, the list stays empty and
     * uuid is not inserted, though addTempLayoutUUID is still stored.
     */
    public void setData(int outputTab, String name, int layoutPosition, SearchIndex uuid) {
        this.outputTab = outputTab;
        this.addTempLayoutUUID = uuid;
        this.layoutPosition = layoutPosition;

        if (this.layoutList == null) {
            this.layoutList = new LinkedList();
        }

        this.layoutList.clear();
        // outputTab must be a valid index into the shared output list.
        LinkedList<ShowListModel> showList = ShareData.getCurrentOutputData().getOutputInfoList().get(outputTab).getPlaylistContent().getShowList();
        if (showList != null && showList.size() > 0) {
            Iterator showIterator = showList.iterator();

            while (showIterator.hasNext()) {
                ShowListModel showListModel = (ShowListModel) showIterator.next();
                // A placeholder keeps list positions equal to playlist positions when a show has
                // no UUID.
                if (showListModel.getUUID() == null) {
                    this.layoutList.add(new SearchIndex("NULL", "NULL"));
                } else {
                    this.layoutList.add(new SearchIndex(showListModel.getUUID(), SearchMapUtil.getLayout(showListModel.getUUID()).getLayoutName()));
                }
            }

            // The temporary layout is inserted right after the current position
            if (uuid != null) {
                this.layoutPosition = layoutPosition + 1;
                // With shows A, B, C, layoutPosition 1 and temporary layout T, the list becomes A,
                // B, T, C and layoutPosition is 2, so the label shows C.
                this.layoutList.add(this.layoutPosition, uuid);
                Log.w("BottomSheet__(addTempLayoutUUID)", this.layoutList.get(this.layoutPosition).getName() + " , " + this.layoutList.get(this.layoutPosition).getUUID());
            }

            // Logs the final list, one line per entry.
            Iterator layoutIterator = this.layoutList.iterator();

            while (layoutIterator.hasNext()) {
                SearchIndex index = (SearchIndex) layoutIterator.next();
                Log.w("BottomSheet__LayoutList", index.getName() + " , " + index.getUUID());
            }

        }
    }

    /**
     * The adapter is null before the first onCreateDialog and after onDestroy, so only the label
     * refresh runs then.
     */
    private void refreshAllData() {
        if (this.adapter != null) {
            this.adapter.setData(this.layoutList);
        }

        this.refresh();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(this.getContext(), R.layout.monitor_playinglistdialogfragment, null);
        dialog.setContentView(view);
        this.recyclerView = view.findViewById(R.id.recyclerview);
        // The content view has a parent only after setContentView, so this call must come after
        // it.
        this.mBehavior = BottomSheetBehavior.from((View) view.getParent());
        LinearLayout linearLayout01 = (LinearLayout) view.findViewById(R.id.preset_one_list);
        // A touch listener runs for every motion event of a gesture, so only the down event
        // posts. Returning false leaves the event unconsumed.
        linearLayout01.setOnTouchListener((view1, motionEvent) -> {
            if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            this.doclick(false);
            // getActivity is cast to MainActivity; the post carries its output status, code 7 and
            // "true".
            EventBus.getDefault().post(new OutputPost(((MainActivity) this.getActivity()).getOutputStatus(), 7, "true"));
            return false;
        });
        ImageButton btnClose01 = (ImageButton) view.findViewById(R.id.outputone_bottomsheet_close);
        // Unlike the header, this listener hides the sheet on every motion event of a gesture, and
        // it does not consume the event either.
        btnClose01.setOnTouchListener((view1, motionEvent) -> {
            this.doclick(false);
            return false;
        });
        this.nextPlayName = (TextView) view.findViewById(R.id.dialog_next);
        // The adapter is built once per fragment; onDestroy nulls it, so a later onCreateDialog
        // builds a new one.
        if (this.adapter == null) {
            this.layoutView(this.getContext());
        }

        this.refreshAllData();
        return dialog;
    }

    /**
     * Wraps to the first entry: with 4 entries, position 1 gives 2 and position 3 gives 0.
     */
    private int getNextPosition(int position) {
        return position + 1 < this.layoutList.size() ? position + 1 : 0;
    }

    /**
     * Sets the label to the entry after layoutPosition; an empty or null list leaves the label as
     * it is.
     */
    private void data() {
        if (this.layoutList != null) {
            if (this.layoutList.size() < 1) {
                return;
            }

            this.setNextPlayName(this.layoutList.get(this.getNextPosition(this.layoutPosition)).getName());
        }

    }

    private void layoutView(Context context) {
        if (this.adapter == null) {
            this.adapter = new PlayingListAdapter();
        }

        // The click listener, layout manager and adapter are attached only when the adapter's
        // setData returns true.
        if (this.adapter.setData(this.layoutList)) {
            this.adapter.SetOnItemClickListener(new PlayingListAdapter.OnItemClickListener() {
                public void onItemClick(int position) {
                    // The label moves to the entry after the clicked one, wrapping at the end.
                    OutlineBottomSheetDialogFragment.this.setNextPlayName(OutlineBottomSheetDialogFragment.this.layoutList.get(OutlineBottomSheetDialogFragment.this.getNextPosition(position)).getName());
                    // The play event carries code 1, the clicked layout's UUID and its position as
                    // the layout index.
                    OutputPost playPost = new OutputPost(OutlineBottomSheetDialogFragment.this.outputTab, 1, OutlineBottomSheetDialogFragment.this.layoutList.get(position).getUUID());
                    playPost.setLayoutIndex(position);
                    EventBus.getDefault().post(playPost);
                    // While the temporary entry is in the list, rows after it sit one place past
                    // their playlist index, so this path plays by UUID with the one-based output
                    // number.
                    if (OutlineBottomSheetDialogFragment.this.addTempLayoutUUID != null) {
                        SendCommand.playLayoutCommand(OutlineBottomSheetDialogFragment.this.layoutList.get(position).getUUID(), String.valueOf(OutlineBottomSheetDialogFragment.this.outputTab + 1));
                    } else {
                        // Without a temporary entry, list positions match playlist positions, so
                        // the position is sent with the output's auto-play flag.
                        EventBus.getDefault().post(new ChannelMappingRequest((new SetNextPreviousIndexCommand()).SetNextPreviousIndexCommand(OutlineBottomSheetDialogFragment.this.outputTab + 1, position, ShareData.getCurrentOutputData().getOutputInfoList().get(OutlineBottomSheetDialogFragment.this.outputTab).isPlaylistAuto())));
                    }

                    Log.d("position", position + " , output = " + OutlineBottomSheetDialogFragment.this.outputTab);

                    // Once another layout is chosen, the temporary layout is dropped from the list
                    if (OutlineBottomSheetDialogFragment.this.addTempLayoutUUID != null && !OutlineBottomSheetDialogFragment.this.layoutList.get(position).getUUID().equals(OutlineBottomSheetDialogFragment.this.addTempLayoutUUID.getUUID())) {
                        // Clicking the temporary entry itself keeps it; any other click removes
                        // it, and later clicks take the index-request path.
                        OutlineBottomSheetDialogFragment.this.layoutList.remove(OutlineBottomSheetDialogFragment.this.addTempLayoutUUID);
                        OutlineBottomSheetDialogFragment.this.addTempLayoutUUID = null;
                    }

                    // The list is handed back and redrawn so that a removed temporary entry
                    // disappears.
                    OutlineBottomSheetDialogFragment.this.adapter.setData(OutlineBottomSheetDialogFragment.this.layoutList);
                    OutlineBottomSheetDialogFragment.this.adapter.notifyDataSetChanged();
                }
            });
            this.recyclerView.setAdapter(this.adapter);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            this.recyclerView.setLayoutManager(manager);
            this.recyclerView.setHasFixedSize(true);
            this.adapter.notifyDataSetChanged();
        }

    }

    /**
     * The label is only written once the adapter exists, and a null name leaves it unchanged.
     */
    private void setNextPlayName(String layoutName) {
        if (this.adapter != null && layoutName != null) {
            this.nextPlayName.setText(layoutName);
        }

    }

    private void refresh() {
        if (this.recyclerView != null) {
            this.recyclerView.requestLayout();
        }

        // An empty list must be skipped here, because getNextPosition would return 0 and get(0)
        // would throw.
        if (this.layoutList != null && this.layoutList.size() > 0 && this.layoutList.get(this.getNextPosition(this.layoutPosition)) != null) {
            this.setNextPlayName(this.layoutList.get(this.getNextPosition(this.layoutPosition)).getName());
        }

    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Expands the sheet whenever the fragment pauses.
     */
    public void onPause() {
        super.onPause();
        this.doclick(true);
    }

    /**
     * Drops the view references and clears the RecyclerView's children.
     */
    public void onDestroy() {
        super.onDestroy();
        if (this.nextPlayName != null) {
            this.nextPlayName = null;
        }

        if (this.adapter != null) {
            this.adapter = null;
        }

        if (this.recyclerView != null) {
            this.recyclerView.removeAllViews();
            this.recyclerView = null;
        }

        if (this.mBehavior != null) {
            this.mBehavior = null;
        }

    }

    // true expands the sheet, false hides it
    private void doclick(boolean bool) {
        // 3 and 5 are the values of BottomSheetBehavior.STATE_EXPANDED and STATE_HIDDEN.
        if (bool) {
            this.mBehavior.setState(3);
        } else {
            this.mBehavior.setState(5);
        }

    }

    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Same status post as the header tap, with an extra argument 0.
        EventBus.getDefault().post(new OutputPost(((MainActivity) this.getActivity()).getOutputStatus(), 7, "true", 0));
    }
}
