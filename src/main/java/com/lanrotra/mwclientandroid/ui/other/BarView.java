/*
 * An image view that turns an integer type into one of two custom drawable states, so a state-list
 * drawable can choose its image by state_disable or state_enable. setType stores the value and
 * refreshes the drawable state, which makes onCreateDrawableState merge the matching state.
 */
package com.lanrotra.mwclientandroid.ui.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanrotra.mwclientandroid.R;

public class BarView extends AppCompatImageView {

    final int[] type_attr = {R.attr.state_type};

    final int[] type_attr_disable = {R.attr.state_disable};

    final int[] type_attr_enable = {R.attr.state_enable};

    private int type = DISABLE;
    public static final int DISABLE = 1;
    public static final int ENABLE = 2;

    public BarView(Context context) {
        super(context, null);
    }

    public BarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * Only this constructor reads state_type from the attributes; the other two leave the type at
     * DISABLE.
     */
    public BarView(Context context, AttributeSet attributeSet, int def_style) {
        super(context, attributeSet, def_style);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, type_attr);
        if (typedArray != null) {
            setType(typedArray.getInt(0, DISABLE));
            typedArray.recycle();
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the single custom state merged below; a type other than
        // DISABLE or ENABLE adds none.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        switch (type) {
            case DISABLE:
                mergeDrawableStates(drawableState, type_attr_disable);
                break;
            case ENABLE:
                mergeDrawableStates(drawableState, type_attr_enable);
                break;
            default:
                break;
        }
        return drawableState;
    }
}
