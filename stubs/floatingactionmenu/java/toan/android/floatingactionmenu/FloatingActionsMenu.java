// Stand-in: a small replacement for the menu of the toan.android.floatingactionmenu library,
// which no registry serves. It is written from this app's callers (RegionSettingUI,
// RegionSettingsPage) and holds only what they use; it is not the library's code.
package toan.android.floatingactionmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * A vertical menu: the added buttons stacked above a main toggle button. Tapping the main button
 * expands the menu (the added buttons show) or collapses it (they hide), and tells the listener.
 * Showing and hiding is done on the buttons' holder, so a button the caller has set GONE stays
 * hidden while the menu is expanded. The menu starts collapsed and the main button has no icon
 * until setIcon.
 */
public class FloatingActionsMenu extends LinearLayout {

    /**
     * Told after the menu has expanded or collapsed.
     */
    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    private static final int MAIN_BUTTON_DP = 56;
    private static final int SPACING_DP = 8;

    private LinearLayout buttonHolder;
    private ImageButton mainButton;
    private boolean expanded;
    private OnFloatingActionsMenuUpdateListener listener;

    public FloatingActionsMenu(Context context) {
        super(context);
        init(context);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        buttonHolder = new LinearLayout(context);
        buttonHolder.setOrientation(VERTICAL);
        buttonHolder.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonHolder.setVisibility(GONE);
        addView(buttonHolder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        int mainSide = dp(MAIN_BUTTON_DP);
        mainButton = new ImageButton(context);
        mainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
        addView(mainButton, new LayoutParams(mainSide, mainSide));
    }

    /**
     * Adds the button below the ones added before it, nearest the main button, so the first one
     * added ends up at the top.
     */
    public void addButton(FloatingActionButton button) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(SPACING_DP);
        buttonHolder.addView(button, params);
    }

    /**
     * Shows the drawable on the main button.
     */
    public void setIcon(Drawable icon) {
        mainButton.setImageDrawable(icon);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Does nothing, and tells no listener, when the menu is already collapsed.
     */
    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        buttonHolder.setVisibility(GONE);
        if (listener != null) {
            listener.onMenuCollapsed();
        }
    }

    private void expand() {
        expanded = true;
        buttonHolder.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onMenuExpanded();
        }
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        this.listener = listener;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
