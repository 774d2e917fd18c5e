/*
 * Edits one region's display settings in a dialog: either the label box font size and outline
 * colour, or the region border thickness and colour, depending on the tag string given to the
 * constructor. onCreateDialog inflates the matching layout, and a setup method copies the region's
 * current values into a width slider, three colour-channel sliders and a row of preset colour
 * buttons. The presets and sliders keep the shared channel fields and the colour text in step
 * through toRGB and toHex. When the dialog is cancelled, saveData writes the shown size and colour
 * text back into the same RegionJson and posts it on the default EventBus with a mode-specific
 * code.
 */
package com.lanrotra.mwclientandroid.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;
import com.lanrotra.mwclientandroid.model.post.RegionSettingsOutputPost;
import com.lanrotra.mwclientandroid.ui.monitor.MonitorCallback;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * Only one mode's views are bound per instance, and the other mode's view fields stay null.
 * saveData switches on tag, and each listener is attached only by its own mode's setup method, so
 * the two sets of views are never used together.
 */
public class RegionDialogFragment extends DialogFragment {

    /**
     * Log tag for the Log and Logger calls below; it is the class's simple name, not the mode
     * string held in the tag field.
     */
    public static final String TAG = RegionDialogFragment.class.getSimpleName();

    private MonitorCallback callback;

    private int step = 0;
    private int pickerIndex = 0;
    private int outputPage = 0;

    private RegionJson region;
    private String tag;

    /**
     * Channel values shared by both modes and all listeners: toRGB fills all four from a hex
     * string, each RGB slider handler overwrites its own channel, and toHex reads them back. Alpha
     * is set only by toRGB, so slider edits keep the alpha of the last parsed colour.
     */
    private int converAlpha = -1; //0~255
    private int convertRed = -1; //0~255
    private int convertGreen = -1; //0~255
    private int convertBlue = -1; //0~255
    /**
     * Last colour built by toHex, written as '#' and eight lowercase hex digits. The slider
     * handlers paint the swatch with it and copy it into the colour text that saveData stores.
     */
    private String convertHex = "";

    // Label UI
    private TextView label_width_content;
    /**
     * Label-mode views, bound in labelView. saveData parses the width text, not the slider, for
     * the font size.
     */
    private SeekBar label_width_slider;

    /**
     * The swatch (label_outline_color) only displays a colour. The colour text
     * (label_outline_color_content) is what toRGB parses and saveData stores, and only presets and
     * slider handlers update the two together.
     */
    private TextView label_outline_color,
            label_outline_color_content,
            label_r_content,
            label_g_content,
            label_b_content;

    /**
     * Channel sliders whose progress is the 0–255 channel value; labelView attaches their
     * listeners only after the initial setProgress.
     */
    private SeekBar label_r_slider,
            label_g_slider,
            label_b_slider;


    // Region Outline UI
    private TextView region_outline_width_content;
    /**
     * Region-outline views, bound in region_outlineView and null in label mode. saveData parses
     * the width text for the border thickness.
     */
    private SeekBar region_outline_width_slider;

    /**
     * Same split as the label views: the swatch is display only, and the colour text is what gets
     * parsed and stored.
     */
    private TextView region_outline_color,
            region_outline_color_content,
            region_outline_r_content,
            region_outline_g_content,
            region_outline_b_content;

    private SeekBar region_outline_r_slider,
            region_outline_g_slider,
            region_outline_b_slider;

