/*
 * Shows the media entries whose storage value is 1 as cards with a name and a type icon, and keeps
 * at most one card highlighted. A tap records its position in currentPosition, highlights that
 * card directly and sends an "Un_Select" payload to every other row. The payload-aware
 * onBindViewHolder then turns those rows gray without rebinding their text or icon. A full bind
 * recomputes the highlight from currentPosition, so a recycled view takes the state of its entry.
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
import com.lanrotra.mwclientandroid.model.docformat.response.data.MediaInfo;

import java.util.LinkedList;
import java.util.List;

public class USBAdapter extends RecyclerView.Adapter<USBAdapter.USBInnerView> {
    final String TAG = USBAdapter.class.getSimpleName();
    OnItemClickListener clickListener;
    /**
     * Holds only the entries that passed the storage filter in setData. It stays null until the
     * first call, and getItemCount reports zero until then.
     */
    private LinkedList<MediaInfo> models;
    /**
     * Index of the tapped entry, or -1 when nothing has been tapped.
     */
    private int currentPosition = -1;


    public USBAdapter(){
        Log.d(TAG, "USBAdapter...  ");
        currentPosition = -1;
    }

    /**
     * Returns false and keeps the old list when given null. Otherwise it replaces the contents
     * with the filtered entries.
     */
    public boolean setData(LinkedList<MediaInfo> Usbmodels){

        if(Usbmodels == null)
            return false;

        if(models == null)
            models = new LinkedList<MediaInfo>();
        models.clear();
        for(MediaInfo model : Usbmodels){
            if(model.getMediaStorage() == 1)
                models.add(model);
        }
        notifyDataSetChanged(); // immediately layout the usb item card
        return true;
    }

    @Override
    public USBInnerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.monitor_usb_adapter_recyclerlist_item, parent, false);
        return new USBInnerView(view);
    }


    @Override
    public void onBindViewHolder(USBInnerView holder, int position) {
        holder.description.setText(models.get(position).getMediaName());
        // Media type 0 maps to the video icon, 1 to the picture icon and 2 to the music icon. Any
        // other value gets the tag-off icon.
        switch (models.get(position).getMediaType()){
            case 0:
                holder.thumbnail.setImageResource(R.drawable.video_white_48dp);
                break;
            case 1:
                holder.thumbnail.setImageResource(R.drawable.pic_white_48dp);
                break;
            case 2:
                holder.thumbnail.setImageResource(R.drawable.music_white_48dp);
                break;
            default:
                holder.thumbnail.setImageResource(R.drawable.tag_off_36dp);
                break;

        }
        // Selection is tracked by adapter position, so the color follows the entry rather than
        // the recycled view.
        holder.cardItemLayout.setSelected(position == currentPosition);
        // setup turns the card purple when it is selected and gray otherwise.
        holder.setup(holder.cardItemLayout.isSelected());
    }

    @Override
    public void onBindViewHolder(USBInnerView holder, int position, List<Object> payloads) {
        // With no payload the base class falls through to the full bind above. A payload only
        // adjusts the highlight and leaves the name and icon alone.
        if(payloads.isEmpty())
            super.onBindViewHolder(holder,position,payloads);
        else {
            for (Object  o : payloads) {

                // "Un_Select" clears the highlight only on a card that is currently selected.
                // Other payloads are ignored.
                switch (String.valueOf(o)) {
                    case "Un_Select":
                        if(holder.cardItemLayout.isSelected()){
                            holder.cardItemLayout.setSelected(false);
                            holder.setup(holder.cardItemLayout.isSelected());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if(models == null)
            return 0;
        else
            return models.size();
    }

    class USBInnerView  extends RecyclerView.ViewHolder implements  View.OnClickListener {
        CardView cardItemLayout;
        TextView description;
        ImageView thumbnail;
        ConstraintLayout mBackground;

        public USBInnerView(View itemView) {
            super(itemView);
            cardItemLayout = (CardView) itemView.findViewById(R.id.cardlist_item);
            description = (TextView) itemView.findViewById(R.id.listitem_name);
            thumbnail = (ImageView) itemView.findViewById(R.id.listitem_image);
            mBackground = (ConstraintLayout) itemView.findViewById(R.id.recyclerlists_layout);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int index = getAdapterPosition();
            if(index == RecyclerView.NO_POSITION)
                return;
            currentPosition = index;
            cardItemLayout.setSelected(true);
            setup(cardItemLayout.isSelected());
            // Tapping index 2 of four entries sets currentPosition to 2, highlights card 2
            // immediately and posts "Un_Select" to rows 0, 1 and 3, so any card selected earlier
            // turns gray.
            for(int i =0 ; i < models.size() ; i++){
                if(i != index)
                    notifyItemChanged(i, "Un_Select");
            }
            // The listener is called without a null check, so it must be registered before the
            // first tap.
            clickListener.onItemClick(cardItemLayout, models.get(index));
        }
        public void setup(boolean  highlight){
            if(!highlight)
                this.cardItemLayout.setCardBackgroundColor(cardItemLayout.getResources().getColor(R.color.colorGray));
            else
                this.cardItemLayout.setCardBackgroundColor(cardItemLayout.getResources().getColor(R.color.colorPurple));
        }

    }

    public void SetOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public boolean isClickListenerExist(){
        return (null != clickListener);
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, MediaInfo model);
    }
}
