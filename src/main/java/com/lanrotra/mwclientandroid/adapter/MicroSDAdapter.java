/*
 * Shows the media entries whose storage value is 2 as a single-selection list of cards, each with
 * the media name and an icon chosen by media type. setData filters the input, replaces the list
 * and refreshes every row. onBindViewHolder draws a row and highlights it when its index matches
 * currentPosition. A tap records the position, colors the tapped card, and sends an "Un_Select"
 * payload to every other row so the partial bind clears their highlight. It then passes the card
 * and its MediaInfo to the registered listener.
 */
package com.lanrotra.mwclientandroid.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.docformat.response.data.MediaInfo;

import java.util.LinkedList;
import java.util.List;

public class MicroSDAdapter extends RecyclerView.Adapter<MicroSDAdapter.MicroSDInnerView> {

    @NonNull
    final String TAG = MicroSDAdapter.class.getSimpleName();
    /**
     * Index of the last tapped row, or NO_POSITION when none has been tapped. It is not reset by
     * setData, so after new data the row at the same index is highlighted.
     */
    private int currentPosition = RecyclerView.NO_POSITION;

    private LinkedList<MediaInfo> models;
    OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, MediaInfo info);
    }

    public MicroSDAdapter() {
        android.util.Log.d(TAG, "MicroSDRecyclerAdapter...  ");
        currentPosition = RecyclerView.NO_POSITION;
    }

    /**
     * Returns false and keeps the current list when given null. Otherwise the list is emptied and
     * refilled, so an input with no storage-2 entries leaves an empty list; notifyDataSetChanged
     * then rebinds every row.
     */
    public boolean setData(LinkedList<MediaInfo> infos) {
        if (infos == null) {
            return false;
        }
        if (models == null) {
            models = new LinkedList<>();
        }
        models.clear();
        for (MediaInfo e : infos) {
            if (e.getMediaStorage()==2)
                models.add(e);
        }
        notifyDataSetChanged();
        return true;
    }

    @Override
    @NonNull
    public MicroSDInnerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.monitor_microsd_adapter_recyclerlist_item, parent, false);
        return new MicroSDInnerView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MicroSDInnerView holder, int position) {
        holder.description.setText((models.get(position).getMediaName()));
        switch (models.get(position).getMediaType()) {
            case 0: //video
                holder.thumbnail.setImageResource(R.drawable.video_white_48dp);
                break;
            case 1: //image
                holder.thumbnail.setImageResource(R.drawable.pic_white_48dp);
                break;
            case 2: //Audio
                holder.thumbnail.setImageResource(R.drawable.music_white_48dp);
                break;
            default:
                holder.thumbnail.setImageResource(R.drawable.tag_off_36dp);
                break;
        }
        // A full bind sets the selected state from the clicked position and applies the color
        // that matches it.
        holder.cardItemLayout.setSelected(position == currentPosition);
        holder.setup(holder.cardItemLayout.isSelected());
    }

    @Override
    public void onBindViewHolder(@NonNull MicroSDInnerView holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the call falls through to the full bind. Payloads from several
        // notifyItemChanged calls can arrive merged in one list, so each is handled in turn, and
        // anything other than "Un_Select" is ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                switch (String.valueOf(payload)) {
                    case "Un_Select":
                        // Only a selected card is cleared and recolored, so rows that are already
                        // gray are left alone.
                        if (holder.cardItemLayout.isSelected()) {
                            holder.cardItemLayout.setSelected(false);
                            holder.setup(holder.cardItemLayout.isSelected());
                        }
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero before the first setData, while the list is still null.
        return models == null ? 0 : models.size();
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.clickListener = mItemClickListener;
    }

    public boolean isClickListenerExist() {
        return this.clickListener != null ? true : false;
    }

    class MicroSDInnerView extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardItemLayout;
        ConstraintLayout mBackground;
        TextView description;
        ImageView thumbnail;

        public MicroSDInnerView(@NonNull View itemView) {
            super(itemView);
            cardItemLayout = itemView.findViewById(R.id.cardlist_item);
            description = itemView.findViewById(R.id.listitem_name);
            thumbnail = itemView.findViewById(R.id.listitem_image);
            mBackground = itemView.findViewById(R.id.recyclerlists_layout);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is being removed or its data is waiting for a layout pass,
            // so the tap is dropped.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION)
                return;
            currentPosition = pos;
            cardItemLayout.setSelected(true);
            setup(cardItemLayout.isSelected());

            // Every other index gets the Un_Select payload, including off-screen ones, which are
            // instead fully bound later where position == currentPosition decides their state.
            // Example with 4 rows and a tap on row 2: rows 0, 1 and 3 are notified.
            for (int i = 0; i < models.size(); i++) {
                if (i != pos) {
                    notifyItemChanged(i, "Un_Select");
                }
            }
            // The listener must already be set, since it is called here without a null check.
            clickListener.onItemClick(cardItemLayout, models.get(pos));
        }

        /**
         * Gray when unselected, purple when selected. Both bind paths and the click handler call
         * this after setting the card's selected flag.
         */
        public void setup(boolean selected) {
            if (selected == false) {
                cardItemLayout.setCardBackgroundColor(cardItemLayout.getResources().getColor(R.color.colorGray));
            } else {
                cardItemLayout.setCardBackgroundColor(cardItemLayout.getResources().getColor(R.color.colorPurple));
            }
        }
    }

}
