/*
 * Toolbar with a title, a back button and a setting button whose effect depends on the current
 * step. The owner sets the step through setCurrentStep. Each back press maps the step to a target
 * code, sends that code as title and action, and stores it as the new step. The setting button
 * reacts only at steps 1, 2, 3, 11 and 13 and never changes the step. setRightImage swaps the
 * setting button's icon.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.ui.preference.PreferenceCallback;
import com.orhanobut.logger.Logger;

public class PreferenceToolbarPage {
    private final TextView titleTextView;
    private final ImageButton backButton;
    private final ImageButton settingButton;
    /**
     * Updated both by setCurrentStep and by back presses, so it may differ from what the owner
     * last set.
     */
    int step;
    private PreferenceCallback callback;
    private final View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Example: at step 22 back sends 23 and step becomes 23; the next press sends 24 and
            // step becomes 24; a third press at 24 does nothing.
            switch (step) {
                case 1:
                case 3: {
                    callback.sendTitle(4);
                    callback.sendAction(4);
                    step =  4;
                    break;
                }
                case 2: {
                    callback.sendTitle(3);
                    callback.sendAction(3);
                    step =  3;
                    break;
                }
                case 11:
                case 13: {
                    callback.sendTitle(14);
                    callback.sendAction(14);
                    step =  14;
                    break;
                }
                case 12: {
                    callback.sendTitle(11);
                    callback.sendAction(11);
                    step =  11;
                    break;
                }
                case 21:
                case 23: {
                    callback.sendTitle(24);
                    callback.sendAction(24);
                    step =  24;
                    break;
                }
                case 22: {
                    callback.sendTitle(23);
                    callback.sendAction(23);
                    step =  23;
                    break;
                }
                case 31: {
                    callback.sendTitle(32);
                    callback.sendAction(32);
                    step =  32;
                    break;
                }
                case 41: {
                    callback.sendTitle(42);
                    callback.sendAction(42);
                    step =  42;
                    break;
                }
                case 51:
                case 54: {
                    callback.sendTitle(52);
                    callback.sendAction(52);
                    step =  52;
                    break;
                }
                case 53: {
                    callback.sendTitle(54);
                    callback.sendAction(54);
                    step =  54;
                    break;
                }
                // These are the targets the cases above move to, so a back press at one of them
                // sends nothing and keeps the step.
                case 4:
                case 14:
                case 24:
                case 32:
                case 42:
                case 52: {
                    break;
                }
                // Any other step, including 0 itself, sends 0 and resets the step to 0.
                default : {
                    callback.sendTitle(0);
                    callback.sendAction(0);
                    step =  0;
                    break;
                }
            }
        }
    };

    private final View.OnClickListener settingClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unlike backClick, this listener leaves step unchanged.
            switch (step) {
                case 11:
                case 13: {
                    Logger.e("closeDialog  settingClick(3001)");
                    callback.sendAction(3001);
                    break;
                }
                // At step 2 the calls are action 5, then title 2 and action 2 from the shared
                // branch below.
                case 2: {
                    callback.sendAction(5);
                }
                // falls through
                case 1:
                case 3: {
                    callback.sendTitle(2);
                    callback.sendAction(2);
                    break;
                }
                default : {
                    break;
                }
            }
        }
    };

    public PreferenceToolbarPage(View view, PreferenceCallback callback) {
        this.callback = callback;
        titleTextView = view.findViewById(R.id.settings_title_textview);
        backButton = view.findViewById(R.id.settings_back_button);
        backButton.setOnClickListener(backClick);
        settingButton = view.findViewById(R.id.settings_setting_button);
        settingButton.setOnClickListener(settingClick);
    }

    /**
     * Lets the owner sync the step after it changes pages by other means; back presses already
     * update it themselves.
     */
    public void setCurrentStep(int step) {
        this.step = step;
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setVisible(boolean back, boolean title, boolean setting) {
        if (backButton != null) {
            backButton.setVisibility(back ? View.VISIBLE : View.GONE);
        }
        if (titleTextView != null) {
            titleTextView.setVisibility(title ? View.VISIBLE : View.GONE);
        }
        if (settingButton != null) {
            settingButton.setVisibility(setting ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Values other than 1 and 2 leave the current icon in place.
     */
    public void setRightImage(int value) {
        switch(value) {
            case 1 :{
                settingButton.setImageResource(R.drawable.action_menu_back_24dp);
                break;
            }
            case 2 :{
                settingButton.setImageResource(R.drawable.ic_refresh_black);
                break;
            }
        }
    }

    /**
     * Drops the callback and detaches both button listeners.
     */
    public void releaseView() {
        callback = null;
        backButton.setOnClickListener(null);
        settingButton.setOnClickListener(null);
    }
}
