/*
 * Lists side-navigation entries as white cards showing each entry's name and an icon, and passes
 * taps to a registered listener with the position and entry name. The constructor creates the
 * backing list and setData refills it. setData does not notify the RecyclerView, so callers
 * refresh it themselves. The icon is chosen at bind time through the pictureIcon flag, which is
 * shared across binds and can also be set from outside.
 */
package com.lanrotra.mwclientandroid.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.SearchIndex;

import java.util.LinkedList;

public class SideNavAdapter extends RecyclerView.Adapter<SideNavAdapter.innerViewHolder> {

    final String TAG = SideNavAdapter.class.getSimpleName();
    /**
     * Selects the playlist icon when true and the layout icon when false. Binding a row named
     * "Layout" or "Playlist" overwrites it.
     */
    private boolean pictureIcon = false;
    private LinkedList<SearchIndex> itemModel;
    OnItemClickListener clickListener;

    public SideNavAdapter(){
        Log.d(TAG, "SideNavAdapter...  ");
        if(itemModel == null)
            itemModel = new LinkedList<SearchIndex>();
    }

    /**
     * Copies the given entries into the list the constructor created, replacing any earlier
     * contents. The list is never null after construction, so a successful call returns true.
     */
    public boolean setData(LinkedList<SearchIndex> models){
        if(itemModel == null)
            return false;
        itemModel.clear();
        for(SearchIndex model : models){
            itemModel.add(model);
        }
        return true;
    }

    public void setPictureIcon(boolean status){
        pictureIcon =status;
    }

    @Override
    public innerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_side_nav, parent, false);
        return new innerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(innerViewHolder holder, int position) {
        holder.description.setText(itemModel.get(position).getName());
        holder.itemLayout.setCardBackgroundColor(holder.itemView.getResources().getColor(R.color.colorWhite));
        // Only these two names set the flag. A row with any other name shows whichever icon the
        // flag last chose, either from setPictureIcon or from the row bound just before it, so its
        // icon depends on bind order.
        if (itemModel.get(position).getName().equals("Layout"))
            pictureIcon = false;
        else if (itemModel.get(position).getName().equals("Playlist"))
            pictureIcon = true;
        if(pictureIcon){
            holder.thumbnail.setImageResource(R.drawable.playlist_24dp);
        }
        else {
            holder.thumbnail.setImageResource(R.drawable.layout_white_24dp);
        }
    }

    @Override
    public int getItemCount() {
        if(itemModel == null)
            return 0;
        else
            return itemModel.size();
    }

    class innerViewHolder  extends RecyclerView.ViewHolder implements  View.OnClickListener{
        CardView itemLayout;
        TextView description;
        ImageView thumbnail;
        ConstraintLayout mBackground;

        public innerViewHolder(View itemView) {
            super(itemView);
            Log.d(TAG, "innerViewHolder...  ");
            itemLayout = (CardView) itemView.findViewById(R.id.itemSideNav_cardView);
            description = (TextView) itemView.findViewById(R.id.itemSideNavTextView);
            thumbnail = (ImageView) itemView.findViewById(R.id.itemSideNav_image);
            mBackground = (ConstraintLayout) itemView.findViewById(R.id.itemSideNav_layout);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
           // A tap on a view whose row was removed or is not yet laid out gives NO_POSITION and is
           // dropped. The listener receives the card view rather than v.
           int position = getAdapterPosition();
           if (position == RecyclerView.NO_POSITION)
               return;
           // The listener is called without a null check, so it must be registered through
           // SetOnItemClickListener before rows can be tapped. isClickListenerExist lets callers
           // check this first.
           clickListener.onItemClick(itemLayout, position, itemModel.get(position).getName());
        }
    }

    public void SetOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public boolean isClickListenerExist(){
        return (null != clickListener);
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, String mName);
    }
}
