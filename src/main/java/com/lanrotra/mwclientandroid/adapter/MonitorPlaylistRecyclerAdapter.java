/*
 * Lists SearchIndex entries as cards that show each name with the same preset icon, and tracks one
 * tapped row in currentPosition. onBindViewHolder paints the row at currentPosition blue and marks
 * its background selected, and paints every other row gray. A tap updates currentPosition and
 * reports the card and position to the optional listener. The colors change when the rows are next
 * bound.
 */
package com.lanrotra.mwclientandroid.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.SearchIndex;

import java.util.LinkedList;

public class MonitorPlaylistRecyclerAdapter extends RecyclerView.Adapter<MonitorPlaylistRecyclerAdapter.VersionViewHolder> {
    @NonNull
    final String TAG = MonitorPlaylistRecyclerAdapter.class.getSimpleName();
    private int currentPosition = RecyclerView.NO_POSITION;

    private LinkedList<SearchIndex> layoutModels;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    OnItemClickListener clickListener;

    public MonitorPlaylistRecyclerAdapter() {
        android.util.Log.d(TAG, "MonitorPlaylistRecyclerAdapter...  ");
        // layoutModels is always null at this point, so a new empty list is made; setLayoutModels
        // relies on it being non-null.
        layoutModels = ( layoutModels == null)? new LinkedList<>(): layoutModels;
        currentPosition = RecyclerView.NO_POSITION;
    }

    /**
     * Null input is ignored. Otherwise entries are appended to the current list without clearing
     * it, so two calls keep both sets. No change notification is sent, so the caller must refresh
     * the view.
     */
    public void setLayoutModels(final LinkedList<SearchIndex> rawModels) {
        if (rawModels == null) {
            return;
        }
        LinkedList<SearchIndex> models = ((rawModels == null) ? (new LinkedList<>()) : rawModels);
        for (SearchIndex e : models) {
            layoutModels.add(e);
        }
    }

    @Override
    @NonNull
    public VersionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.monitor_playlist_recyclerlist_item, parent, false);
        VersionViewHolder holder = new VersionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VersionViewHolder holder, int position) {
        holder.description.setText((layoutModels.get(position).getName()));
        holder.thumbnail.setImageResource(R.drawable.ic_preset5);
        // Both branches reset the color and the selected flag, so a recycled view that was
        // highlighted for another row does not keep that state.
        if (position == currentPosition) {
            holder.cardItemLayout.setCardBackgroundColor(holder.itemView.getResources().getColor(R.color.colorBlue));
            holder.mBackground.setSelected(true);
        } else {
            holder.cardItemLayout.setCardBackgroundColor(holder.itemView.getResources().getColor(R.color.colorGray));
            holder.mBackground.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return layoutModels == null ? 0 : layoutModels.size();
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.clickListener = mItemClickListener;
    }

    public boolean isClickListenerExist() {
        return this.clickListener != null ? true : false;
    }

    class VersionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardItemLayout;
        TextView description;
        ImageView thumbnail;
        LinearLayout mBackground;

        public VersionViewHolder(@NonNull View itemView) {
            super(itemView);
            Log.d(TAG, "VersionViewHolder...  ");
            cardItemLayout = itemView.findViewById(R.id.cardlist_item);
            description = itemView.findViewById(R.id.listitem_name);
            thumbnail = itemView.findViewById(R.id.listitem_image);
            mBackground = itemView.findViewById(R.id.recyclerlists_layout);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Tapping a different row sets the card's flag to true; tapping the current row leaves
            // the flag as it was.
            cardItemLayout.setSelected(currentPosition != getAdapterPosition() || cardItemLayout.isSelected());
            currentPosition = getAdapterPosition();
            // The listener is optional here; without one, a tap only moves currentPosition.
            if (clickListener != null) {
                clickListener.onItemClick(cardItemLayout, getAdapterPosition());
            }
        }
    }

}
