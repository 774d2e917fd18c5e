/*
 * Lists saved layouts as gray cards, each showing a name and a drawn preview. Entries are search
 * indexes. When a card is bound, its UUID is looked up through SearchMapUtil to find the full
 * layout model, and that model's regions and size are handed to the preview view.
 */
package com.lanrotra.mwclientandroid.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.SearchIndex;
import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.ui.other.LayoutPreviewView;
import com.lanrotra.mwclientandroid.util.SearchMapUtil;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

public class LayoutRecyclerAdapter extends RecyclerView.Adapter<LayoutRecyclerAdapter.VersionViewHolder> {
    final String TAG = LayoutRecyclerAdapter.class.getSimpleName();
    /**
     * Private copy of the entries, filled element by element in setData and created empty in the
     * constructor.
     */
    private LinkedList<SearchIndex> layoutModels;

    public LayoutRecyclerAdapter(){
        Log.d(TAG,"LayoutRecyclerAdapter...  ");
        if(layoutModels ==null) layoutModels = new LinkedList<>();
        layoutModels.clear();
    }

    /**
     * The old entries are replaced with those from the given list. The caller still has to notify
     * the adapter to redraw.
     */
    public boolean setData(LinkedList<SearchIndex> layouts){
        if(layoutModels == null) return false;
        layoutModels.clear();
        for(SearchIndex layout: layouts){
            layoutModels.add(layout);
        }
        return true;
    }

    @Override
    public VersionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.library_layout_adapter_recyclerlist_item,parent,false);
        return new VersionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VersionViewHolder holder, int position) {
        Logger.d("bind view holder: with layout "+position+":" + layoutModels.get(position).getName());
        holder.cardItemLayout.setCardBackgroundColor(holder.itemView.getResources().getColor(R.color.colorGray));
        holder.description.setText(layoutModels.get(position).getName());
        callPreview(layoutModels.get(position), holder);
    }

    private void callPreview(SearchIndex searchIndex, VersionViewHolder holder){
        // The UUID lookup has to return a layout, since its result is used without a null check.
        LayoutModel layoutModel = SearchMapUtil.getLayout(searchIndex.getUUID());
        // The preview gets the thumbnail's layout-param width and height together with the
        // layout's own DPV width and height.
        holder.thumbnail.setRegionList(layoutModel.getRegionInfo(), holder.thumbnail.getLayoutParams().width,
                holder.thumbnail.getLayoutParams().height, layoutModel.getDPV_Width(), layoutModel.getDPV_Height());
    }

    @Override
    public int getItemCount() {
        return layoutModels ==null?0: layoutModels.size();
    }

    class VersionViewHolder extends RecyclerView.ViewHolder{
        CardView cardItemLayout;
        TextView description;
        LayoutPreviewView thumbnail;
        LinearLayout mBackground;
        public VersionViewHolder(View view){
            super(view);
            cardItemLayout = (CardView)view.findViewById(R.id.cardlist_item);
            description = (TextView)view.findViewById(R.id.listitem_name);
            thumbnail = (LayoutPreviewView)view.findViewById(R.id.listitem_image);
            mBackground = view.findViewById(R.id.recyclerlists_layout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
