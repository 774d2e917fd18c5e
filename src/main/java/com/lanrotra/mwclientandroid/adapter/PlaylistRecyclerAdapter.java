/*
 * Shows each playlist as a card with its name and a horizontally scrolling inner list of its
 * items. setData keeps only the entries whose UUID passes SearchMapUtil.checkLayoutList and
 * empties the per-UUID cache of inner adapters. onBindViewHolder then builds one
 * PlaylistInnerRecyclerAdapter for a UUID the first time it is bound, fed from
 * SearchMapUtil.getPlaylist(uuid).getShowList(), and reattaches that same adapter on later binds.
 * setData has to run before any binding because it creates the cache map, and it does not notify
 * the RecyclerView, so callers refresh it afterwards.
 */
package com.lanrotra.mwclientandroid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.SearchIndex;
import com.lanrotra.mwclientandroid.util.SearchMapUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class PlaylistRecyclerAdapter extends RecyclerView.Adapter<PlaylistRecyclerAdapter.VersionViewHolder>{

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    private int viewRID = 0;
    private LinkedList<SearchIndex> playlistModels;

    // Map<UUID , Adapter>
    private Map<String, PlaylistInnerRecyclerAdapter> layoutlist;

    /**
     * Returns false and leaves the current list and cache untouched when models is null. Clearing
     * the cache means every playlist gets a freshly built inner adapter, with current show-list
     * data, the next time it is bound.
     */
    public boolean setData(LinkedList<SearchIndex> models){
        if(models == null)
            return false;

        if(playlistModels == null)
            playlistModels = new LinkedList<SearchIndex>();

        playlistModels.clear();
        if(layoutlist == null)
            layoutlist = new HashMap<String, PlaylistInnerRecyclerAdapter>();
        layoutlist.clear();

        // Entries are filtered rather than copied whole. For example, three entries where only the
        // second UUID passes checkLayoutList leave a one-entry list, so getItemCount becomes 1.
        for(int i =0 ; i < models.size() ; i++){
            if(SearchMapUtil.checkLayoutList(models.get(i).getUUID())){
                playlistModels.add(models.get(i));
            }
        }

        return  true;
    }

    @Override
    public VersionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_playlist_adapter_recyclerlist_item, parent, false);
        return new VersionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VersionViewHolder holder, int position) {
        holder.cardItemLayout.setCardBackgroundColor(holder.itemView.getResources().getColor(R.color.colorBlack));
        holder.recyclerView.setBackgroundColor(holder.itemView.getResources().getColor(R.color.colorBlack));
        holder.description.setText(playlistModels.get(position).getName());
        String mUUID = playlistModels.get(position).getUUID();

        Logger.d("check uuid " + mUUID);
        PlaylistInnerRecyclerAdapter playlistInnerRecyclerAdapter;
        // Inner adapters are kept per UUID, not per holder. A recycled holder that binds a
        // playlist already seen gets the cached adapter back instead of a rebuilt one.
        if(SearchMapUtil.getPlaylist(mUUID) !=  null && layoutlist.get(mUUID) == null) {
            Logger.d("construct inner adapter");
            playlistInnerRecyclerAdapter = new PlaylistInnerRecyclerAdapter();
            layoutlist.put(mUUID, playlistInnerRecyclerAdapter);
            playlistInnerRecyclerAdapter.setData(SearchMapUtil.getPlaylist(mUUID).getShowList());
            holder.recyclerView.setAdapter(playlistInnerRecyclerAdapter);
            // The horizontal layout manager is set here when the inner adapter is first built,
            // and on later binds for holders that do not have one yet.
            LinearLayoutManager innerLayout = new LinearLayoutManager(holder.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerView.setLayoutManager(innerLayout);
            holder.recyclerView.setHasFixedSize(false);
        }
        else{
            // The cached adapter is set again because a recycled holder may still be showing
            // another playlist's adapter. The layout manager is added only when missing, so a
            // holder keeps the one it received on an earlier bind.
            playlistInnerRecyclerAdapter = layoutlist.get(mUUID);
            holder.recyclerView.setAdapter(playlistInnerRecyclerAdapter);
            if(holder.recyclerView.getLayoutManager() == null) {
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                holder.recyclerView.setHasFixedSize(false);
            }
            Logger.d("construct inner adapter fail");
        }

        // Refreshes the inner list and asks for a new layout so the nested list can change size
        // with its content, which setHasFixedSize(false) permits.
        playlistInnerRecyclerAdapter.notifyDataSetChanged();
        holder.recyclerView.requestLayout();
    }

    @Override
    public int getItemCount() {
        // Reports zero until setData has created the list, so no bind happens before the cache map
        // exists.
        if(playlistModels == null)
            return 0;
        else
            return playlistModels.size();
    }

    /**
     * Holds the card, its title, and the nested RecyclerView that displays the playlist's items.
     */
    class VersionViewHolder extends RecyclerView.ViewHolder {
        CardView cardItemLayout;
        TextView description;
        LinearLayout mBackground;
        RecyclerView recyclerView;

        public VersionViewHolder(View itemView) {
            super(itemView);
            cardItemLayout = (CardView) itemView.findViewById(R.id.cardlist_item);
            description = (TextView) itemView.findViewById(R.id.listitem_name);
            mBackground = (LinearLayout) itemView.findViewById(R.id.recyclerlists_layout);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }

    // Construct Layout Object
    private ConstraintLayout createLayout(Context context){
        ConstraintLayout mUSBLayout = new ConstraintLayout(context);
        mUSBLayout.setId(viewRID);
        viewRID++;
        ConstraintLayout.LayoutParams mParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        mUSBLayout.setLayoutParams(mParams);
        return mUSBLayout;
    }
}
