// Stand-in: a small replacement for the button of the toan.android.floatingactionmenu library,
// which no registry serves. It is written from this app's callers (RegionSettingUI) and holds
// only what they use; it is not the library's code.
package toan.android.floatingactionmenu;

import android.content.Context;
import android.widget.ImageButton;

/**
 * A round action button for FloatingActionsMenu: an ImageButton of a fixed square size, 56dp, or
 * 40dp after setSize(1). Its look comes from the background or image the caller sets.
 */
public class FloatingActionButton extends ImageButton {

    private static final int SIZE_MINI = 1;
    private static final int NORMAL_DP = 56;
    private static final int MINI_DP = 40;

    private int sizeDp = NORMAL_DP;

    public FloatingActionButton(Context context) {
        super(context);
    }

    /**
     * 1 makes the button mini (40dp); any other value keeps the normal size (56dp).
     */
    public void setSize(int size) {
        sizeDp = (size == SIZE_MINI) ? MINI_DP : NORMAL_DP;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = Math.round(sizeDp * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }
}
