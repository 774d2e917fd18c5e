/*
 * Adapts a list of strings for a spinner, building both the closed view and each drop-down row
 * from the same layout resource with the text padded by three spaces. Drop-down rows report a
 * touch through OnItemSelectedListener, and the closed view reports position 4 through
 * OnItemClickListener. A shared flag limits the touch report to one call per armed period.
 */
package com.lanrotra.mwclientandroid.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrotra.mwclientandroid.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class ChannelAdapter extends ArrayAdapter<String> {
    // Values shown in the spinner
    private final int resource;
    /**
     * The caller's list is kept as given, so later changes to it show in the rows.
     */
    private final ArrayList<String> itemArray;
    private boolean spinnerStatus = false;
    OnItemClickListener itemClickListener;
    OnItemSelectedListener itemSelectedListener;


    public ChannelAdapter(Context context, int resource, ArrayList<String> itemArray) {
        super(context, resource, itemArray);
        this.resource = resource;
        this.itemArray = itemArray;
    }

    public void setOnItemClickListener(OnItemClickListener adapterClickListener){
        this.itemClickListener = adapterClickListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener){
        this.itemSelectedListener = listener;
    }

    public boolean isClickListenerExist() {return itemClickListener!=null;}

    @Override
    public View getDropDownView(final int position, View convertView, @NonNull ViewGroup parent) {
        Log.e("spinnerStatus", "position = " + position + ", itemArray.size() = " + itemArray.size());
        // This flag arms the touch handler and is set on every drop-down row request, so it is
        // armed whichever rows the list builds or rebuilds.
        spinnerStatus = true;
        return getCustomDropDownView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View row, @NonNull ViewGroup parent) {
        // A new row is inflated on every call, and the recycled row passed in is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);

        ViewHolder holder = new ViewHolder(view);

        String item = itemArray.get(position);
        holder.name.setText("   " + item);
        /**Select the channel*/
        if(itemClickListener!=null&&position==4){
            itemClickListener.onItemClick(view, position, false);
        }
        return view;
    }

    private View getCustomDropDownView(final int position, View convertView, ViewGroup parent) {
        //The customized drop down view
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        ViewHolder holder = new ViewHolder(view);
        String item = itemArray.get(position);
        holder.name.setText("   " + item);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                // Only the first ACTION_DOWN after the flag is armed tints the row purple and
                // calls the listener, and it then clears the flag. Returning false for the down
                // event leaves it unconsumed so the list still handles the tap, while every later
                // event in the gesture is consumed.
                if (action == MotionEvent.ACTION_DOWN) {
                    if(spinnerStatus) {
                        Logger.d("is Touch action!" + position);
                        v.setBackgroundColor(v.getResources().getColor(R.color.colorPurple));
                        if (itemSelectedListener != null) {
                            itemSelectedListener.onItemClick(position);
                        }
                        spinnerStatus = false;
                    }
                    return false;
                }
                return true;
            }
        });

        return view;
    }


    public class ViewHolder {
        TextView name;

        public ViewHolder(View v){
            // The row's only text view is looked up by R.id.number.
            name = v.findViewById(R.id.number);
        }
    }

    public interface OnItemSelectedListener {
        void onItemClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean etc);
    }

}
