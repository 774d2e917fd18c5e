/*
 * Builds one of several styled AlertDialogs for device preference screens and reports the user's
 * choice through a PreferenceCallback. onCreateDialog picks the dialog kind from the tag string
 * given to the constructor: a device-name text box, a NumberPicker over a list chosen by the step
 * code, or a static/DHCP network form, with a blank dialog for any other tag. The picker lists
 * come from the shared ShareData model: either the VIC codes reported for the current output
 * channel, turned into resolution and frame-rate labels, or that VIC's allowed color spaces, with
 * default lists when data is missing. Confirm and SAVE send results through sendData with numeric
 * keys, and every button calls sendAction, so the callback must be set before any button is
 * pressed and deviceName before the dialog is created.
 */
package com.lanrotra.mwclientandroid.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.ui.other.TextLengthWatcher;
import com.lanrotra.mwclientandroid.ui.preference.PreferenceCallback;
import com.lanrotra.mwclientandroid.util.Constant;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedList;

public class PickerDialogFragment extends DialogFragment {

    /**
     * Null until setCallBack, setCallback or the four-argument constructor supplies one; no button
     * handler checks it, so it must be set before the dialog is shown.
     */
    private PreferenceCallback callback = null;
    private final String TAG = PickerDialogFragment.class.getSimpleName();
    /**
     * Step code that selects the picker list and title (1001 VIC, 1002 HDCP, 1003 color space,
     * 2001 name) and is the sendData key for the device-name and picker results.
     */
    private int step = 0;
    /**
     * Zero-based index into the output picker's list; NumberPicker values start at 1, so value 1
     * maps to index 0, which is also what SAVE uses if the wheel is never moved.
     */
    private int pickerIndex = 0;
    /**
     * Output channel index used to read that channel's entry from ShareData's output info and
     * color-space map.
     */
    private int channel = 0;
    /**
     * Chooses the dialog kind in onCreateDialog; it is final, so only a constructor can set it.
     */
    private final String tag;
    private String deviceName = "";

    /**
     * With this constructor the tag is empty, so onCreateDialog falls to its default case and
     * shows the blank dialog; step, channel and callback keep their defaults until set.
     */
    public PickerDialogFragment() {
        this.tag = "";
    }

