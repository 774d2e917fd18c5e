/*
 * Shows a bottom sheet for editing one region's border colour and thickness, and sends every
 * change straight away as a border command. The constructor splits the region's stored colour into
 * the red, green and blue fields and turns its thickness into a slider step. onCreateDialog
 * inflates the layout, binds the views and fills them from those fields. Preset colour buttons,
 * three RGB sliders and a thickness slider all update the same fields and then call prepareBorder.
 * onResume expands the sheet, and onPause posts event code 2 on EventBus and hides it.
 */
package com.lanrotra.mwclientandroid.ui.monitor.extend.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.docformat.request.data.BorderConfigModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;
import com.lanrotra.mwclientandroid.model.post.RegionSettingsOutputPost;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class BorderBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private static final String TAG = BorderBottomSheetDialogFragment.class.getSimpleName();
    /**
     * Channel values from 0 to 255, filled in by toRGB or by the sliders; -1 only until the
     * constructor has parsed the region colour.
     */
    private int converAlpha = -1;
    private int convertRed = -1;
    private int convertGreen = -1;
    private int convertBlue = -1;
    /**
     * Thickness as a slider step: the border thickness divided by 10, so prepareBorder multiplies
     * it back by 10.
     */
    private int convertThick = -1;
    /**
     * Current colour as "#" followed by hex digits, taken from the region in the constructor and
     * rebuilt by toHex on each RGB slider change.
     */
    private String convertHex = "";
    private TextView border_color, border_r_content, border_color_content, border_g_content, border_b_content, border_thick_content;
    private SeekBar border_r_slider, border_g_slider, border_b_slider, border_thick_slider;
    private BottomSheetBehavior mBehavior;
    /**
     * When greater than 0, prepareBorder adds 5 to the region index it sends.
     */
    private int output = 0;
    private final RegionJson region;

    public BorderBottomSheetDialogFragment(RegionJson region, int output) {
        this.output = output;
        this.region = region;
        // The region colour is both stored as the current hex and split into channels, so
        // prepareBorder can send it unchanged before any slider moves.
        this.toRGB(this.convertHex = region.getRegionBorderColor());
        this.convertThick = this.convertBorderThicknessToBar(region.getRegionBorderThickness());
        // No views are bound yet at construction, so every null check in refreshView fails and
        // nothing is set here; borderView calls it again once the views exist.
        this.refreshView();
    }


    /**
     * Integer division drops the remainder, so 25 becomes step 2 and 39 becomes step 3; any
     * negative thickness maps to step 10.
     */
    private int convertBorderThicknessToBar(int regionBorderThickness) {
        if (regionBorderThickness < 0) {
            return 10;
        } else {
            return (regionBorderThickness / 10);
        }
    }

    /**
     * Expands the sheet when true and hides it when false; mBehavior is only assigned in
     * onCreateDialog, so this relies on that having run first.
     */
    private void doclick(boolean dofind) {
        if (dofind) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Each preset button takes its swatch from a colour resource and its code from a string
     * resource, dropping the first character of that string and putting "#FF" in front. After the
     * switch, the code is parsed into channels, the labels and sliders are synced, and the border
     * is sent. A slider whose value changes under setProgress also runs its own listener, which
     * rebuilds convertHex from the channels and sends the border again.
     */
    private final View.OnClickListener borderButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String colorCode = "";
            switch (v.getId()) {

                case R.id.region_outline_red:
                    try {
                        border_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorRed));
                        colorCode = getResources().getString(R.string.regionSettingColorRed);
                        // Only this case writes the label inside the case; for the others it is
                        // written after the switch.
                        colorCode = "#FF" + colorCode.substring(1);
                        border_color_content.setText(colorCode);
                    } catch (Exception e) {
                        Logger.e(e.toString());
                    }
                    break;
                case R.id.region_outline_orange:
                    try {
                        border_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorOrange));
                        colorCode = getResources().getString(R.string.regionSettingColorOrange);
                        colorCode = "#FF" + colorCode.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.region_outline_yellow:
                    try {
                        border_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorYellow));
                        colorCode = getResources().getString(R.string.regionSettingColorYellow);
                        colorCode = "#FF" + colorCode.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.region_outline_light_green:
                    try {
                        border_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorLightGreen));
                        colorCode = getResources().getString(R.string.regionSettingColorLightGreen);
                        colorCode = "#FF" + colorCode.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.region_outline_blue:
                    try {
                        border_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorBlue));
                        colorCode = getResources().getString(R.string.regionSettingColorBlue);
                        colorCode = "#FF" + colorCode.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.region_outline_light_blue:
                    try {
                        border_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorLightBlue));
                        colorCode = getResources().getString(R.string.regionSettingColorLightBlue);
                        colorCode = "#FF" + colorCode.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.region_outline_purple:
                    try {
                        border_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorPurple));
                        colorCode = getResources().getString(R.string.regionSettingColorPurple);
                        colorCode = "#FF" + colorCode.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.region_outline_light_purple:
                    try {
                        border_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorLightPurple));
                        colorCode = getResources().getString(R.string.regionSettingColorLightPurple);
                        colorCode = "#FF" + colorCode.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.region_outline_block:
                    try {
                        border_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorBlock));
                        colorCode = getResources().getString(R.string.regionSettingColorBlock);
                        colorCode = "#FF" + colorCode.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.region_outline_white:
                    try {
                        border_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorWhite));
                        colorCode = getResources().getString(R.string.regionSettingColorWhite);
                        colorCode = "#FF" + colorCode.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.region_outline_gary:
                    try {
                        border_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorGary));
                        colorCode = getResources().getString(R.string.regionSettingColorGary);
                        colorCode = "#FF" + colorCode.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            // If no case matched or a resource lookup threw, colorCode is still the empty string
            // when it reaches toRGB.
            border_color_content.setText(colorCode);
            toRGB(colorCode);
            border_r_content.setText(String.valueOf(convertRed));
            border_g_content.setText(String.valueOf(convertGreen));
            border_b_content.setText(String.valueOf(convertBlue));
            border_r_slider.setProgress(convertRed);
            border_g_slider.setProgress(convertGreen);
            border_b_slider.setProgress(convertBlue);
            prepareBorder();
        }
    };

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Writes the label values back into the region and posts them with event code 5001. The
     * thickness is read as an integer from the thickness label, and the colour is read as the text
     * of the colour label.
     */
    private void saveData() {
        int saveBorderThickness = Integer.valueOf(border_thick_content.getText().toString());
        String saveBorderColor = border_color_content.getText().toString();
        setBorderThickSize(saveBorderThickness);
        setBorderColor(saveBorderColor);
        // The thickness is written to the region only when it is 0 or more, and the colour only
        // when it is non-empty. These writes come after the unconditional setter calls just above.
        if (saveBorderThickness > -1) region.setRegionBorderThickness(saveBorderThickness);
        if (saveBorderColor != null && !saveBorderColor.isEmpty() && saveBorderColor.length() > 0)
            region.setRegionBorderColor(saveBorderColor);
        EventBus.getDefault().post(new RegionSettingsOutputPost(5001, region));
    }

    /**
     * Builds a single border entry from the shared fields and hands it to SendCommand. For
     * example, region index 2 with output 1 and step 3 gives index 7, thickness 30 and the current
     * convertHex.
     */
    private void prepareBorder() {

        BorderConfigModel borderConfig = new BorderConfigModel(output > 0 ? region.getRegion_Index() + 5 : region.getRegion_Index(), this.convertThick * 10, this.convertHex);
        // The JSON is built only for the debug log, with nulls kept so every field shows.
        Logger.d("prepare Border: " + new GsonBuilder().serializeNulls().setPrettyPrinting().create().toJson(borderConfig));
        LinkedList<BorderConfigModel> border_list = new LinkedList<>();
        border_list.add(borderConfig);
        SendCommand.setRegionBorderCommand(border_list);
    }

    private void setBorderColor(String color) {
        region.setRegionBorderColor(color);
    }

    private void setBorderThickSize(int size) {
        region.setRegionBorderThickness(size);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content view's parent is the sheet container that BottomSheetBehavior.from needs, so
        // setContentView must come before the behaviour lookup.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams")
        View contentView = View.inflate(getContext(), R.layout.regionsetting_borderdialogfragment, null);
        dialog.setContentView(contentView);
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        // Views must be bound before setBorder, which writes to them. setBorder then replaces the
        // numeric thickness label that refreshView left with an S, M or L label.
        borderView(contentView);
        setBorder();
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        doclick(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The code-2 event is posted before the sheet is hidden, each time the fragment pauses.
        sendInit();
        doclick(false);
    }

    /**
     * Each RGB listener stores its channel, then rebuilds the hex from all three current channels,
     * so the other two keep their values. It then updates the swatch and label and sends the
     * border. Any failure, such as an unparsable colour, is logged, and the rest of the block is
     * skipped.
     */
    private final SeekBar.OnSeekBarChangeListener border_r_change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            convertRed = progress;
            try {
                border_r_content.setText(String.valueOf(convertRed));
                toHex(convertRed, convertGreen, convertBlue);
                border_color.setBackgroundColor(Color.parseColor(convertHex));
                border_color_content.setText(convertHex);
                Logger.d(TAG + "\n, label_outline seekBar R : " + progress + "\n, label_outline seekBar convertHex : " + convertHex);
                prepareBorder();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    private final SeekBar.OnSeekBarChangeListener border_g_change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            convertGreen = progress;
            try {
                border_g_content.setText(String.valueOf(convertGreen));
                toHex(convertRed, convertGreen, convertBlue);
                border_color.setBackgroundColor(Color.parseColor(convertHex));
                border_color_content.setText(convertHex);
                Logger.d(TAG + "\n, label_outline seekBar G : " + progress + "\n, label_outline seekBar convertHex : " + convertHex);
                prepareBorder();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    private final SeekBar.OnSeekBarChangeListener border_b_change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            convertBlue = progress;
            try {
                border_b_content.setText(String.valueOf(convertBlue));
                toHex(convertRed, convertGreen, convertBlue);
                border_color.setBackgroundColor(Color.parseColor(convertHex));
                border_color_content.setText(convertHex);
                Logger.d(TAG + "\n, label_outline seekBar B : " + progress + "\n, label_outline seekBar convertHex : " + convertHex);
                prepareBorder();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    /**
     * Only the step is stored here; prepareBorder sends it as step × 10, and the label is set from
     * the step, not from a thickness value.
     */
    private final SeekBar.OnSeekBarChangeListener border_thick_change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Logger.d(TAG + " , seekBar border Thick  progress: " + progress);
            convertThick = progress;
            try {
                getThickContentFromBar(convertThick);
                prepareBorder();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Steps 0 and 1 show S, 2 shows M and 3 shows L; any other step falls back to S.
     */
    private void getThickContentFromBar(int progress) {
        switch (progress) {
            case 0:
            case 1:
                border_thick_content.setText("S");
                break;
            case 2:
                border_thick_content.setText("M");
                break;
            case 3:
                border_thick_content.setText("L");
                break;
            default:
                border_thick_content.setText("S");
                break;
        }
    }

    /**
     * Works from the real thickness rather than the slider step: below 20 shows S, 20 to 29 shows
     * M, and 30 or more shows L, so 25 gives M and a negative value gives S.
     */
    private void getThickContent(int size) {
        if (size < 20) {
            border_thick_content.setText("S");
        } else if (size >= 20 && size < 30) {
            border_thick_content.setText("M");
        } else {
            border_thick_content.setText("L");
        }
    }

    private void sendInit() {
        // Posts the code-2 settings event with no region attached.
        EventBus.getDefault().post(new RegionSettingsOutputPost(2));
    }

    private void setBorder() {
        // The label comes from the region's thickness, not from convertThick. Color.parseColor
        // throws IllegalArgumentException if the region colour is not a form it accepts.
        getThickContent(region.getRegionBorderThickness());
        border_color_content.setText(String.valueOf(region.getRegionBorderColor()));
        border_color.setBackgroundColor(Color.parseColor(region.getRegionBorderColor()));
    }

    /**
     * Each view is touched only if bound, so this is safe to call before and after borderView. The
     * thickness label gets the raw step number here.
     */
    private void refreshView() {
        if (border_r_slider != null)
            border_r_slider.setProgress(convertRed);
        if (border_g_slider != null)
            border_g_slider.setProgress(convertGreen);
        if (border_b_slider != null)
            border_b_slider.setProgress(convertBlue);
        if (border_thick_slider != null)
            border_thick_slider.setProgress(convertThick);
        if (border_r_content != null)
            border_r_content.setText(String.valueOf(convertRed));
        if (border_g_content != null)
            border_g_content.setText(String.valueOf(convertGreen));
        if (border_b_content != null)
            border_b_content.setText(String.valueOf(convertBlue));
        if (border_thick_content != null)
            border_thick_content.setText(String.valueOf(convertThick));
    }

    private void borderView(View view) {
        border_color = view.findViewById(R.id.region_outline_color);
        border_color_content = view.findViewById(R.id.region_outline_color_content);

        border_r_slider = view.findViewById(R.id.region_outline_r_slider);
        border_g_slider = view.findViewById(R.id.region_outline_g_slider);
        border_b_slider = view.findViewById(R.id.region_outline_b_slider);
        border_thick_slider = view.findViewById(R.id.region_outline_thick_slider);

        // Listeners are attached before refreshView, so any slider whose value changes in
        // refreshView runs its listener and sends the border during dialog creation.
        border_r_slider.setOnSeekBarChangeListener(border_r_change);
        border_g_slider.setOnSeekBarChangeListener(border_g_change);
        border_b_slider.setOnSeekBarChangeListener(border_b_change);
        border_thick_slider.setOnSeekBarChangeListener(border_thick_change);

        // The value labels are bound before refreshView because the slider listeners it may
        // trigger write to them.
        border_r_content = view.findViewById(R.id.region_outline_r_content);      // R Text Value
        border_g_content = view.findViewById(R.id.region_outline_g_content);      // G Text Value
        border_b_content = view.findViewById(R.id.region_outline_b_content);      // B Text Value
        border_thick_content = view.findViewById(R.id.region_outline_thick_content);
        refreshView();

        TextView regionOutlinecolorRed = (TextView) view.findViewById(R.id.region_outline_red);
        TextView regionOutlinecolorOrange = (TextView) view.findViewById(R.id.region_outline_orange);
        TextView regionOutlinecolorYellow = (TextView) view.findViewById(R.id.region_outline_yellow);
        TextView regionOutlinecolorGreen = (TextView) view.findViewById(R.id.region_outline_light_green);
        TextView regionOutlinecolorLightBlue = (TextView) view.findViewById(R.id.region_outline_light_blue);
        TextView regionOutlinecolorBlue = (TextView) view.findViewById(R.id.region_outline_blue);
        TextView regionOutlinecolorPurple = (TextView) view.findViewById(R.id.region_outline_purple);
        TextView regionOutlinecolorLightPurple = (TextView) view.findViewById(R.id.region_outline_light_purple);
        TextView regionOutlinecolorBlock = (TextView) view.findViewById(R.id.region_outline_block);
        TextView regionOutlinecolorWhite = (TextView) view.findViewById(R.id.region_outline_white);
        TextView regionOutlinecolorGary = (TextView) view.findViewById(R.id.region_outline_gary);

        // All eleven preset buttons share one listener, which tells them apart by view id.
        regionOutlinecolorRed.setOnClickListener(borderButtonListener);
        regionOutlinecolorOrange.setOnClickListener(borderButtonListener);
        regionOutlinecolorYellow.setOnClickListener(borderButtonListener);
        regionOutlinecolorGreen.setOnClickListener(borderButtonListener);
        regionOutlinecolorLightBlue.setOnClickListener(borderButtonListener);
        regionOutlinecolorBlue.setOnClickListener(borderButtonListener);
        regionOutlinecolorPurple.setOnClickListener(borderButtonListener);
        regionOutlinecolorLightPurple.setOnClickListener(borderButtonListener);
        regionOutlinecolorBlock.setOnClickListener(borderButtonListener);
        regionOutlinecolorWhite.setOnClickListener(borderButtonListener);
        regionOutlinecolorGary.setOnClickListener(borderButtonListener);
    }

    /**
     * Strips "#", parses the rest as a hex number, and masks out each byte. For example,
     * "#FF3366CC" gives alpha 255, red 51, green 102 and blue 204, while "#3366CC" gives the same
     * channels with alpha 0. An empty or non-hex string makes Long.parseLong throw
     * NumberFormatException.
     */
    public void toRGB(String color) {
        Log.d(TAG, " toRGB = " + color);
        //* String 顏色轉換 RGB
        String mColor = color.replace("#", "");
        long x = Long.parseLong(mColor, 16);
        // ~0xFFFFFFL keeps every bit above the low 24, so the alpha is whatever lies above the
        // colour bytes after the shift.
        converAlpha = (int) ((x & ~0xFFFFFFL) >> 24);
        convertRed = (int) ((x & 0x00FF0000L) >> 16);
        convertGreen = (int) ((x & 0x0000FF00L) >> 8);
        convertBlue = (int) ((x & 0x000000FFL));
        Logger.d(TAG + " : \\n, convertRed = " + convertRed + ", convertGreen = " + convertGreen + ", convertBlue = " + convertBlue);
    }

    /**
     * Writes its result to the convertHex field rather than returning it. Each channel above 0
     * becomes lowercase hex, left-padded to two digits, and any channel at or below 0 becomes
     * "00"; alpha is always "FF". For example, (5, 255, 0) gives "#FF05ff00".
     */
    public void toHex(int convertRed, int convertGreen, int convertBlue) {
        String convertAlpha = "#FF";
        String mconvertRed, mconvertGreen, mconvertBlue;
        if (convertRed > 0) {
            mconvertRed = Integer.toHexString(convertRed);
            // Pads a single digit such as "5" to "05", so every byte takes exactly two places.
            while (mconvertRed.length() < 2) {
                mconvertRed = "0" + mconvertRed;
            }
        } else {
            mconvertRed = "00";
        }
        if (convertGreen > 0) {
            mconvertGreen = Integer.toHexString(convertGreen);
            while (mconvertGreen.length() < 2) {
                mconvertGreen = "0" + mconvertGreen;
            }
        } else {
            mconvertGreen = "00";
        }
        if (convertBlue > 0) {
            mconvertBlue = Integer.toHexString(convertBlue);
            while (mconvertBlue.length() < 2) {
                mconvertBlue = "0" + mconvertBlue;
            }
        } else {
            mconvertBlue = "00";
        }
        this.convertHex = convertAlpha + mconvertRed + mconvertGreen + mconvertBlue;
        Logger.d(TAG + ", toHex = " + convertAlpha + mconvertRed + mconvertGreen + mconvertBlue + ", convertHex = " + convertHex);
    }
}
