/*
 * Shows device models as black cards in a RecyclerView, keeping at most one card highlighted when
 * tapped. A tap marks that card selected and recolours it, then sends an "Un_Select" payload to
 * every other position. The payload bind clears selection only on cards that are selected, without
 * a full rebind. The registered listener then gets the card, its position, its model and the check
 * image.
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
import com.lanrotra.mwclientandroid.model.DeviceModel;

import java.util.LinkedList;
import java.util.List;

public class DeviceListRecyclerAdapter extends RecyclerView.Adapter<DeviceListRecyclerAdapter.VersionViewHolder> {
    final String TAG = DeviceListRecyclerAdapter.class.getSimpleName();
    /**
     * Private copy of the device list, filled element by element in setData, so later changes to
     * the caller's list do not show here.
     */
    private LinkedList<DeviceModel> deviceModel;
    private int prePosition = -1;
    OnItemClickListener clickListener;

    public DeviceListRecyclerAdapter(){
        Log.d(TAG,"DeviceListRecyclerAdapter...  ");
        if(deviceModel ==null) deviceModel = new LinkedList<>();
        deviceModel.clear();
        prePosition = -1;
    }

    /**
     * Null input returns false and leaves the current list unchanged; otherwise the old entries
     * are replaced. The caller still has to notify the adapter to redraw.
     */
    public boolean setData(LinkedList<DeviceModel> deviceModels){
        if(deviceModels == null) return false;
        int index = 0;
        if(deviceModel ==null) deviceModel = new LinkedList<>();
        deviceModel.clear();
        prePosition = -1;
        for(DeviceModel model: deviceModels){
            deviceModel.add(model);
            Log.d(TAG, " index = " + index + " -> " +
                    deviceModel.get(index).getName());
            index++;
        }
        return true;
    }

    @Override
    public VersionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_devicelist_cardview,parent,false);
        return new VersionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VersionViewHolder holder, int position) {
        holder.cardItemLayout.setCardBackgroundColor(holder.itemView.getResources().getColor(R.color.colorBlack));
        holder.thumbnail.setImageResource(R.drawable.device_white_48dp);
        // A full bind resets the card to black with the check image hidden. It does not clear the
        // card's selected flag.
        holder.description.setText(deviceModel.get(position).getName());
        holder.checkImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBindViewHolder(VersionViewHolder holder, int position, List<Object> payloads) {
        // Without payloads, the base method runs the full two-argument bind. With payloads, only
        // the "Un_Select" key is acted on and any other key is ignored.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            for(Object payload: payloads){
                String key = String.valueOf(payload);
                switch (key){
                    case "Un_Select":
                        // Only a selected card is recoloured, so this is gray after deselection,
                        // which differs from the black a full bind gives.
                        if(holder.cardItemLayout.isSelected()) {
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
        return deviceModel ==null?0: deviceModel.size();
    }

    class VersionViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        CardView cardItemLayout;
        TextView description;
        ImageView thumbnail;
        ImageView checkImage;
        ConstraintLayout mBackground;
        public VersionViewHolder(View view){
            super(view);
            cardItemLayout = (CardView)view.findViewById(R.id.devicelist_cardlist_item);
            description = (TextView)view.findViewById(R.id.listitem_name);
            thumbnail = (ImageView)view.findViewById(R.id.devicelist_listitem_image);
            checkImage = (ImageView)view.findViewById(R.id.devicelist_check);
            mBackground = view.findViewById(R.id.devicelist_recyclerlists_layout);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder that has been removed or not yet laid out has no position, so the tap is
            // dropped before anything changes.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            cardItemLayout.setSelected(true);
            setup(cardItemLayout.isSelected());
            // For example, tapping position 1 of 4 sends "Un_Select" to positions 0, 2 and 3.
            for(int i=0; i<deviceModel.size(); i++){
                if(i!=position){
                    notifyItemChanged(i, "Un_Select");
                }
            }
            // A listener must be set through SetOnItemClickListener before any tap, since it is
            // called without a null check.
            clickListener.onItemClick(cardItemLayout, position, deviceModel.get(position), cardItemLayout, checkImage);
        }

        /**
         * true gives the selected colour, false gives gray.
         */
        public void setup(boolean isSelect){
            if(!isSelect) cardItemLayout.setCardBackgroundColor(cardItemLayout.getResources().getColor(R.color.colorGray));
            else cardItemLayout.setCardBackgroundColor(cardItemLayout.getResources().getColor(R.color.colorPrimarySelect));
        }

    }
    public void SetOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    public boolean isClickListenerExist() {return clickListener!=null;}
    public interface OnItemClickListener {
        void onItemClick(View view, int position, DeviceModel deviceModel, CardView cardView, ImageView checkImage);
    }

}