    public PickerDialogFragment(int channel, int step, PreferenceCallback callback, final String tagIn) {
        this.channel = channel;
        this.tag = tagIn;
        setStep(step);
        setCallBack(callback);
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setCallBack(PreferenceCallback callback) {
        this.callback = callback;
    }

    /**
     * Read only once, when setupDeviceNameDialog fills the text box, so it must be called before
     * the dialog is created to have any effect.
     */
    public void setDeviceName(String rawName) {
        deviceName = rawName;
    }

    /**
     * Device-name editor: prefilled with deviceName and titled from the step code. Confirm sends
     * the text under the step key and then action 1; Cancel sends only action 1.
     */
    private Dialog setupDeviceNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.preference_device_name_dialog, null);
        final TextView titleView = (TextView) view.findViewById(R.id.textTitle);
        final EditText editTextDialog = (EditText) view.findViewById(R.id.inputEditText);
        final TextLengthWatcher textLengthWatcher = new TextLengthWatcher(14);
        editTextDialog.addTextChangedListener(textLengthWatcher);
        editTextDialog.setText(deviceName);
        titleView.setText(getPickerTitleList(step));
        builder.setView(view)
                .setPositiveButton("   \u2714  Confirm", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Logger.d("positive button " + id);
                        // Keeps only the first 14 characters, the same limit the watcher is built
                        // with; for example "LivingRoomTV-Main" (17 characters) is sent as
                        // "LivingRoomTV-M".
                        final char[] strTxt = editTextDialog.getText().toString().toCharArray();
                        String finalTxt = "";
                        int count = 0;
                        for (char c : strTxt) {
                            if (count < 14) {
                                finalTxt += c;
                                count++;
                            }
                        }
                        callback.sendData(step, finalTxt);
                        callback.sendAction(1);
                    }
                })
                .setNegativeButton("\u2718  Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Logger.d("negative button " + id);
                        callback.sendAction(1);
                    }
                });
        Dialog dialog = builder.create();
        dialog.getWindow().setTitleColor(getContext().getResources().getColor(R.color.colorWhite));
        dialog.getWindow().setBackgroundDrawableResource(R.color.colorBackgroundDarkPurple);
        // Touching outside does not close it, so it closes through a button or the back key; a
        // back-key dismissal runs neither handler, so no sendAction is issued.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Plain dialog for an unknown or empty tag: it has no view, title text or buttons, only the
     * shared dark background, so the back key is its only way out.
     */
    private Dialog setupDefaultDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Dialog dialog = builder.create();
        dialog.getWindow().setTitleColor(getContext().getResources().getColor(R.color.colorWhite));
        dialog.getWindow().setBackgroundDrawableResource(R.color.colorBackgroundDarkPurple);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private Dialog setupIPSettingDialog() {
        final String TAG = PickerDialogFragment.class.getSimpleName();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.preference_network_setting, null);
        view.setVisibility(View.VISIBLE);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ipsettings_linearlayout);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup1);
        // A missing, empty or "Static" (any letter case) network type starts on manual; any other
        // value, such as "DHCP", starts on DHCP.
        if (ShareData.getDeviceModel().getNetworkModels().getType() == null ||
                ShareData.getDeviceModel().getNetworkModels().getType().isEmpty() ||
                ShareData.getDeviceModel().getNetworkModels().getType().equalsIgnoreCase("Static")) {
            radioGroup.check(R.id.manual_radio);
        } else {
            radioGroup.check(R.id.dhcp_radio);
        }

        // Twelve octet boxes in a fixed order: 0 to 3 are the IP address, 4 to 7 the default
        // gateway and 8 to 11 the subnet mask. Confirm joins them by these index ranges, so the
        // order must match.
        final EditText editTexts[] = {
                (EditText) view.findViewById(R.id.ipaddress_edit1),
                (EditText) view.findViewById(R.id.ipaddress_edit2),
                (EditText) view.findViewById(R.id.ipaddress_edit3),
                (EditText) view.findViewById(R.id.ipaddress_edit4),
                (EditText) view.findViewById(R.id.defaultgateway_edit1),
                (EditText) view.findViewById(R.id.defaultgateway_edit2),
                (EditText) view.findViewById(R.id.defaultgateway_edit3),
                (EditText) view.findViewById(R.id.defaultgateway_edit4),
                (EditText) view.findViewById(R.id.mask_edit1),
                (EditText) view.findViewById(R.id.mask_edit2),
                (EditText) view.findViewById(R.id.mask_edit3),
                (EditText) view.findViewById(R.id.mask_edit4)};

        // Move focus to the next field once three characters are entered
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(TAG, "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged");
                // The watcher is shared by all twelve boxes, so it finds the box to leave by its
                // focus rather than from s. Typing "192" into box 0 moves focus to box 1. If box
                // 11 has focus, no earlier box matches, so the loop reaches i = 11 and clears its
                // focus instead.
                if (s.length() >= 3) {
                    for (int i = 0; i < editTexts.length; i++) {
                        final int j = i + 1;
                        if (j >= editTexts.length) {
                            editTexts[i].clearFocus();
                            Log.d(TAG, "clearFocus");
                            break;
                        }
                        if (editTexts[i].isFocused()) {
                            editTexts[j].requestFocus();
                            Log.d(TAG, "isFocused");
                            break;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged");
            }
        };

        for (EditText editText : editTexts) {
            editText.addTextChangedListener(textWatcher);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // DHCP disables the container of the address boxes, and manual re-enables it and
                // makes it clickable; Confirm reads the checked button, not this state.
                if (checkedId == R.id.dhcp_radio) {
                    linearLayout.setEnabled(false);
                    Log.d(TAG, "radioGroup... dhcpRadioButton tap");
                } else if (checkedId == R.id.manual_radio) {
                    linearLayout.setEnabled(true);
                    linearLayout.setClickable(true);
                    Log.d(TAG, "radioGroup... manual_radio tap");
                }
            }
        });

        builder.setView(view)
                .setPositiveButton("   \u2714  Confirm", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Logger.d("positive button " + id);
                        Log.e(TAG, "manualRadioButton tap");

                        // Key 3000 carries the mode. DHCP sends just "DHCP"; manual sends "Static"
                        // and then three dotted strings under keys 3001 (address), 3002 (gateway)
                        // and 3003 (mask).
                        int radioButtonID = radioGroup.getCheckedRadioButtonId();
                        if (radioButtonID == R.id.dhcp_radio) {
                            callback.sendData(3000, "DHCP");
                        } else if (radioButtonID == R.id.manual_radio) {
                            if (null != editTexts && editTexts.length == 12) {
                                String ipaddress = "";
                                String ipaddressGateway = "";
                                String mask = "";
                                for (int i = 0; i < 4; i++) {
                                    ipaddress += editTexts[i].getText();
                                    if (i < 3) {
                                        ipaddress += ".";
                                    }
                                }

                                for (int i = 4; i < 8; i++) {
                                    ipaddressGateway += editTexts[i].getText();
                                    if (i < 7) {
                                        ipaddressGateway += ".";
                                    }
                                }

                                for (int i = 8; i < 12; i++) {
                                    mask += editTexts[i].getText();
                                    if (i < 11) {
                                        mask += ".";
                                    }
                                }
                                Logger.d(ipaddress + " , " + ipaddressGateway + " , " + mask);
                                callback.sendData(3000, "Static");
                                callback.sendData(3001, ipaddress);
                                callback.sendData(3002, ipaddressGateway);
                                callback.sendData(3003, mask);
                            }
                        }
                        // Action and title 13 go out after Confirm whichever mode was chosen, and
                        // after any data has been sent; Cancel sends 11 for both instead.
                        callback.sendAction(13);
                        callback.sendTitle(13);
                    }
                })
                .setNegativeButton("\u2718  Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Logger.d("negative button " + id);
                        callback.sendAction(11);
                        callback.sendTitle(11);
                    }
                });
        Dialog dialog = builder.create();
        dialog.getWindow().setTitleColor(getContext().getResources().getColor(R.color.colorWhite));
        dialog.getWindow().setBackgroundDrawableResource(R.color.colorBackgroundDarkPurple);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private Dialog setupOutputPickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.picker_fragment_dialog, null);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_picker_title);
        titleView.setText(getPickerTitleList(step));
        NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.dialog_number_picker);
        final String[] pickerList = getPickerList(step);
        int size = pickerList.length;
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value changes only by scrolling the wheel, not by typing.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setNumberPickerTextColor(view, numberPicker);
        // Values 1 to size map one to one onto the displayed labels; wrapping is off, so the wheel
        // stops at the first and last entries.
        numberPicker.setMaxValue(size);
        numberPicker.setMinValue(1);
        numberPicker.setDisplayedValues(pickerList);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                pickerIndex = newVal - 1;
            }
        });
        builder.setView(view)
                .setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Logger.d("positive button " + id);
                        // Sends the chosen label under the step code, then action 22, then the
                        // same label again under step + 3000; step 1002 with the third entry gives
                        // sendData(1002, "2.2") and sendData(4002, "2.2").
                        callback.sendData(step, pickerList[pickerIndex]);
                        callback.sendAction(22);
                        callback.sendData(step + 3000, pickerList[pickerIndex]);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Logger.d("negative button " + id);
                        callback.sendAction(22);
                    }
                });
        Dialog dialog = builder.create();
        // This dialog sets only the background; its title is the TextView in the layout.
        dialog.getWindow().setBackgroundDrawableResource(R.color.colorBackgroundDarkPurple);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // String switch on the final tag: "deviceNameDialog", "outputPickerDialog" and
        // "IPSettingDialog" must match exactly, with the same letter case, and anything else gets
        // the blank dialog.
        switch (tag) {
            case "deviceNameDialog":
                dialog = setupDeviceNameDialog();
                break;
            case "outputPickerDialog":
                dialog = setupOutputPickerDialog();
                break;
            case "IPSettingDialog":
                dialog = setupIPSettingDialog();
                break;
            default:
                dialog = setupDefaultDialog();
                break;
        }
        return dialog;
    }

    /**
     * Uses reflection to find NumberPicker's private field named mSelectionDivider and replaces it
     * with a solid dark-purple drawable; if no such field exists nothing changes, and an access
     * failure is only printed.
     */
    private void setNumberPickerDividerColor(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(getResources().getColor(R.color.colorBackgroundDarkPurple)));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Same effect as setCallBack; either one may be used.
     */
    public void setCallback(final PreferenceCallback callback) {
        this.callback = callback;
    }

    /**
     * Step codes 1001-1003 and 2001 have real lists; any other step gets three placeholder
     * entries. The output picker builds its list once when the dialog is created, and SAVE sends
     * from that same list.
     */
    private String[] getPickerList(int step) {
        final int AppName = 2001;
        final int CHANNEL_ONE_VIC = 1001;
        final int CHANNEL_ONE_HDCP = 1002;
        final int CHANNEL_ONE_COLOR_SPACE = 1003;
        switch (step) {
            case CHANNEL_ONE_VIC:
                // The VIC and color-space lists are read for the channel field, not a parameter,
                // so channel must already be set through the constructor.
                return getList(channel);
            case CHANNEL_ONE_HDCP:
                return new String[]{"Disable", "1.4", "2.2"};
            case CHANNEL_ONE_COLOR_SPACE:
                return getVicColorSpace(channel);
            case AppName:
                return new String[]{"default device name"};
            default:
                return new String[]{"1", "2", "3"};
        }
    }

    /**
     * Looks up the current video code of this channel's output, then the color-space codes
     * ShareData allows for that code, and turns each code into its name through the output I2S
     * table, keeping first occurrences in order. Codes 5, 7, 5 named A, B, A give {A, B}. Any
     * missing link in the chain throws, and the exception is logged and the default list returned.
     */
    private String[] getVicColorSpace(int channel) {
        try {
            final int vic = ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo().get(channel).getVideoCode();
            LinkedList<String> singleColorSpaceList = new LinkedList<>();
            /*VIC allowed color space*/
            for (int i = 0; i < ShareData.getColorSpaceMapOutput(channel).get(vic).size(); i++) {
                final int colorSpace = ShareData.getColorSpaceMapOutput(channel).get(vic).get(i);
                // A single code without a name abandons the whole list and returns the defaults
                // rather than a partial list.
                if (ShareData.getColorTable().getOutputI2STable().get(colorSpace) == null) {
                    //skip parse unknown color space
                    return Constant.defaultColorSpaceStringList;
                }
                boolean same = false;
                // Duplicates are compared by name, so two different codes that map to the same
                // name appear only once.
                for (int j = 0; j < singleColorSpaceList.size(); j++) {
                    if (singleColorSpaceList.get(j).equals(ShareData.getColorTable().getOutputI2STable().get(colorSpace))) {
                        same = true;
                        break;
                    }
                }
                if (!same) {
                    singleColorSpaceList.add(ShareData.getColorTable().getOutputI2STable().get(colorSpace));
                }

            }
            return singleColorSpaceList.toArray(new String[singleColorSpaceList.size()]);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return Constant.defaultColorSpaceStringList;
    }

    /**
     * Turns the channel's reported VIC list, which holds hex strings, into sorted
     * resolution-and-FPS labels using ShareData's VIC table. Missing data at any level, or no
     * usable entry, returns the table's default list.
     */
    private String[] getList(int channel) {
        if (ShareData.getCurrentOutputData() == null ||
                ShareData.getCurrentOutputData().getSystemInfo() == null ||
                ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo() == null ||
                ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo().isEmpty() ||
                ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo().get(channel) == null ||
                ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo().get(channel).getVicList() == null ||
                ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo().get(channel).getVicList().isEmpty()) {
            return ShareData.getVicTable2().getDefaultVic();
        }
        LinkedList<String> vicList = ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo().get(channel).getVicList();

        // finalList is a separate array from vicList, so overwriting its slots below leaves
        // vicList holding the raw hex strings that isDuplicate compares against.
        String[] finalList = vicList.toArray(new String[vicList.size()]);
        if (null == finalList || finalList.length < 1) {
            return ShareData.getVicTable2().getDefaultVic();
        }

        /* mapping look up table , change VIC hex to string */
        int tmp = 0;
        for (int i = 0; i < finalList.length; i++) {
            // Entries are hex: "10" becomes 16, which is then the key into the integer-to-string
            // table.
            final int vic = Integer.parseInt(finalList[i], 16);
            // An entry is kept only if its table text is non-empty, contains "_" and splits into
            // at least two parts, and no earlier entry has the same numeric VIC; a table text of
            // "1920x1080p_60" becomes "1920x1080p      60FPS", with six spaces.
            if (ShareData.getVicTable2().getTableMapIntegerToString().get(vic) != null &&
                    !ShareData.getVicTable2().getTableMapIntegerToString().get(vic).isEmpty() &&
                    !isDuplicate(i, vic, vicList) &&
                    ShareData.getVicTable2().getTableMapIntegerToString().get(vic).contains("_") &&
                    ShareData.getVicTable2().getTableMapIntegerToString().get(vic).split("_").length > 1) {
                String[] resolution = ShareData.getVicTable2().getTableMapIntegerToString().get(vic).split("_");
                finalList[i] = resolution[0] + "      " + resolution[1] + "FPS";
                // tmp counts the kept entries so the result array can be sized exactly; rejected
                // slots are blanked so the next pass skips them.
                tmp++;
            } else {
                finalList[i] = "";
            }
        }

        /* filter out empty string */
        String[] result = new String[tmp];
        tmp = 0;

        for (String vic : finalList) {
            if (!vic.isEmpty()) {
                result[tmp] = vic;
                tmp++;
            }
        }

        if (tmp == 0) { //all VIC number are not in look up table
            return ShareData.getVicTable2().getDefaultVic();
        }
        // The sort is plain string order, not numeric: "720x480p..." lands after "1920x1080p..."
        // because '7' sorts after '1'.
        Arrays.sort(result);
        return result;
    }

    /**
     * Reports whether any entry before index in vicList parses from hex to the same value as vic.
     * For {"10","20","10"} at index 2 with vic 16, entry 0 matches, so the result is true. A
     * negative vic, a null or empty list, or an index past the end gives false, and a parse
     * failure is logged and also gives false.
     */
    private boolean isDuplicate(int index, int vic, LinkedList<String> vicList) {
        boolean isDup = false;
        try {
            if (vic < 0 || vicList == null) return false;
            if (vicList.isEmpty()) return false;
            if (index >= vicList.size()) return false;
            for (int i = 0; i < index; i++) {
                Logger.d("duplicate test " + Integer.parseInt(vicList.get(i), 16) + " vs " + vic);
                if (Integer.parseInt(vicList.get(i), 16) == vic) {
                    isDup = true;
                    Logger.d("duplicate " + vicList.get(i));
                    break;
                }
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return isDup;
    }

    /**
     * Acts only below Android 5.0 (API 21): there it makes the private divider gray, sets the
     * private wheel Paint to 60-pixel text in the small-text color, and gives the picker's
     * EditText children the same color. view is used only for its context to resolve colors.
     */
    private void setNumberPickerTextColor(View view, NumberPicker numberPicker) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                for (Field pf : pickerFields) {
                    if (pf.getName().equals("mSelectionDivider")) {
                        pf.setAccessible(true);
                        try {
                            pf.set(numberPicker, new ColorDrawable(getResources().getColor(R.color.colorGray)));
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
                // getDeclaredField throws NoSuchFieldException if the field is absent; the catches
                // below log it and skip the rest of the restyling, but the picker is still
                // invalidated and laid out again.
                final Field f = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                f.setAccessible(true);
                ((Paint) f.get(numberPicker)).setTextSize(60);
                ((Paint) f.get(numberPicker)).setColor(view.getContext().getResources().getColor(R.color.colorSmallText));
                final int count = numberPicker.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = numberPicker.getChildAt(i);
                    if (child instanceof EditText) {
                        EditText edittext = (EditText) child;
                        edittext.setTextColor(view.getContext().getResources().getColor(R.color.colorSmallText));
                    }
                }
            } catch (NoSuchFieldException e) {
                Log.w("setNumberPickerTextColor", e);
            } catch (IllegalAccessException e) {
                Log.w("setNumberPickerTextColor", e);
            } catch (IllegalArgumentException e) {
                Log.w("setNumberPickerTextColor", e);
            }
            // Redraw and relayout so that Paint changes made through reflection, which bypass the
            // view's own setters, become visible.
            numberPicker.invalidate();
            numberPicker.requestLayout();
        }
    }

    /**
     * Below Android 10 (API 29), gives each EditText child of the picker a fixed hex color and
     * logs any other child; later versions are left unchanged.
     */
    private void setNumberPickerTextColor2(NumberPicker numberPicker) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                final int count = numberPicker.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = numberPicker.getChildAt(i);
                    if (child instanceof EditText) {
                        ((EditText) child).setTextColor(Color.parseColor("#007BFF"));
                    } else {
                        Logger.d("i=" + i + " invalid edittext");
                    }
                }
            } catch (IllegalArgumentException e) {
                Logger.e("setNumberPickerTextColor", e);
            } catch (Exception e) {
                Logger.e("Exception", e);
            }
            numberPicker.invalidate();
            numberPicker.requestLayout();
        }
    }

    /**
     * Titles for the same step codes that getPickerList handles; any other step gets "Default".
     */
    private String getPickerTitleList(int step) {
        final int AppName = 2001;
        final int CHANNEL_ONE_VIC = 1001;
        final int CHANNEL_ONE_HDCP = 1002;
        final int CHANNEL_COLOR_SPACE = 1003;
        switch (step) {
            case CHANNEL_ONE_VIC:
                return "Resolution & FPS";
            case CHANNEL_ONE_HDCP:
                return "HDCP";
            case CHANNEL_COLOR_SPACE:
                return "Color Space";
            case AppName:
                return "Name";
        }
        return "Default";
    }
}
