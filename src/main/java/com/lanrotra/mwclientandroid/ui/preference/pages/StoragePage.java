/*
 * Shows device storage as a two-part bar and two GB labels, using views found in the given view. A
 * SystemModel is stored by setSystemData or reloadMessage(SystemModel), but the views change only
 * when reloadMessage() runs. reloadMessage() turns the model's total and available byte strings
 * into GB, weights the used and available text views, and writes the labels. It writes "None"
 * instead when the model or either value is missing.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.SystemModel;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StoragePage {
    TextView systemTotalGB;
    TextView systemAvailableGB;
    private LinearLayout layout;
    private TextView systemLeftTextView;
    private TextView systemRightTextView;
    private SystemModel model;

    /**
     * The view must contain all five ids, because findViewById returns null for a missing one and
     * the bar views and layout are later used without checks.
     */
    public StoragePage(View view) {
        systemAvailableGB   = view.findViewById(R.id.system_available_gb);
        systemTotalGB     = view.findViewById(R.id.system_total_gb);
        layout          = view.findViewById(R.id.system_layout);
        systemLeftTextView = view.findViewById(R.id.system_used_percent);
        systemRightTextView = view.findViewById(R.id.system_available_percent);
    }

    public void setSystemData(SystemModel model) {
        this.model = model;
    }

    private void setSystemAvailableGB(String systemAvailableGB) {
        if (this.systemAvailableGB != null) {
            this.systemAvailableGB.setText(systemAvailableGB);
        }
    }

    private void setSystemTotalGB(String systemTotalGB) {
        if (this.systemTotalGB != null) {
            this.systemTotalGB.setText(systemTotalGB);
        }
    }

    /**
     * GONE rather than INVISIBLE means the hidden section takes no space; layout is null after
     * releaseView, so call this only before it.
     */
    public void setVisible(boolean isVisible) {
        layout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // Converts a byte count to GB, rounded to two decimals.
    private float getValues(String values, int digit) {
        float result;
        if ((values != null) && (!values.isEmpty())) {
            // Locale.US fixes the decimal separator to a dot, which Float.parseFloat needs; a
            // comma locale would produce text it rejects.
            DecimalFormat df = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));

            // Long.valueOf throws NumberFormatException for non-numeric text; e.g. "1610612736" /
            // 1073741824 gives 1.5, and "2147483648" gives 2.0.
            result = Float.parseFloat(df.format((double) Long.valueOf(values) / (1024 * 1024 * 1024)));
        } else {
            result = 0;
        }
        return result;
    }

    private boolean checkValid() {
        boolean isValid = false;

        // Empty strings pass this check and getValues reads them as 0, so an empty total gives a
        // used share of 0, and an empty available with a nonzero total gives a full bar.
        if ((model != null)
            && (model != null)
            && (model.getTotal() != null)
            && (model.getAvailable() != null)
            ) {
            isValid = true;
        }

        return isValid;
    }

    public void reloadMessage() {

        if (checkValid()) {
            float usedPercent = getValues(this.model.getTotal(), 2);
            // Left weight is the used share, 1 - available / total, e.g. 1 - 25.0 / 100.0 = 0.75,
            // and the right view gets 0.25. A total that rounds to 0 gives a used share of 0 here.
            usedPercent = usedPercent > 0 ? 1 - getValues(this.model.getAvailable(), 2) / usedPercent : 0;


            // The casts need both text views to sit directly in a LinearLayout; setLayoutParams is
            // called again so the changed weight is applied.
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) systemLeftTextView.getLayoutParams();
            leftParams.weight = usedPercent;
            systemLeftTextView.setLayoutParams(leftParams);

            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) systemRightTextView.getLayoutParams();
            rightParams.weight = 1 - usedPercent;
            systemRightTextView.setLayoutParams(rightParams);

            Logger.d("used percent = " + leftParams.weight + ", available percent = " + rightParams.weight);

            // Float concatenation prints 1.5 as "1.5 GB" and 2.0 as "2.0 GB".
            setSystemTotalGB(getValues(this.model.getTotal(), 1) + " GB");
            setSystemAvailableGB(getValues(this.model.getAvailable(), 1) + " GB");
        } else {
            setSystemTotalGB("None");
            setSystemAvailableGB("None");
        }
    }

    /**
     * Only stores the model; call reloadMessage() afterwards to redraw.
     */
    public void reloadMessage(SystemModel model) {
        setSystemData(model);
    }

    /**
     * After this, reloadMessage() takes its "None" branch, whose setters skip the null labels, so
     * it changes nothing.
     */
    public void releaseView() {
        if (systemAvailableGB != null) {
            systemAvailableGB = null;
        }

        if (systemTotalGB != null) {
            systemTotalGB = null;
        }

        if (layout != null) {
            layout = null;
        }

        if (systemLeftTextView != null) {
            systemLeftTextView = null;
        }

        if (systemRightTextView != null) {
            systemRightTextView = null;
        }

        if (this.model != null) {
            this.model = null;
        }
    }
}