    /**
     * The tag selects the mode and must equal one of the two strings matched in onCreateDialog and
     * saveData for anything to be shown or saved. The region is held by reference and changed in
     * place by saveData, so the caller's object sees the new values.
     */
    public RegionDialogFragment( String tag, RegionJson region) {
        super();
        this.region = region;
        this.tag = tag;
        converAlpha = -1; //0~255
        convertRed = -1; //0~255
        convertGreen = -1; //0~255
        convertBlue = -1; //0~255
        convertHex = "";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder and inflater both come from the host activity, so the fragment must be
        // attached when the framework calls this.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView;
        // Each case inflates its layout and binds and fills its views before the view is handed to
        // the builder, so the dialog opens already showing the region's values.
        switch (tag) {
            case "labelSettingsDialog":
                rootView = inflater.inflate(
                        R.layout.monitor_dialog_fragment_label, null);
                labelView(rootView);
                builder.setView(rootView);
                break;
            case "regionOutlineSettingsDialog":
                rootView = inflater.inflate(
                        R.layout.monitor_dialog_fragment_region_border, null);
                region_outlineView(rootView);
                builder.setView(rootView);
                break;


            // An unknown tag adds no content view, so the dialog is created empty and saveData
            // later does nothing for it.
            default:
                break;
        }
        return builder.create();
    }


    /**
     * Cancelling, for example with a back press, is the only path in this class that saves. A
     * plain dismiss does not call onCancel, so edits made before a dismiss are not written back.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        saveData();
        Log.d(TAG,"onCancel...saveData");
    }
    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Reads what the user sees rather than the sliders: the width text is parsed as a decimal
     * integer and the colour text is stored as it stands, then the changed region is posted. The
     * stored colour may be the original string, a preset string or a toHex result such as
     * '#ff1200ab'.
     */
    private void saveData(){
        switch (tag) {
            case "labelSettingsDialog":
                // The width text only ever holds String.valueOf of an int (the initial size or a
                // slider progress), so Integer.valueOf can parse it.
                setLabelBoxSize(Integer.valueOf(label_width_content.getText().toString()));
                setLabelBoxColor(label_outline_color_content.getText().toString());
                Log.d(TAG,"Exit dialog & Store Label size = " + getLabelBoxSize());
                Log.d(TAG,"Exit dialog & Store Label color = " + getLabelBoxColor());
                // Label mode posts 3001 and region-outline mode posts 4001. The event is built
                // from the same region reference that the setters above just updated.
                EventBus.getDefault().post(new RegionSettingsOutputPost(3001, region));
                break;
            case "regionOutlineSettingsDialog":
                setRegionOutlineSize(Integer.valueOf(region_outline_width_content.getText().toString()));
                setRegionOutlineColor(region_outline_color_content.getText().toString());
                Log.d(TAG,"Exit dialog & Store Region Outline size = " + getRegionOutlineSize());
                Log.d(TAG,"Exit dialog & Store Region Outline color = " + getRegionOutlineColor());
                EventBus.getDefault().post(new RegionSettingsOutputPost(4001, region));
                break;
            default:
                break;
        }

    }

    // Label
    private int getLabelBoxSize(){
        return region.getLabelToTextbox_FontSize();
    }

    /**
     * These label accessors are thin wrappers over the region's label textbox font size and
     * outline colour. The dialog keeps no copy, so reads always see the latest stored value.
     */
    private void setLabelBoxSize(int size) {
        region.setLabelToTextbox_FontSize(size);
    }

    private String getLabelBoxColor() {
        return region.getLabelToTextbox_OutlineColor();
    }

    private void setLabelBoxColor(String color) {
        region.setLabelToTextbox_OutlineColor(color);
    }

