/*
 * Shows SearchIndex entries as cards with the entry name and a LayoutPreviewView thumbnail of the
 * layout found for the entry's UUID. setData replaces the held list. onBindViewHolder resets each
 * recycled row and draws its preview through callPreview. A tap reports only the row position to
 * the listener.
 */
package com.lanrotra.mwclientandroid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.SearchIndex;
import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.ui.other.LayoutPreviewView;
import com.lanrotra.mwclientandroid.util.SearchMapUtil;

import java.util.LinkedList;

public class PlayingListAdapter extends RecyclerView.Adapter<PlayingListAdapter.innerViewHolder> {

    private LinkedList<SearchIndex> layoutModels;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    OnItemClickListener clickListener;

    public PlayingListAdapter() {
    }

    /**
     * Null input returns false and keeps the current list; otherwise the list is emptied and
     * refilled. No change notification is sent, so the caller refreshes the view.
     */
    public boolean setData(LinkedList<SearchIndex> rawModels) {
        if (rawModels == null) {
            return false;
        }
        layoutModels = (layoutModels == null) ? new LinkedList<>() : layoutModels;
        layoutModels.clear();
        for (SearchIndex e : rawModels) {
            layoutModels.add(e);
        }
        return true;
    }

    @Override
    @NonNull
    public innerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.library_layout_adapter_recyclerlist_item, parent, false);
        innerViewHolder holder = new innerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull innerViewHolder holder, int position) {
        // The colors and the selected flag are reset on every bind because holders are reused
        // across rows.
        holder.mBackground.setBackgroundColor(holder.mBackground.getResources().getColor(R.color.colorGray));
        holder.description.setText((layoutModels.get(position).getName()));
        holder.mBackground.setSelected(false);
        holder.cardItemLayout.setCardBackgroundColor(holder.itemView.getResources().getColor(R.color.colorBlack));

        callPreview(layoutModels.get(position), holder);
        holder.cardItemLayout.setClickable(true);
        holder.cardItemLayout.setFocusable(true);
    }

    /**
     * Looks up the LayoutModel for the UUID and hands its region info to the thumbnail, along with
     * the thumbnail's layout-param width and height and the model's DPV width and height. The
     * lookup result is used directly, so the UUID must resolve to a layout.
     */
    private void callPreview(SearchIndex item, innerViewHolder holder) {
        LayoutModel model = SearchMapUtil.getLayout(item.getUUID());
        holder.thumbnail.setRegionList(model.getRegionInfo(),
                holder.thumbnail.getLayoutParams().width,
                holder.thumbnail.getLayoutParams().height,
                model.getDPV_Width(),
                model.getDPV_Height());
    }

    @Override
    public int getItemCount() {
        // Zero until setData has created the list.
        return layoutModels == null ? 0 : layoutModels.size();
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.clickListener = mItemClickListener;
    }

    public boolean isClickListenerExist() {
        return this.clickListener != null ? true : false;
    }

    class innerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardItemLayout;
        LinearLayout mBackground;
        TextView description;
        LayoutPreviewView thumbnail;

        public innerViewHolder(@NonNull View itemView) {
            super(itemView);
            cardItemLayout = itemView.findViewById(R.id.cardlist_item);
            description = itemView.findViewById(R.id.listitem_name);
            thumbnail = itemView.findViewById(R.id.listitem_image);
            mBackground = itemView.findViewById(R.id.recyclerlists_layout);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Expects a listener to be set. A tap while the row has no adapter position is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            clickListener.onItemClick(getAdapterPosition());
        }
    }

}
