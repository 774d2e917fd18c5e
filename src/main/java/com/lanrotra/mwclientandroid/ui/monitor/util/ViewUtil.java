/*
 * Places and restyles TextViews in a ConstraintLayout so that regions and their labels, given in
 * data coordinates, appear scaled into the measured view size. Each method uses one scale factor,
 * the smaller of the width and height ratios, so the aspect ratio is kept; x is centred
 * horizontally while y starts at the top. The create methods add the view to the layout and then
 * position it; the update methods reuse a view already there. Every position is set through
 * applyLayout as a ConstraintSet translation.
 */
package com.lanrotra.mwclientandroid.ui.monitor.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;

public class ViewUtil {
    /**
     * Sizes a region view from the scaled region, gives it the supplied drawable as background and
     * its region id as text, then adds it and translates it into place.
     */
    public static TextView newCreateRegion(RegionJson regionJson, TextView textView, ConstraintLayout constraintLayout, GradientDrawable gradientDrawable, float widthMeasuredSpec, float heightMeasuredSpec, int data_width, int data_height, String Color) {

        // Example: a 2000 x 900 view showing 1920 x 1080 data gives ratios 1.04 and 0.83, so 0.83
        // is used; the content is then 1600 wide and (2000 − 1600) / 2 = 200 is added to each x,
        // so a region at x 960 lands at 1000.
        float mPercent = Math.min(widthMeasuredSpec / data_width, heightMeasuredSpec / data_height);
        float offsetX = regionJson.getRegion_X() * mPercent + (widthMeasuredSpec - data_width * mPercent) / 2;
        float offsetY = regionJson.getRegion_Y() * mPercent + 0;
        float regionWidth = regionJson.getRegion_Width() * mPercent;
        float regionHeight = regionJson.getRegion_Height() * mPercent;

        ConstraintLayout.LayoutParams mParams =
                new ConstraintLayout.LayoutParams((int) regionWidth, (int) regionHeight);
        textView.setLayoutParams(mParams);
        textView.setPadding(2, 2, 2, 2);

        textView.setBackground(gradientDrawable);
        textView.setText(regionJson.getRegion_ID());
        // A quarter of the scaled region height, truncated, so a 200-pixel-high region gets text
        // size 50.
        textView.setTextSize((int) (regionHeight / 4));
        textView.setGravity(Gravity.CENTER);

        // Elevation is 2Z − 1, so Z 3 gives 5; labels use 2Z (6 here), which puts a label above
        // its own region but below a region of Z 4 (7).
        textView.setElevation(regionJson.getRegion_Z() + (regionJson.getRegion_Z() - 1));

        // Color.parseColor throws on a string it cannot read; null or empty falls back to the
        // white colour resource.
        if(Color!=null&&!Color.isEmpty()){
            textView.setTextColor(android.graphics.Color.parseColor(Color));}
        else{
            textView.setTextColor(constraintLayout.getResources().getColor(R.color.colorWhite));
        }
        // The view is added before applyLayout so the ConstraintSet translation has a child to
        // apply to.
        constraintLayout.addView(textView);

        applyLayout(constraintLayout, textView, offsetX, offsetY);
        return textView;
    }

    /**
     * Recomputes size, position, text and elevation for a view added earlier by newCreateRegion,
     * and restyles its background for the tag state.
     */
    public static TextView updateRegion(
            RegionJson regionJson,
            TextView textView,
            ConstraintLayout constraintLayout,
            float widthMeasuredSpec, float heightMeasuredSpec,
            int data_width, int data_height,
            boolean isTag
    ) {
        float mPercent = Math.min(widthMeasuredSpec / data_width, heightMeasuredSpec / data_height);
        float offsetX = regionJson.getRegion_X() * mPercent + (widthMeasuredSpec - data_width * mPercent) / 2;
        float offsetY = regionJson.getRegion_Y() * mPercent + 0;
        float regionWidth = regionJson.getRegion_Width() * mPercent;
        float regionHeight = regionJson.getRegion_Height() * mPercent;
        // The cast needs the ConstraintLayout params that newCreateRegion gave the view.
        ConstraintLayout.LayoutParams mParams = (ConstraintLayout.LayoutParams)
                textView.getLayoutParams();
        mParams.width = (int) regionWidth;
        mParams.height = (int) regionHeight;
        textView.setLayoutParams(mParams);
        // Only a GradientDrawable background is restyled, and setGD changes it in place; any other
        // background is left as it is.
        GradientDrawable gd = textView.getBackground() instanceof GradientDrawable ? (GradientDrawable) textView.getBackground() : null;
        if (gd != null) {
            textView.setBackground(setGD((GradientDrawable) textView.getBackground(), constraintLayout.getContext(), regionJson.getRegionBorderThickness(), isTag, regionJson.getRegionBorderColor()));
        }
        textView.setText(regionJson.getRegion_ID());
        textView.setTextSize((int) (regionHeight / 4));
        textView.setGravity(Gravity.CENTER);
        textView.setElevation(regionJson.getRegion_Z() + (regionJson.getRegion_Z() - 1));
        applyLayout(constraintLayout, textView, offsetX, offsetY);
        return textView;
    }