    /**
     * Handles the eleven label preset buttons. Each case paints the swatch from a colour resource
     * and puts the matching string resource into the colour text. The shared block after the
     * switch then parses that text and moves the channel texts and sliders to it.
     */
    private View.OnClickListener labelButtonListener =
            new View.OnClickListener() {
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.label_red:
                            // The try covers only the resource lookup and setText. A failure is
                            // printed and the code after the switch still runs, re-parsing
                            // whatever colour text is currently shown.
                            try {
                                label_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorRed));
                                label_outline_color_content.setText(R.string.regionSettingColorRed);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.label_orange:
                            try {
                                label_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorOrange));
                                label_outline_color_content.setText(R.string.regionSettingColorOrange);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case R.id.label_yellow:
                            try {
                                label_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorYellow));
                                label_outline_color_content.setText(R.string.regionSettingColorYellow);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case R.id.label_light_green:
                            try {
                                label_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorLightGreen));
                                label_outline_color_content.setText(R.string.regionSettingColorLightGreen);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.label_light_blue:
                            try {
                                label_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorLightBlue));
                                label_outline_color_content.setText(R.string.regionSettingColorLightBlue);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case R.id.label_blue:
                            try {
                                label_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorBlue));
                                label_outline_color_content.setText(R.string.regionSettingColorBlue);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.label_purple:
                            try {
                                label_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorPurple));
                                label_outline_color_content.setText(R.string.regionSettingColorPurple);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.label_light_purple:
                            try {
                                label_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorLightPurple));
                                label_outline_color_content.setText(R.string.regionSettingColorLightPurple);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case R.id.label_block:
                            try {
                                label_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorBlock));
                                label_outline_color_content.setText(R.string.regionSettingColorBlock);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.label_white:
                            try {
                                label_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorWhite));
                                label_outline_color_content.setText(R.string.regionSettingColorWhite);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.label_gary:
                            try {
                                label_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorGary));
                                label_outline_color_content.setText(R.string.regionSettingColorGary);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // An unmatched id leaves both swatch and text unchanged, so the block
                        // below just re-applies the current colour text.
                        default:
                            break;
                    }
                    // Every preset string must be a hex colour that toRGB can parse once '#' is
                    // removed. toRGB sits outside any try, so its exceptions leave onClick.
                    String hex = label_outline_color_content.getText().toString();
                    Log.d(TAG,"label_outline_color_content.getText, hex = " + hex);
                    // toRGB must run before the setProgress calls below. Each setProgress that
                    // changes a value fires that slider's handler, which rebuilds convertHex from
                    // all three channels, so all three must already hold the new colour.
                    toRGB(hex);

                    // change r,g,b setting progress bar
                    label_r_content.setText( String.valueOf(convertRed));
                    label_g_content.setText( String.valueOf(convertGreen));
                    label_b_content.setText( String.valueOf(convertBlue));

                    // When a slider's value changes, label_r_change and its siblings run with
                    // fromUser false and replace the swatch colour and the preset text with
                    // convertHex. Example: a parsed colour with alpha 255, red 255, green 0 and
                    // blue 0 turns the text into '#ffff0000'. If no slider value changes, the
                    // preset string stays exactly as written in the resource.
                    label_r_slider.setProgress(convertRed);
                    label_g_slider.setProgress(convertGreen);
                    label_b_slider.setProgress(convertBlue);
                }
            };
    /**
     * Copies the region's label values into the label layout. The stored colour is parsed first so
     * the channel fields are ready before any text or slider is set. A null or non-hex stored
     * colour makes toRGB throw here, inside onCreateDialog.
     */
    private void labelView(View rootView) {
        int size = getLabelBoxSize();
        String color = getLabelBoxColor();
        toRGB(color);

        label_outline_color = (TextView) rootView.findViewById(R.id.label_outline_color);
        // The swatch starts at the gray preset, while the colour text, channel texts and sliders
        // start from the stored colour parsed at toRGB above. saveData stores whatever this text
        // holds, so cancelling without picking anything writes the stored colour back.
        label_outline_color.setBackgroundColor(getResources().getColor(R.color.regionSettingColorGary));

        label_outline_color_content = (TextView) rootView.findViewById(R.id.label_outline_color_content);
        label_outline_color_content.setText(color);

        label_width_content = (TextView) rootView.findViewById(R.id.label_width_content);
        // The font size goes into both the width text and the slider, but saveData reads back only
        // the text.
        label_width_content.setText(String.valueOf(size));

        label_width_slider = (SeekBar) rootView.findViewById(R.id.label_width_slider);
        label_width_slider.setProgress(size);
        // The listener is attached after setProgress, so setup does not run the width handler.
        // Later moves keep the text equal to the slider.
        label_width_slider.setOnSeekBarChangeListener(label_width_change);

        label_r_content = (TextView) rootView.findViewById(R.id.label_r_content);
        label_r_content.setText( String.valueOf(convertRed));

        label_g_content = (TextView) rootView.findViewById(R.id.label_g_content);
        label_g_content.setText( String.valueOf(convertGreen));

        label_b_content = (TextView) rootView.findViewById(R.id.label_b_content);
        label_b_content.setText( String.valueOf(convertBlue));

        label_r_slider = (SeekBar) rootView.findViewById(R.id.label_r_slider);
        // Each channel slider gets the parsed value before its listener is attached. Otherwise
        // setup would run toHex and overwrite the stored colour text with a rebuilt lowercase hex.
        label_r_slider.setProgress(convertRed);
        label_r_slider.setOnSeekBarChangeListener(label_r_change);

        label_g_slider = (SeekBar) rootView.findViewById(R.id.label_g_slider);
        label_g_slider.setProgress(convertGreen);
        label_g_slider.setOnSeekBarChangeListener(label_g_change);

        label_b_slider = (SeekBar) rootView.findViewById(R.id.label_b_slider);
        label_b_slider.setProgress(convertBlue);
        label_b_slider.setOnSeekBarChangeListener(label_b_change);

        // The preset buttons are locals because nothing needs them after their listener is
        // attached; onClick tells them apart by view id.
        TextView label_red = (TextView) rootView.findViewById(R.id.label_red);
        TextView label_orange = (TextView) rootView.findViewById(R.id.label_orange);
        TextView label_yellow = (TextView) rootView.findViewById(R.id.label_yellow);
        TextView label_light_green = (TextView) rootView.findViewById(R.id.label_light_green);
        TextView label_light_blue = (TextView) rootView.findViewById(R.id.label_light_blue);
        TextView label_blue = (TextView) rootView.findViewById(R.id.label_blue);
        TextView label_purple = (TextView) rootView.findViewById(R.id.label_purple);
        TextView label_light_purple = (TextView) rootView.findViewById(R.id.label_light_purple);
        TextView label_block = (TextView) rootView.findViewById(R.id.label_block);
        TextView label_white = (TextView) rootView.findViewById(R.id.label_white);
        TextView label_gary = (TextView) rootView.findViewById(R.id.label_gary);

        // All eleven presets share one listener. Adding a preset needs a view lookup here, a case
        // in labelButtonListener, and matching colour and string resources.
        label_red.setOnClickListener(labelButtonListener);
        label_orange.setOnClickListener(labelButtonListener);
        label_yellow.setOnClickListener(labelButtonListener);
        label_light_green.setOnClickListener(labelButtonListener);
        label_light_blue.setOnClickListener(labelButtonListener);
        label_blue.setOnClickListener(labelButtonListener);
        label_purple.setOnClickListener(labelButtonListener);
        label_light_purple.setOnClickListener(labelButtonListener);
        label_block.setOnClickListener(labelButtonListener);
        label_white.setOnClickListener(labelButtonListener);
        label_gary.setOnClickListener(labelButtonListener);
    }

    // Region Outline
    private int getRegionOutlineSize(){ return region.getRegionBorderThickness(); }

    /**
     * These border accessors wrap the region's border thickness and colour in the same way as the
     * label ones, with no copy kept in the dialog.
     */
    private void setRegionOutlineSize(int size){ region.setRegionBorderThickness(size);}
    private String getRegionOutlineColor(){
        return region.getRegionBorderColor();
    }

    private void setRegionOutlineColor(String color){ region.setRegionBorderColor(color);}

    /**
     * Region-outline counterpart of labelButtonListener, with the same eleven presets and
     * resources; only the target views and ids differ.
     */
    private View.OnClickListener regionOutlineButtonListener =
            new View.OnClickListener() {
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.region_outline_red:
                            try {
                                region_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorRed));
                                region_outline_color_content.setText(R.string.regionSettingColorRed);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.region_outline_orange:
                            try {
                                region_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorOrange));
                                region_outline_color_content.setText(R.string.regionSettingColorOrange);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case R.id.region_outline_yellow:
                            try {
                                region_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorYellow));
                                region_outline_color_content.setText(R.string.regionSettingColorYellow);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case R.id.region_outline_light_green:
                            try {
                                region_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorLightGreen));
                                region_outline_color_content.setText(R.string.regionSettingColorLightGreen);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.region_outline_light_blue:
                            try {
                                region_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorLightBlue));
                                region_outline_color_content.setText(R.string.regionSettingColorLightBlue);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case R.id.region_outline_blue:
                            try {
                                region_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorBlue));
                                region_outline_color_content.setText(R.string.regionSettingColorBlue);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.region_outline_purple:
                            try {
                                region_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorPurple));
                                region_outline_color_content.setText(R.string.regionSettingColorPurple);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.region_outline_light_purple:
                            try {
                                region_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorLightPurple));
                                region_outline_color_content.setText(R.string.regionSettingColorLightPurple);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case R.id.region_outline_block:
                            try {
                                region_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorBlock));
                                region_outline_color_content.setText(R.string.regionSettingColorBlock);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.region_outline_white:
                            try {
                                region_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorWhite));
                                region_outline_color_content.setText(R.string.regionSettingColorWhite);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case R.id.region_outline_gary:
                            try {
                                region_outline_color.setBackgroundColor(
                                        getResources().getColor(R.color.regionSettingColorGary));
                                region_outline_color_content.setText(R.string.regionSettingColorGary);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        default:
                            break;
                    }
                    // Same re-parse and slider sync as in labelButtonListener. The region channel
                    // handlers fire the same way and may replace the preset text with convertHex.
                    String hex = region_outline_color_content.getText().toString();
                    Log.e(TAG,"region_outline_color_content.getText, hex = " + hex);
                    toRGB(hex);

                    // change r,g,b setting progress bar
                    region_outline_r_content.setText( String.valueOf(convertRed));
                    region_outline_g_content.setText( String.valueOf(convertGreen));
                    region_outline_b_content.setText( String.valueOf(convertBlue));

                    region_outline_r_slider.setProgress(convertRed);
                    region_outline_g_slider.setProgress(convertGreen);
                    region_outline_b_slider.setProgress(convertBlue);
                }
            };

    /**
     * Copies the region's border values into the outline layout, parsing the stored colour first
     * for the same ordering reason as labelView. Unlike labelView, it gives the swatch no initial
     * background, so the swatch shows the layout's own look until a preset or slider paints it.
     */
    private void region_outlineView(View rootView) {
        int size = getRegionOutlineSize();
        String color = getRegionOutlineColor();
        toRGB(color);

        region_outline_color = (TextView) rootView.findViewById(R.id.region_outline_color);

        region_outline_color_content = (TextView) rootView.findViewById(R.id.region_outline_color_content);
        region_outline_color_content.setText(color);

        // Region Outline
        region_outline_width_content = (TextView) rootView.findViewById(R.id.region_outline_thick_content);
        // The border thickness goes into both the text and the slider, and saveData reads back
        // only the text.
        region_outline_width_content.setText(String.valueOf(size));

        region_outline_width_slider = (SeekBar) rootView.findViewById(R.id.region_outline_thick_slider);
        region_outline_width_slider.setProgress(size);
        // As in labelView, each listener is attached after setProgress so setup runs no handlers.
        region_outline_width_slider.setOnSeekBarChangeListener(region_outline_width_change);

        region_outline_r_content = (TextView) rootView.findViewById(R.id.region_outline_r_content);
        region_outline_r_content.setText( String.valueOf(convertRed));

        region_outline_g_content = (TextView) rootView.findViewById(R.id.region_outline_g_content);
        region_outline_g_content.setText( String.valueOf(convertGreen));

        region_outline_b_content = (TextView) rootView.findViewById(R.id.region_outline_b_content);
        region_outline_b_content.setText( String.valueOf(convertBlue));

        region_outline_r_slider = (SeekBar) rootView.findViewById(R.id.region_outline_r_slider);
        region_outline_r_slider.setProgress(convertRed);
        region_outline_r_slider.setOnSeekBarChangeListener(region_outline_r_change);

        region_outline_g_slider = (SeekBar) rootView.findViewById(R.id.region_outline_g_slider);
        region_outline_g_slider.setProgress(convertGreen);
        region_outline_g_slider.setOnSeekBarChangeListener(region_outline_g_change);

        region_outline_b_slider = (SeekBar) rootView.findViewById(R.id.region_outline_b_slider);
        region_outline_b_slider.setProgress(convertBlue);
        region_outline_b_slider.setOnSeekBarChangeListener(region_outline_b_change);

        // The eleven outline presets are looked up once and used only to attach the shared
        // listener.
        TextView region_outline_red = (TextView) rootView.findViewById(R.id.region_outline_red);
        TextView region_outline_orange = (TextView) rootView.findViewById(R.id.region_outline_orange);
        TextView region_outline_yellow = (TextView) rootView.findViewById(R.id.region_outline_yellow);
        TextView region_outline_light_green = (TextView) rootView.findViewById(R.id.region_outline_light_green);
        TextView region_outline_light_blue = (TextView) rootView.findViewById(R.id.region_outline_light_blue);
        TextView region_outline_blue = (TextView) rootView.findViewById(R.id.region_outline_blue);
        TextView region_outline_purple = (TextView) rootView.findViewById(R.id.region_outline_purple);
        TextView region_outline_light_purple = (TextView) rootView.findViewById(R.id.region_outline_light_purple);
        TextView region_outline_block = (TextView) rootView.findViewById(R.id.region_outline_block);
        TextView region_outline_white = (TextView) rootView.findViewById(R.id.region_outline_white);
        TextView region_outline_gary = (TextView) rootView.findViewById(R.id.region_outline_gary);

        // Adding an outline preset needs a lookup here, a case in regionOutlineButtonListener, and
        // the colour and string resources.
        region_outline_red.setOnClickListener(regionOutlineButtonListener);
        region_outline_orange.setOnClickListener(regionOutlineButtonListener);
        region_outline_yellow.setOnClickListener(regionOutlineButtonListener);
        region_outline_light_green.setOnClickListener(regionOutlineButtonListener);
        region_outline_light_blue.setOnClickListener(regionOutlineButtonListener);
        region_outline_blue.setOnClickListener(regionOutlineButtonListener);
        region_outline_purple.setOnClickListener(regionOutlineButtonListener);
        region_outline_light_purple.setOnClickListener(regionOutlineButtonListener);
        region_outline_block.setOnClickListener(regionOutlineButtonListener);
        region_outline_white.setOnClickListener(regionOutlineButtonListener);
        region_outline_gary.setOnClickListener(regionOutlineButtonListener);
    }


    public void setFocus(){
    }

    // Label Seek Bar
    private SeekBar.OnSeekBarChangeListener label_width_change = new SeekBar.OnSeekBarChangeListener() {
        // Copies every progress change, whether from the user or from setProgress, into the width
        // text that saveData later parses for the font size.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            try {
                label_width_content.setText( String.valueOf(progress));
                Logger.d( TAG + ", label_width_content seekBar = " + progress );
            } catch (Exception e) {
                // Exceptions are only logged, so a failure leaves the text at its previous value.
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
     * Red-channel handler for the label colour. It stores the new channel, rebuilds convertHex
     * from all three channels and the kept alpha, and pushes that hex into both the swatch and the
     * colour text.
     */
    private SeekBar.OnSeekBarChangeListener label_r_change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Assigned before the try, so the channel field changes even if painting fails below.
            convertRed = progress;

            try {
                label_r_content.setText( String.valueOf(convertRed));
                // when label_outline r bar is touched, change the hex by rgb's value
                toHex(convertRed,convertGreen,convertBlue);
                // Color.parseColor accepts '#rrggbb' or '#aarrggbb'. A channel above 255 would
                // make toHex emit three digits for it, and parseColor would then throw; the catch
                // leaves the swatch and text unchanged.
                label_outline_color.setBackgroundColor(Color.parseColor(convertHex));
                label_outline_color_content.setText(convertHex);

                Logger.d( TAG + "\n, " + "label_outline seekBar R : " + progress
                        + "\n, " + "label_outline seekBar convertHex : " + convertHex);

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
     * Green counterpart of label_r_change, with the same order: store the channel, rebuild, paint,
     * set the text.
     */
    private SeekBar.OnSeekBarChangeListener label_g_change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            convertGreen = progress;

            try {
                label_g_content.setText( String.valueOf(convertGreen));
                // when label_outline g bar is touched, change the hex by rgb's value
                toHex(convertRed,convertGreen,convertBlue);
                label_outline_color.setBackgroundColor(Color.parseColor(convertHex));
                label_outline_color_content.setText(convertHex);

                Logger.d( TAG + "\n, " + "label_outline seekBar G : " + progress
                        + "\n, " + "label_outline seekBar convertHex : " + convertHex);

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
     * Blue counterpart of label_r_change, with the same order and the same reliance on the other
     * two channels already being set.
     */
    private SeekBar.OnSeekBarChangeListener label_b_change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            convertBlue = progress;

            try {
                label_b_content.setText( String.valueOf(convertBlue));

                // when label_outline b bar is touched, change the hex by rgb's value
                toHex(convertRed,convertGreen,convertBlue);
                label_outline_color.setBackgroundColor(Color.parseColor(convertHex));
                label_outline_color_content.setText(convertHex);

                Logger.d( TAG + "\n, " + "label_outline seekBar B : " + progress
                           + "\n, " + "label_outline seekBar convertHex : " + convertHex);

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

    // Region_outline Seek Bar
    private SeekBar.OnSeekBarChangeListener region_outline_width_change = new SeekBar.OnSeekBarChangeListener() {
        // Region counterpart of label_width_change; it feeds the border thickness text that
        // saveData parses.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            try {
                region_outline_width_content.setText( String.valueOf(progress));
                Logger.d( TAG + ", region_outline_content seekBar = " + progress );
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
     * Red-channel handler for the region outline colour. It uses the same conversion fields as the
     * label handlers, which works because each instance attaches only one mode's handlers.
     */
    private SeekBar.OnSeekBarChangeListener region_outline_r_change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            convertRed = progress;

            try {
                region_outline_r_content.setText( String.valueOf(convertRed));
                // when region_outline r bar is touched, change the hex by rgb's value
                toHex(convertRed,convertGreen,convertBlue);
                region_outline_color.setBackgroundColor(Color.parseColor(convertHex));
                region_outline_color_content.setText(convertHex);

                Logger.d( TAG + "\n, " + "region_outline seekBar R : " + progress
                        + "\n, " + "region_outline seekBar convertHex : " + convertHex);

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
     * Green counterpart of region_outline_r_change.
     */
    private SeekBar.OnSeekBarChangeListener region_outline_g_change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            convertGreen = progress;

            try {
                region_outline_g_content.setText( String.valueOf(convertGreen));
                // when region_outline g bar is touched, change the hex by rgb's value
                toHex(convertRed,convertGreen,convertBlue);
                region_outline_color.setBackgroundColor(Color.parseColor(convertHex));
                region_outline_color_content.setText(convertHex);

                Logger.d( TAG + "\n, " + "region_outline seekBar G : " + progress
                        + "\n, " + "region_outline seekBar convertHex : " + convertHex);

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
     * Blue counterpart of region_outline_r_change.
     */
    private SeekBar.OnSeekBarChangeListener region_outline_b_change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            convertBlue = progress;

            try {
                region_outline_b_content.setText( String.valueOf(convertBlue));

                // when region_outline b bar is touched, change the hex by rgb's value
                toHex(convertRed,convertGreen,convertBlue);
                region_outline_color.setBackgroundColor(Color.parseColor(convertHex));
                region_outline_color_content.setText(convertHex);

                Logger.d( TAG + "\n, " + "region_outline seekBar B : " + progress
                        + "\n, " + "region_outline seekBar convertHex : " + convertHex);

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

    /*
     * desc : Builds convertHex ("#AARRGGBB") from the current alpha and the given R,G,B values
     * */
    public void toHex(int red, int green, int blue){
        // '%02x' gives lowercase hex padded to two digits, for example 255 → 'ff' and 10 → '0a'.
        // Alpha is used as it stands, so it depends on toRGB having run first, which both setup
        // methods ensure before any slider listener is attached.
        String toAlphaHex = String.format("%02x", converAlpha);

        String toRedHex="00";
        // Only values above zero are formatted; zero and negatives give '00'. This matters because
        // %02x prints a negative int in two's complement, for example -1 → 'ffffffff'.
        if( red>0 ){
            toRedHex = String.format("%02x", red);
        }

        String toGreenHex="00";
        if( green >0 ){
            toGreenHex = String.format("%02x", green);
        }

        String toBlueHex="00";
        if( blue>0 ){
            toBlueHex = String.format("%02x", blue);
        }

        // Example: alpha 255, red 18, green 0 and blue 171 give '#ff1200ab'.
        convertHex = "#"+toAlphaHex+toRedHex+toGreenHex+toBlueHex;
        Logger.d( TAG + ", " + "toHex = #"+toAlphaHex+toRedHex+toGreenHex+toBlueHex + ", " + "convertHex = " +convertHex);
    }
    /*
     * desc : Splits a hex color code into single Alpha, Red, Green, Blue values
     * */
    public void toRGB(String hexCode){
        Log.e(TAG," toRGB = " + hexCode);
        // Everything except '#' characters must be hex digits: an empty or non-hex string throws
        // NumberFormatException and null throws NullPointerException, and neither is caught here.
        // parseLong is used because eight-digit values with a high alpha, such as 0xFF000000,
        // exceed Integer.MAX_VALUE and would not fit an int.
        long hex = Long.parseLong(hexCode.replace("#", ""), 16);

        // The mask is an int literal, so it widens to a long with all upper bits set; for inputs
        // of up to eight digits the result is just bits 24–31. Example: '#FF123456' gives alpha
        // 255, red 0x12 = 18, green 0x34 = 52 and blue 0x56 = 86.
        float alpha = (hex & 0xFF000000) >> 24;
        float red = (hex & 0x00FF0000) >> 16;
        float green = (hex & 0x0000FF00) >> 8;
        float blue = (hex & 0x000000FF);

        // For inputs of up to eight digits each result is a whole number from 0 to 255, so the
        // float-to-int casts lose nothing.
        converAlpha = (int) alpha;
        convertRed = (int) red;
        convertGreen = (int) green;
        convertBlue = (int) blue;
        Logger.d( TAG + " : \n" + "alpha = " +alpha+ ", Red = " +red+ ", Green = " +green+ ", Blue = " +blue + "\n, " + "convertRed = " + convertRed + ", convertGreen = " + convertGreen + ", convertBlue = " + convertBlue);
    }
}
