/*
 * Holds the regions of one output ordered by Z, highest first, and turns a reorder into a priority
 * command. setData copies and sorts the regions and stores the output index. setMovePosition swaps
 * two rows and calls sendCommands, which renumbers Z from the list order and sends one Z value per
 * region index for that output. Each row shows a fixed order icon and an icon chosen by region
 * index.
 */
package com.lanrotra.mwclientandroid.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.orhanobut.logger.Logger;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public class OrderListRecyclerAdapter extends RecyclerView.Adapter<OrderListRecyclerAdapter.VersionViewHolder> {
    @NonNull
    final String TAG = OrderListRecyclerAdapter.class.getSimpleName();
    /**
     * Zero-based output index set by setData, and -1 until then. sendCommands passes it plus one.
     */
    private int output = -1;    // output of model

    private LinkedList<RegionJson> regionModel;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int output, CardView cardItemLayout, ImageView imageView);
    }

    OnItemClickListener clickListener;

    public OrderListRecyclerAdapter() {
        android.util.Log.d(TAG, "OderListRecyclerAdapter...  ");
        regionModel = (regionModel == null) ? new LinkedList<>() : regionModel;
        regionModel.clear();
    }

    /**
     * Null input returns false and leaves both the list and output unchanged. Otherwise the list
     * is replaced, not appended to, and no change notification is sent, so the caller refreshes
     * the view.
     */
    public boolean setData(LinkedList<RegionJson> rawModels, int Out_idx) {
        if (rawModels == null) {
            return false;
        }

        output = Out_idx;
        regionModel = (regionModel == null) ? new LinkedList<>() : regionModel;
        regionModel.clear();

        int i = 0;
        for (RegionJson e : rawModels) {
            regionModel.add(e);
            android.util.Log.d(TAG, " index = " + i + " -> " + regionModel.get(i++).getRegion_Z());
        }
        // The sort puts the highest Z at index 0. Collections.sort is stable, so equal Z values
        // keep their input order.
        Collections.sort(regionModel,new OrderListRecyclerAdapter.compare());
        for (RegionJson e : regionModel) {
            android.util.Log.d(TAG, " index = " + e.getRegion_Index() + " -> " + e.getRegion_Z());
        }

        return true;
    }
    /**
     * Swaps two entries in place, so both indexes must lie within the list. Z values are not
     * swapped here; sendCommands rewrites them from the new order, so every swap sends a command
     * at once.
     */
    public void setMovePosition(int sx, int ex){
        RegionJson sxItem = regionModel.get(sx);
        RegionJson exItem = regionModel.get(ex);
        regionModel.set(sx,exItem);
        regionModel.set(ex,sxItem);
        for (RegionJson regionJson:
                regionModel) {
            Logger.d("regionModel:" + regionJson.getRegion_Index() + ":" + regionJson.getRegion_Z());
        }
        sendCommands();
    }

    private void sendCommands(){
        // The list order becomes the Z order: the first row gets 5, the next 4, and so on. With
        // three regions, Z values 5, 4 and 3 are used and zz is left at 2.
        int zz = 5;
        for (RegionJson regionJson : regionModel) {
            regionJson.setRegion_Z(zz);
            zz--;
        }
        // idxs records which of the region indexes 1 to 5 appear in the model.
        boolean[] idxs = new boolean[5];
        LinkedList<Integer> zzList = new LinkedList<>();
        // Region indexes 1..5 are searched. Entry k of zzList is the Z value of region k.
        for (int i = 0;i < 5;i++){
            // If two regions share an index, both Z values are added, so the list grows past five
            // entries.
            for (RegionJson regionJson : regionModel) {
                if (regionJson.getRegion_Index() == i+1){
                    zzList.add(regionJson.getRegion_Z());
                    idxs[i] = true;
                }
            }
        }

        // regions not in the model continue the descending Z order, each at its own index
        for (int j = 0; j < 5; j++) {
            if (!idxs[j]) {
                // Inserting at index j works because missing indexes are filled from left to
                // right, so earlier entries are already in place. Example: list order regions 3,
                // 1, 4 gets Z 5, 4, 3 and zzList [4, 5, 3]. Region 2 then gets 2 at index 1 and
                // region 5 gets 1 at index 4, giving [4, 2, 5, 3, 1].
                zzList.add(j, zz);
                zz--;
            }
        }
        SendCommand.rearrangeRegionPriority(output+1,zzList);
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.clickListener = mItemClickListener;
    }


    @Override
    @NonNull
    public VersionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.monitor_order_recyclerlist_item, parent, false);
        VersionViewHolder holder = new VersionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VersionViewHolder holder, int position) {
        // Every bind sets the same card color and order icon, so recycled rows carry no leftover
        // state.
        holder.cardItemLayout.setCardBackgroundColor(holder.itemView.getResources().getColor(R.color.colorBackgroundDarkPurple));
        holder.checkImage.setImageResource(R.drawable.ic_order);
        // Region indexes 1 to 5 pick the action_a to action_e drawables; any other index shows
        // action_a.
        int idx = regionModel.get(position).getRegion_Index();
        switch (idx) {
            case 1:
                holder.thumbnail.setImageResource(R.drawable.action_a_24dp);
                break;
            case 2:
                holder.thumbnail.setImageResource(R.drawable.action_b_24dp);
                break;
            case 3:
                holder.thumbnail.setImageResource(R.drawable.action_c_24dp);
                break;
            case 4:
                holder.thumbnail.setImageResource(R.drawable.action_d_24dp);
                break;
            case 5:
                holder.thumbnail.setImageResource(R.drawable.action_e_24dp);
                break;
            default:
                holder.thumbnail.setImageResource(R.drawable.action_a_24dp);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return regionModel == null ? 0 : regionModel.size();
    }

    public boolean isClickListenerExist() {
        return this.clickListener != null;
    }

    class VersionViewHolder extends RecyclerView.ViewHolder {
        CardView cardItemLayout;
        ConstraintLayout mBackground;
        ImageView checkImage;
        ImageView thumbnail;

        public VersionViewHolder(@NonNull View itemView) {
            super(itemView);
            cardItemLayout = itemView.findViewById(R.id.devicelist_cardlist_item);
            thumbnail = itemView.findViewById(R.id.devicelist_listitem_image);
            checkImage = itemView.findViewById(R.id.devicelist_check);
            mBackground = itemView.findViewById(R.id.devicelist_recyclerlists_layout);
        }
    }


    /**
     * Sorts by Z, highest first. It returns 1 when the first region has the lower Z, -1 when it
     * has the higher Z, and 0 when they are equal. Example: Z 2 against Z 5 gives 1, so the Z 5
     * region sorts first.
     */
    private class compare implements Comparator {
        public int compare(Object o1, Object o2) {
            RegionJson obj1 = (RegionJson) o1;
            RegionJson obj2 = (RegionJson) o2;
            return (obj1.getRegion_Z() < obj2.getRegion_Z() ? 1
                    : (obj1.getRegion_Z() > obj2.getRegion_Z()) ? -1 : 0);
        }
    }

}
