/*
 * Home menu of the preference screen: five cards share one click listener. A click first hides the
 * home layout, then tells the callback which section was chosen by sending the same code as action
 * and title. The storage card also sends data code 2002 with the text "0" before its action.
 * releaseView clears the callback and detaches the listener from every card.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.ui.preference.PreferenceCallback;
import com.orhanobut.logger.Logger;

public class PreferenceHomePage {
    private PreferenceCallback callback;
    private CardView deviceHomeItem;
    private CardView ipHomeItem;
    private CardView portHomeItem;
    private CardView systemHomeItem;
    private CardView aboutHomeItem;
    private LinearLayout layout;
    /**
     * The layout is hidden before dispatching, so it goes away for any card id. An id not in the
     * switch sends 0 as both action and title.
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setVisible(false);
            Logger.d("get view id " + v.getId());
            switch (v.getId()) {
                case R.id.device_cardlist_item: {
                    Logger.d("go device_cardlist_item");
                    callback.sendAction(1);
                    callback.sendTitle(1);
                    break;
                }
                case R.id.ip_cardlist_item: {
                    Logger.d("go ip_cardlist_item");
                    callback.sendAction(11);
                    callback.sendTitle(11);
                    break;
                }
                case R.id.port_cardlist_item: {
                    Logger.d("go port_cardlist_item");
                    callback.sendAction(21);
                    callback.sendTitle(21);
                    break;
                }
                case R.id.storage_cardlist_item: {
                    Logger.d("go system_cardlist_item");
                    // The data is sent ahead of action 41 and title 41, in that order.
                    callback.sendData(2002, String.valueOf(0));
                    callback.sendAction(41);
                    callback.sendTitle(41);
                    break;
                }
                case R.id.about_cardlist_item: {
                    Logger.d("go about_cardlist_item");
                    callback.sendAction(51);
                    callback.sendTitle(51);
                    break;
                }
                default: {
                    Logger.d("go other");
                    callback.sendAction(0);
                    callback.sendTitle(0);
                }

            }
        }
    };

    public PreferenceHomePage(View view, PreferenceCallback callback) {
        this.callback = callback;
        deviceHomeItem = view.findViewById(R.id.device_cardlist_item);
        ipHomeItem = view.findViewById(R.id.ip_cardlist_item);
        portHomeItem = view.findViewById(R.id.port_cardlist_item);
        systemHomeItem = view.findViewById(R.id.storage_cardlist_item);
        aboutHomeItem = view.findViewById(R.id.about_cardlist_item);
        deviceHomeItem.setOnClickListener(click);
        ipHomeItem.setOnClickListener(click);
        portHomeItem.setOnClickListener(click);
        systemHomeItem.setOnClickListener(click);
        aboutHomeItem.setOnClickListener(click);
        layout = view.findViewById(R.id.home_layout);
    }

    /**
     * Returns false when the home layout was not found, as well as when it is hidden.
     */
    public boolean getVisible() {
        return layout != null && layout.getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        if (layout != null) {
            layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Drops the callback and removes the shared listener from all five cards.
     */
    public void releaseView() {
        callback = null;
        deviceHomeItem.setOnClickListener(null);
        ipHomeItem.setOnClickListener(null);
        portHomeItem.setOnClickListener(null);
        systemHomeItem.setOnClickListener(null);
        aboutHomeItem.setOnClickListener(null);
    }
}
