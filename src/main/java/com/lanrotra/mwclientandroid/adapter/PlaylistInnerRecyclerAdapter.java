/*
 * Shows the layouts of a playlist as black cards, each holding a LayoutPreviewView preview.
 * setData copies the ShowListModel entries. onBindViewHolder looks up each entry's LayoutModel by
 * UUID and passes it to callPreview, which draws the regions.
 */
package com.lanrotra.mwclientandroid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.docformat.request.data.ShowListModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.ui.other.LayoutPreviewView;
import com.lanrotra.mwclientandroid.util.SearchMapUtil;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

public class PlaylistInnerRecyclerAdapter extends RecyclerView.Adapter<PlaylistInnerRecyclerAdapter.VersionViewHolder> {
    private LinkedList<ShowListModel> layoutModels;

    public PlaylistInnerRecyclerAdapter() {
    }

    /**
     * Null input returns false and keeps the current list; otherwise the list is replaced and its
     * size is logged. No change notification is sent, so the caller refreshes the view.
     */
    public boolean setData(LinkedList<ShowListModel> rawModels) {
        if (rawModels == null) {
            return false;
        }
        layoutModels = (layoutModels == null) ? new LinkedList<>() : layoutModels;
        layoutModels.clear();
        for (ShowListModel e : rawModels) {
            layoutModels.add(e);
        }
        Logger.d("total layout: " + layoutModels.size());
        return true;
    }

    @Override
    @NonNull
    public VersionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.library_playlist_inner_adapter_recyclerlist_item, parent, false);
        VersionViewHolder holder = new VersionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VersionViewHolder holder, int position) {
        holder.cardItemLayout.setCardBackgroundColor(holder.itemView.getResources().getColor(R.color.colorBlack));
        callPreview(SearchMapUtil.getLayout(layoutModels.get(position).getUUID()), holder);
    }

    /**
     * A UUID with no layout skips the preview, so a recycled view keeps whatever it showed before.
     * Otherwise the region info goes to the preview with the view's layout-param width and height
     * and the model's DPV width and height.
     */
    private void callPreview(LayoutModel model, VersionViewHolder holder) {
        if (model == null){
            return;
        }
        holder.innerLayout.setRegionList(model.getRegionInfo(),
                holder.innerLayout.getLayoutParams().width,
                holder.innerLayout.getLayoutParams().height,
                model.getDPV_Width(),
                model.getDPV_Height());
    }

    @Override
    public int getItemCount() {
        // Zero until setData has created the list.
        return layoutModels == null ? 0 : layoutModels.size();
    }

    /**
     * Holds the card and its preview view; no click handling is attached to these rows.
     */
    class VersionViewHolder extends RecyclerView.ViewHolder {
        CardView cardItemLayout;
        LayoutPreviewView innerLayout;

        public VersionViewHolder(@NonNull View itemView) {
            super(itemView);
            cardItemLayout = itemView.findViewById(R.id.innerCardView);
            innerLayout = itemView.findViewById(R.id.previewItem);
        }
    }

}