    /**
     * The layout's own x and y in its parent are subtracted, so a layout placed at x 50 turns an
     * offset of 1000 into a translation of 950.
     */
    private static void applyLayout(ConstraintLayout constraintLayout, View view, float x, float y) {
        ConstraintSet constraintSet = new ConstraintSet();
        // ConstraintSet.clone throws if any child lacks an id, so every view added through this
        // class needs one.
        constraintSet.clone(constraintLayout);
        constraintSet.setTranslation(view.getId(), x- constraintLayout.getX(), y- constraintLayout.getY());
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Fill is the blue colour resource for a tagged region and black otherwise; the stroke uses
     * the given border colour, or white when it is null or empty.
     */
    private static GradientDrawable setGD(GradientDrawable gd, Context context, int iTickness, boolean isTag, String Color) {
        if (isTag) {
            gd.setColor(context.getResources().getColor(R.color.colorBlue));
        } else {
            gd.setColor(context.getResources().getColor(R.color.colorBlack));
        }
        if(Color!=null&&!Color.isEmpty()){
            gd.setStroke(iTickness, android.graphics.Color.parseColor(Color));}
        else{
            gd.setStroke(iTickness, context.getResources().getColor(R.color.colorWhite));
        }

        return gd;
    }
    /**
     * Initial region background: black fill with a stroke of the given thickness, in the given
     * colour or white when none is given.
     */
    public static GradientDrawable createGD(Context context, int iThickness,String Color) {
        GradientDrawable gd = new GradientDrawable();
        if(Color!=null&&!Color.isEmpty()){
            gd.setStroke(iThickness, android.graphics.Color.parseColor(Color));}
        else{
            gd.setStroke(iThickness, context.getResources().getColor(R.color.colorWhite));
        }
        gd.setColor(context.getResources().getColor(R.color.colorBlack));
        return gd;
    }

    /**
     * Gives the view the id that ConstraintSet needs and stores the index as a string tag.
     */
    public static TextView createTextView(
            int id,
            ConstraintLayout constraintLayout,
            Context context,
            String content,
            int index
    ) {
        TextView textView = new TextView(constraintLayout.getContext());
        textView.setId(id);

        textView.setTag(String.valueOf(index));
        return textView;
    }

    /**
     * Scaled and centred like a region but from the LabelToTextbox position; the font size is not
     * scaled, only reduced by 2, so 14 becomes 12. Both colour strings go straight to
     * Color.parseColor, so each must be one it can read.
     */
    public static TextView newCreateLabel(RegionJson regionJson, TextView textView, ConstraintLayout constraintLayout, float widthMeasuredSpec, float heightMeasuredSpec, int data_width, int data_height, String backgroundColor, String textColor) {
        float mPercent = Math.min(widthMeasuredSpec / data_width, heightMeasuredSpec / data_height);
        float offsetX = regionJson.getLabelToTextbox_X() * mPercent + (widthMeasuredSpec - data_width * mPercent) / 2;
        float offsetY = regionJson.getLabelToTextbox_Y() * mPercent + 0;
        int size = regionJson.getLabelToTextbox_FontSize();
        size=size-2;

        regionJson.getLabelToTextbox_Content().length();
        textView.setBackgroundColor(android.graphics.Color.parseColor(backgroundColor));
        textView.setTextColor(android.graphics.Color.parseColor(textColor));
        textView.setText(regionJson.getLabelToTextbox_Content());
        textView.setTextSize(size);
        textView.setGravity(Gravity.NO_GRAVITY);

        textView.setElevation(regionJson.getRegion_Z() * 2);

        constraintLayout.addView(textView);

        applyLayout(constraintLayout, textView, offsetX, offsetY);

        return textView;
    }

    /**
     * Same placement and styling as newCreateLabel for a label already in the layout, without
     * adding it again.
     */
    public static TextView updateLabel(
            RegionJson regionJson,
            TextView textView,
            ConstraintLayout constraintLayout,
            float widthMeasuredSpec, float heightMeasuredSpec,
            int data_width, int data_height,
    String backgroundColor,
    String textColor
    ) {
        float mPercent = Math.min(widthMeasuredSpec / data_width, heightMeasuredSpec / data_height);
        float offsetX = regionJson.getLabelToTextbox_X() * mPercent + (widthMeasuredSpec - data_width * mPercent) / 2;
        float offsetY = regionJson.getLabelToTextbox_Y() * mPercent + 0;
        int size = regionJson.getLabelToTextbox_FontSize();
        size=size-2;
        regionJson.getLabelToTextbox_Content().length();

        textView.setBackgroundColor(android.graphics.Color.parseColor(backgroundColor));
        textView.setTextColor(android.graphics.Color.parseColor(textColor));
        textView.setText(regionJson.getLabelToTextbox_Content());
        textView.setTextSize(size);
        textView.setGravity(Gravity.NO_GRAVITY);

        textView.setElevation(regionJson.getRegion_Z() * 2);

        applyLayout(constraintLayout, textView, offsetX, offsetY);

        return textView;
    }

}
