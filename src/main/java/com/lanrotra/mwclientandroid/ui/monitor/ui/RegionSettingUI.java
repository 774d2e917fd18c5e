/*
 * Binds a monitor screen's region-settings panel to a shared RegionSettingsOutputPost, which holds
 * the layout model, the step and the selected region. Floating action buttons switch the selected
 * region. Each switch first saves the edit fields into the old region, then looks up the new one
 * in the model's region list and posts EventBus events. Pressing Done in an X/Y/width/height field
 * clamps the values against the model's DPV size and minimum region size, rewrites the fields and
 * sends them through SendCommand. Picking an entry in the input popup stores the source and posts
 * a ChannelMappingRequest.
 */
package com.lanrotra.mwclientandroid.ui.monitor.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;
import com.lanrotra.mwclientandroid.model.post.OutputPost;
import com.lanrotra.mwclientandroid.model.post.RegionSettingsOutputPost;
import com.lanrotra.mwclientandroid.send.SwitchRegionSourceCommand;
import com.lanrotra.mwclientandroid.ui.monitor.MonitorCallback;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.Constant;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

/**
 * View references are found once in the constructor. The handlers read the outputPost field
 * directly rather than through getOutputPost, so they rely on it having been set or created before
 * they fire.
 */
public class RegionSettingUI {
    private final ConstraintLayout layout;
    private final ImageButton backButton;
    private final TextView titleText;
    private final TextView filePathText;
    private final LinearLayout layoutX;
    private final LinearLayout layoutY;
    private final LinearLayout layoutWidth;
    private final LinearLayout layoutHeight;
    private final LinearLayout layoutInput;
    private final LinearLayout layoutFile;
    private final LinearLayout layoutOrder;
    private final LinearLayout layoutDivisionStyle;
    private final SwitchMaterial visibilitySwitchMaterial;
    private final SwitchMaterial enlargeSwitchMaterial;
    private final EditText xEdit;
    private final EditText yEdit;
    private final EditText widthEdit;
    private final EditText heightEdit;
    private final TextView inputText;
    private final TextView outlineSizeText;
    private final LinearLayout borderLayout;
    private final TextView borderThickText;
    private final TextView borderThickColor;
    private final RelativeLayout floatingactionmenu_layout;
    private final FloatingActionsMenu actionsMenu;
    /**
     * Shared state for every handler: the model, step, selected index and the RegionJson whose
     * values the fields show and edit.
     */
    private RegionSettingsOutputPost outputPost;
    /**
     * Holds the region buttons with ids 5 down to 1. Each id equals the Region_Index it stands
     * for, so handlers match buttons to regions by comparing ids.
     */
    private LinkedList<FloatingActionButton> actionButtonList;
    private TextView textViewInput;
    /**
     * Popup attached to textViewInput. Its positions 0 to 4 map to input sources 1 to 5.
     */
    private ListPopupWindow listPopupWindow;

    private LinearLayout layoutTag;
    private LinearLayout layoutDegree;
    private LinearLayout layoutTagStyle;

    private TextView labelSizeText;
    private TextView degreeText;
    private ImageView tagNameText;
    private Spinner degreeSpinner;

    /**
     * initActionButtons must run here, before setupListener, because setupListener attaches click
     * listeners by iterating actionButtonList.
     */
    public RegionSettingUI(View view) {
        layout = view.findViewById(R.id.monitor_region_settings_layout);
        backButton = view.findViewById(R.id.monitor_button_back);
        titleText = view.findViewById(R.id.select_region_title);
        layoutX = view.findViewById(R.id.x_layout);
        layoutY = view.findViewById(R.id.y_layout);
        layoutWidth = view.findViewById(R.id.width_layout);
        layoutHeight = view.findViewById(R.id.height_layout);
        layoutInput = view.findViewById(R.id.input_layout);
        layoutDivisionStyle = view.findViewById(R.id.divisionStyle_layout);


        visibilitySwitchMaterial = view.findViewById(R.id.monitor_visibility_switch);
        enlargeSwitchMaterial = view.findViewById(R.id.monitor_enlarge_switch);
        xEdit = view.findViewById(R.id.monitor_x_edit);
        yEdit = view.findViewById(R.id.monitor_y_edit);
        widthEdit = view.findViewById(R.id.monitor_width_edit);
        heightEdit = view.findViewById(R.id.monitor_height_edit);
        inputText = view.findViewById(R.id.monitor_input);
        layoutFile = view.findViewById(R.id.file_layout);
        filePathText = view.findViewById(R.id.monitor_file_path);
        layoutOrder = view.findViewById(R.id.order_layout);
        outlineSizeText = view.findViewById(R.id.monitor_outline_size_divisionStyle);
        borderLayout = view.findViewById(R.id.border_layout);
        borderThickText = view.findViewById(R.id.monitor_border_text);
        borderThickColor = view.findViewById(R.id.region_border_color);
        floatingactionmenu_layout = view.findViewById(R.id.floatingactionmenu_layout);
        actionsMenu = view.findViewById(R.id.select_region_menu);
        initActionButtons(view, actionsMenu);
        initTextViewInput(view);
    }

    /**
     * Takes the distance of posX from 320 times the ratio index, as an absolute value, with
     * textbox_Width as the floor. Example: posX 100 with index 2 gives 100 - 640 = -540, so 540.
     * posX 500 with index 1 gives 180, which is raised to the floor of 300.
     */
    private int HLabelWidth(int posX, int RegionID_Hex, int textbox_Width) {

        posX = posX - (32 * 10 * RegionID_Hex);
        //確認是否有小於0
        if (posX < 0) {
            posX = posX * -1;
        }
        //確認是否有小相對基準點
        if (posX < textbox_Width) {
            posX = textbox_Width;
        }

        return posX;
    }

    /**
     * Vertical counterpart of HLabelWidth, using a step of 640 per ratio index. Example: posY 200
     * with index 1 gives -440, so 440, which is above the floor of 150 and is kept.
     */
    private int VLabelHeight(int posY, int RegionID_Hex, int textbox_Height) {

        posY = posY - (64 * 10 * RegionID_Hex);
        //確認是否有小於0
        if (posY < 0) {
            posY = posY * -1;
        }
        //確認是否有小相對基準點
        if (posY < textbox_Height) {
            posY = textbox_Height;
        }

        return posY;
    }

    /**
     * Clamps the start first, using the raw width, then clamps the width against the space left
     * after that start. The label start is never less than the region start. Example: x 1800, w
     * 300, REOW 1920 gives regionX 1620 and width 300. The text written into t is replaced
     * afterwards by writeEditText in the caller.
     */
    private void calXW(TextView t, int x, int lx, int w, int REOW, int lw, int lxto) {
        int regionX = getRegionStartPoint(x, w, REOW);
        int regionWidth = getRegionLength(lw, w, regionX, REOW, lxto);
        int labelX;
        int labelWidth = getLabelLength(lw, regionWidth);
        labelX = getLabelStartPoint(labelWidth, regionWidth, regionX, lx, regionWidth, REOW);

        t.setText(String.valueOf(regionX));
        outputPost.getRegion().setLabelToTextbox_X(labelX);
        outputPost.getRegion().setRegion_X(regionX);
        outputPost.getRegion().setRegion_Width(regionWidth);
        Log.d("UI:", "calX(Label) = " + labelX + " , " + outputPost.getRegion().getLabelToTextbox_X());
        Log.d("UI:", "calX = " + regionX + " , " + labelX + " , " + regionWidth + " , " + labelWidth + " , "
                + outputPost.getRegion().getLabelToTextbox_X() + " , " + lw);
    }

    /**
     * Same clamping as calXW on the vertical axis. It stores Y, height and the label Y offset on
     * the current region.
     */
    private void calYH(TextView t, int y, int ly, int h, int REOH, int lh, int lyto) {
        int regionY = getRegionStartPoint(y, h, REOH);
        int regionHeight = getRegionLength(lh, h, regionY, REOH, lyto);
        int labelY;
        int labelHeight = getLabelLength(lh, regionHeight);
        labelY = getLabelStartPoint(labelHeight, regionHeight, regionY, ly, regionHeight, REOH);

        t.setText(String.valueOf(regionY));
        outputPost.getRegion().setRegion_Y(regionY);
        outputPost.getRegion().setRegion_Height(regionHeight);
        outputPost.getRegion().setLabelToTextbox_Y(labelY);
        Log.d("UI:", "calY(Label) = " + labelY + " , " + outputPost.getRegion().getLabelToTextbox_Y());
        Log.d("UI:", "calY = " + regionY + " , " + regionHeight + " , " + labelHeight + " , " + labelY + " , "
                + outputPost.getRegion().getLabelToTextbox_Y() + " , " + lh);

    }


    /**
     * Copies the clamped values back into the four fields so the user sees what will be sent.
     */
    private void writeEditText() {
        xEdit.setText(String.valueOf(outputPost.getRegion().getRegion_X()));
        yEdit.setText(String.valueOf(outputPost.getRegion().getRegion_Y()));
        widthEdit.setText(String.valueOf(outputPost.getRegion().getRegion_Width()));
        heightEdit.setText(String.valueOf(outputPost.getRegion().getRegion_Height()));
    }

    /**
     * Buttons are created and added to the menu in descending id order, 5 to 1. The null check
     * keeps any existing list, so a second call would append five more buttons.
     */
    private void initActionButtons(View view, FloatingActionsMenu actionsMenu) {
        if (actionButtonList == null) {
            actionButtonList = new LinkedList<>();
        }

        for (int i = 5; i > 0; i--) {
            FloatingActionButton btn = new FloatingActionButton(view.getContext());
            btn.setId(i);
            btn.setSize(1);
            actionButtonList.add(btn);
            actionsMenu.addButton(btn);
        }
    }

    /**
     * Checked buttons get the "point" drawable variant and unchecked ones the plain variant. An id
     * outside 1 to 5 leaves the background unchanged.
     */
    private void setupActionBackground(boolean isChecked, FloatingActionButton btn, int id) {
        if (isChecked) {
            switch (id) {
                case 1:
                    btn.setBackgroundResource(R.drawable.action_a_point_24dp);
                    break;
                case 2:
                    btn.setBackgroundResource(R.drawable.action_b_point_24dp);
                    break;
                case 3:
                    btn.setBackgroundResource(R.drawable.action_c_point_24dp);
                    break;
                case 4:
                    btn.setBackgroundResource(R.drawable.action_d_point_24dp);
                    break;
                case 5:
                    btn.setBackgroundResource(R.drawable.action_e_point_24dp);
                    break;
            }
        } else {
            switch (id) {
                case 1:
                    btn.setBackgroundResource(R.drawable.action_a_24dp);
                    break;
                case 2:
                    btn.setBackgroundResource(R.drawable.action_b_24dp);
                    break;
                case 3:
                    btn.setBackgroundResource(R.drawable.action_c_24dp);
                    break;
                case 4:
                    btn.setBackgroundResource(R.drawable.action_d_24dp);
                    break;
                case 5:
                    btn.setBackgroundResource(R.drawable.action_e_24dp);
                    break;
            }

        }
    }

    /**
     * Creates the post lazily with selection 0. After setOutputPost(null), the next call creates a
     * fresh post.
     */
    public RegionSettingsOutputPost getOutputPost() {
        if (outputPost == null) {
            outputPost = new RegionSettingsOutputPost();
            outputPost.setSelected(0);
        }
        return outputPost;
    }

    public void setOutputPost(RegionSettingsOutputPost outputPost) {
        this.outputPost = outputPost;
    }

    /**
     * Goes through getOutputPost, so setup works even if no post was assigned before.
     */
    public void setOutputPost(int step, LayoutModel model, RegionJson selectedRegion) {

        getOutputPost().setup(step, model, selectedRegion);

    }

    /**
     * Type 2 yields positions 0 to 3 as "1" to "4" plus "File" at position 4. Any other type
     * yields only the four digits.
     */
    private List<String> getList(int type) {
        List<String> list = new ArrayList<>();
        list.clear();
        if (type == 2) {
            list.add("1");
            list.add("2");
            list.add("3");
            list.add("4");
            list.add("File");

        } else {
            list.add("1");
            list.add("2");
            list.add("3");
            list.add("4");
        }
        return list;
    }

    /**
     * index is a zero-based popup position, where 4 is "File". It shows the current media name, or
     * "-" when the name is empty, and enables the text so a click can request a file. Any other
     * index blanks and disables the text.
     */
    private void refreshFilename(int index) {
        if (ShareData.getCurrentOutputData() != null && index == 4) {
            if (ShareData.getCurrentOutputData().getMediaName().length() < 1) {
                filePathText.setText("-");
            } else {
                filePathText.setText(ShareData.getCurrentOutputData().getMediaName());
            }
            filePathText.setEnabled(true);
        } else {
            filePathText.setText("");
            filePathText.setEnabled(false);
        }
    }


    /**
     * The item handler updates the label, the file text and the input source, in that order, then
     * closes the popup. The anchor is set on each click, just before the popup is shown.
     */
    private void initTextViewInput(View root) {

        textViewInput = root.findViewById(R.id.monitor_textview_input);
        textViewInput.setTextColor(root.getResources().getColor(R.color.colorWhite));
        textViewInput.setBackgroundColor(root.getResources().getColor(R.color.colorBackgroundDarkPurple));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(root.getContext(), R.layout.text_input_item, getList(2));
        listPopupWindow = new ListPopupWindow(root.getContext(), null, R.attr.listPopupWindowStyle);
        listPopupWindow.setAdapter(adapter);

        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                view.setBackgroundColor(root.getResources().getColor(R.color.colorPurple));
                textViewInput.setText(getList(2).get(i));
                refreshFilename(i);


                setupInput(i);

                listPopupWindow.dismiss();

            }
        });

        textViewInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listPopupWindow.setAnchorView(v);
                listPopupWindow.show();
            }
        });

    }

    /**
     * Converts a zero-based popup position to a one-based source, so "File" at position 4 becomes
     * source 5. On step 1 the region number is raised by 5, the same offset getRegionID applies.
     * Example: step 1, region index 2, position 0 sends region "7" and source "1". Nothing happens
     * without a post and region.
     */
    private void setupInput(int index) {

        index = index + 1;


        if ((outputPost != null) && (outputPost.getRegion() != null)) {
            outputPost.getRegion().setRegion_InputSource(index);

            int regionIndex = Integer.valueOf(outputPost.getRegion().getRegion_Index());
            if (outputPost.getStep() == 1) {
                regionIndex = regionIndex + 5;
            }

            EventBus.getDefault().post(new ChannelMappingRequest(
                    new SwitchRegionSourceCommand().switchRegionSourceCommand(String.valueOf(regionIndex), String.valueOf(index))));

        }
    }


    /**
     * Call this once, after construction. Border clicks go to the same callback from three views.
     * Each edit gets a Done handler and a cursor-showing touch listener, and its row layout also
     * shows that edit's cursor on touch.
     */
    public void setupListener(MonitorCallback call, View.OnClickListener backCall, View.OnClickListener outlineCall,
                              View.OnClickListener borderCall, View.OnClickListener enlargeCall,
                              View.OnClickListener visibilityCall) {
        backButton.setOnClickListener(backCall);
        visibilitySwitchMaterial.setOnClickListener(visibilityCall);
        enlargeSwitchMaterial.setOnClickListener(enlargeCall);
        outlineSizeText.setOnClickListener(outlineCall);
        borderLayout.setOnClickListener(borderCall);
        borderThickText.setOnClickListener(borderCall);
        borderThickColor.setOnClickListener(borderCall);
        xEdit.setOnEditorActionListener(editorActionListener);
        yEdit.setOnEditorActionListener(editorActionListener);
        widthEdit.setOnEditorActionListener(editorActionListener);
        heightEdit.setOnEditorActionListener(editorActionListener);
        layoutX.setOnTouchListener(setupEditListener);
        layoutY.setOnTouchListener(setupEditListener);
        layoutWidth.setOnTouchListener(setupEditListener);
        layoutHeight.setOnTouchListener(setupEditListener);
        xEdit.setOnTouchListener(openEditListener);
        yEdit.setOnTouchListener(openEditListener);
        widthEdit.setOnTouchListener(openEditListener);
        heightEdit.setOnTouchListener(openEditListener);

        filePathText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable while filePathText is enabled, which refreshFilename allows only
                // for the "File" input.
                call.sendAction(3001);
            }
        });

        layoutOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call.sendAction(4001);
                // Sends the same action code as data together with the current step.
                call.sendData(4001, outputPost.getStep());
                Logger.d(outputPost.getModel().getUUID());

            }
        });
        for (FloatingActionButton btn : actionButtonList) {
            btn.setOnClickListener(regionButtonClick);
        }

        // While the menu is expanded, the keyboard is hidden, edit cursors are cleared, the
        // overlay is dimmed and made clickable so it takes taps. Collapsing restores the icon and
        // a fully transparent, non-clickable overlay.
        actionsMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {

                // Keyboard failures are only logged, so the icon and overlay still update.
                try {
                    InputMethodManager imm = (InputMethodManager) actionsMenu.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(actionsMenu.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    clearAllCursor();
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
                actionsMenu.setIcon(actionsMenu.getResources().getDrawable(R.drawable.back_up_24dp));
                floatingactionmenu_layout.setBackgroundColor(Color.parseColor("#55000000"));
                floatingactionmenu_layout.setClickable(true);//可以被點擊
                floatingactionmenu_layout.setFocusable(true);

            }

            @Override
            public void onMenuCollapsed() {
                actionsMenu.setIcon(actionsMenu.getResources().getDrawable(R.drawable.action_menu_back_24dp));
                floatingactionmenu_layout.setBackgroundColor(Color.parseColor("#00000000"));
                floatingactionmenu_layout.setClickable(false);
                floatingactionmenu_layout.setFocusable(false);

            }
        });
    }


    /**
     * Saves the fields into the region being left before switching, so edits are kept on that
     * RegionJson. Then it highlights only the tapped button, selects the matching region, posts
     * the selection as index minus 1 and refreshes the fields from the new region.
     */
    private final View.OnClickListener regionButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            saveData(outputPost.getRegion());
            for (FloatingActionButton btn : actionButtonList) {
                if (v.getId() == btn.getId()) {
                    setupActionBackground(true, btn, btn.getId());
                    outputPost.setRegion(searchRegion(v.getId()));
                    outputPost.setSelected(outputPost.getRegion().getRegion_Index() - 1);
                    EventBus.getDefault().post(new OutputPost(outputPost.getStep(), 4,
                            String.valueOf(outputPost.getRegion().getRegion_Index() - 1), outputPost.getSelected()));
                    EventBus.getDefault().post(new RegionSettingsOutputPost(outputPost.getStep(), outputPost.getRegion().getRegion_Index() - 1));
                } else {
                    setupActionBackground(false, btn, btn.getId());
                }

            }
            setCurrentView(outputPost.getRegion());
        }
    };


    /**
     * Linear scan of the model's regions by Region_Index. If nothing matches, it returns the
     * current region, so the selection stays as it was.
     */
    private RegionJson searchRegion(int index) {
        for (RegionJson tmp : outputPost.getModel().getRegionInfo()) {
            if (tmp.getRegion_Index() == index) {
                return tmp;
            }
        }
        return outputPost.getRegion();
    }


    /**
     * A null region leaves the panel unchanged. Input source 5 shows "File" and maps to popup
     * position 4 for refreshFilename. The outline size text is always set to "12" here.
     */
    public void setCurrentView(RegionJson data) {
        if (data == null) {
            return;
        }

        titleText.setText("Region " + data.getRegion_ID());
        xEdit.setText(String.valueOf(data.getRegion_X()));
        yEdit.setText(String.valueOf(data.getRegion_Y()));
        widthEdit.setText(String.valueOf(data.getRegion_Width()));
        heightEdit.setText(String.valueOf(data.getRegion_Height()));
        textViewInput.setText(inputSourceTransformInt(data.getRegion_InputSource()));
        refreshFilename(data.getRegion_InputSource() - 1);

        outlineSizeText.setText("12");
        setBorderThickText(data);
        setBorderThickColor(data);

    }

    /**
     * Inverse of transformInputSource. Sources 1 to 4 map to their digits and 5 to "File".
     * Anything else, including 0, gives an empty string.
     */
    private String inputSourceTransformInt(int num) {
        switch (num) {
            case 5:
                return "File";
            case 1:
            case 2:
            case 3:
            case 4:
                return String.valueOf(num);

            default:
                return "";
        }
    }

    /**
     * Empty, null or unknown text gives 0. The result round-trips with inputSourceTransformInt for
     * the values 1 to 5.
     */
    private int transformInputSource(String s) {
        if ((s == null) || (s.isEmpty())) {
            return 0;
        }
        switch (s) {
            case "File":
                return 5;
            case "1":
            case "2":
            case "3":
            case "4":
                return Integer.valueOf(s);
            default:
                return 0;
        }
    }

    /**
     * Reads all five controls into r. Fields that are empty become 0, and the input label is
     * converted back to a source number.
     */
    public void saveData(RegionJson r) {
        if (r == null) {
            return;
        }

        r.setRegion_Visible(visibilitySwitchMaterial.isChecked());
        r.setRegion_X(transformInt(xEdit.getText().toString()));
        r.setRegion_Y(transformInt(yEdit.getText().toString()));
        r.setRegion_Width(transformInt(widthEdit.getText().toString()));
        r.setRegion_Height(transformInt(heightEdit.getText().toString()));
        r.setRegion_InputSource(transformInputSource(textViewInput.getText().toString()));
    }


    /**
     * Clears the highlight and hides every button. Only setFloatButtonOld calls this.
     */
    private void resetActionButtons() {

        for (FloatingActionButton btn : actionButtonList) {
            setupActionBackground(false, btn, btn.getId());
            btn.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the button whose id matches each region's index and highlights the one equal to step.
     * All buttons are hidden first, so a null list leaves none visible.
     */
    public void setFloatButtonOld(LinkedList<RegionJson> list, int step) {
        resetActionButtons();

        if (list == null) {
            return;
        }
        for (RegionJson r : list) {
            for (FloatingActionButton btn : actionButtonList) {
                if (r.getRegion_Index() == btn.getId()) {
                    if (r.getRegion_Index() == step) {
                        setupActionBackground(true, btn, btn.getId());
                    }
                    btn.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Does the same in one pass per button, without a separate reset. Example: region indexes
     * {1,3} with step 3 shows buttons 1 and 3, highlights 3, and hides 2, 4 and 5.
     */
    public void setFloatButton(LinkedList<RegionJson> list, int step) {
        for (FloatingActionButton btn : actionButtonList) {
            boolean isVisible = false;
            if (list != null) {
                for (RegionJson r : list) {
                    if (r.getRegion_Index() == btn.getId()) {
                        setupActionBackground((r.getRegion_Index() == step), btn, btn.getId());
                        isVisible = true;
                        break;
                    }
                }
            }
            btn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void release() {

    }

    public SwitchMaterial getVisibilitySwitchMaterial() {
        return visibilitySwitchMaterial;
    }

    public SwitchMaterial getEnlargeSwitchMaterial() {
        return enlargeSwitchMaterial;
    }

    /**
     * Changes only whether the switch is enabled, not whether it is checked.
     */
    public void setupVisibilitySwitchMaterial(boolean b) {
        visibilitySwitchMaterial.setEnabled(b);
    }

    public void setupEnlargeSwitchMaterial(boolean b) {
        enlargeSwitchMaterial.setEnabled(b);
    }


    /**
     * Showing the cursor on press and returning false leaves the event unconsumed, so the EditText
     * still takes focus. The cast assumes it is attached only to the four edits, as setupListener
     * does.
     */
    View.OnTouchListener openEditListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ((EditText) view).setCursorVisible(true);
            }
            return false;
        }
    };

    /**
     * Empty or null text gives 0. Non-numeric text makes Integer.valueOf throw
     * NumberFormatException.
     */
    private int transformInt(String s) {
        if ((s == null) || (s.isEmpty())) {
            return 0;
        }
        return Integer.valueOf(s);
    }

    /**
     * Hides the soft keyboard for v's window and clears all four cursors. Failures are logged
     * only.
     */
    public void hideKeyboard(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            clearAllCursor();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    private void clearAllCursor() {
        xEdit.setCursorVisible(false);
        yEdit.setCursorVisible(false);
        widthEdit.setCursorVisible(false);
        heightEdit.setCursorVisible(false);
    }

    /**
     * Maps a touched row layout to its edit's cursor. Returning false leaves the touch for the
     * row's other handling.
     */
    View.OnTouchListener setupEditListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                switch (view.getId()) {
                    case R.id.x_layout:
                        xEdit.setCursorVisible(true);
                        break;
                    case R.id.y_layout:
                        yEdit.setCursorVisible(true);
                        break;
                    case R.id.width_layout:
                        widthEdit.setCursorVisible(true);
                        break;
                    case R.id.height_layout:
                        heightEdit.setCursorVisible(true);
                        break;

                }
            }
            return false;
        }
    };

    /**
     * Runs only on IME Done. The label is moved by the same offset the region moved, widths and
     * positions are clamped, and the result is sent. An exception, such as bad number text or a
     * missing OSD entry, is logged and skips the send.
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_ACTION_DONE) {
                textView.setCursorVisible(false);
                hideKeyboard(textView);
                try {
                    int x = transformInt(xEdit.getText().toString());
                    int y = transformInt(yEdit.getText().toString());
                    int w = transformInt(widthEdit.getText().toString());
                    int h = transformInt(heightEdit.getText().toString());
                    int region = outputPost.getRegion().getRegion_Index() - 1;

                    // The OSD list is indexed by region index minus 1, so region 1 uses entry 0.
                    int HRatioIndex = outputPost.getOsd().get(region).getRatio();

                    // Keeps the label's offset from the region. Example: old X 100, label X 120
                    // and new x 300 give LabelX 320.
                    int LabelX = x - outputPost.getRegion().getRegion_X() + outputPost.getRegion().getLabelToTextbox_X();
                    int LabelY = y - outputPost.getRegion().getRegion_Y() + outputPost.getRegion().getLabelToTextbox_Y();

                    int DPV_width = outputPost.getModel().getDPV_Width();
                    int DPV_height = outputPost.getModel().getDPV_Height();

                    // These starting sizes act as the minimum label size inside HLabelWidth and
                    // VLabelHeight.
                    int labelHeight = 150;
                    int labelWidth = 300;

                    labelWidth = HLabelWidth(LabelX, HRatioIndex, labelWidth);
                    labelHeight = VLabelHeight(LabelY, HRatioIndex, labelHeight);

                    if (textView.getText() != null) {
                        calXW(textView, x, LabelX, w, DPV_width, labelWidth, Constant.Region.minWidth);
                        calYH(textView, y, LabelY, h, DPV_height, labelHeight, Constant.Region.minHeight);
                        writeEditText();
                    }
                    // Sends the values stored on the region, not the raw field text. The region
                    // number is raised by 5 on step 1.
                    SendCommand.setRegionPositionSizeOSDCombo(getRegionID(outputPost.getRegion().getRegion_Index(), outputPost.getStep())
                            , outputPost.getRegion().getRegion_X(), outputPost.getRegion().getRegion_Y()
                            , outputPost.getRegion().getRegion_Width(), outputPost.getRegion().getRegion_Height()
                            , outputPost.getRegion().getLabelToTextbox_X(), outputPost.getRegion().getLabelToTextbox_Y()
                            , outputPost.getModel().getDPV_Width(), outputPost.getModel().getDPV_Height());
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }
            // Returning false leaves the Done action unconsumed.
            return false;
        }
    };

    /**
     * Negative lengths become 0, and the result is capped at width. Example: lw 400 with width 300
     * gives 300.
     */
    private int getLabelLength(int lw, int width) {
        if (lw < 0) {
            lw = 0;
        }

        if (lw < width) {
            return lw;
        }

        return width;
    }

    /**
     * Only x and lx affect the result, which is the larger of lx (floored at 0) and x. Example: lx
     * 50 with x 100 gives 100.
     */
    private int getLabelStartPoint(int labelX, int labelWidth, int x, int lx, int width, int DPV_width) {

        if (lx <= 0) {
            lx = 0;
        }

        if (lx < x) {
            return x;
        }
        return lx;
    }

    /**
     * Region indexes 1 to 5 become 6 to 10 on step 1 and are unchanged on other steps.
     */
    private int getRegionID(int index, int step) {
        int currentRegionID;
        currentRegionID = index;
        if (step == 1) {
            currentRegionID = currentRegionID + 5;
        }
        return currentRegionID;
    }

    /**
     * Raises width to min_width, then caps it at the space left, DPV_width - x. The cap wins, so
     * the result can fall below the minimum. Example: width 50, min 100, DPV 1920 and x 1850 give
     * 70.
     */
    private int getRegionLength(int lw, int width, int x, int DPV_width, int min_width) {

        if (width < min_width) {
            width = min_width;
        }

        if (width < DPV_width - x) {
            return width;
        }

        return (DPV_width - x);
    }

    /**
     * Floors x at 0, then keeps it only if the full width still fits. Otherwise it pulls the start
     * back to DPV_width - width, or to 0 when width exceeds the DPV. Example: x 1800, width 300,
     * DPV 1920 gives 1620.
     */
    private int getRegionStartPoint(int x, int width, int DPV_width) {

        if (x <= 0) {
            x = 0;
        }

        if (x < DPV_width - width) {
            return x;
        }

        if (DPV_width - width >= 0) {
            return (DPV_width - width);
        }

        return 0;

    }

    public FloatingActionsMenu getActionsMenu() {
        return actionsMenu;
    }

    public TextView getTextViewInput() {
        return textViewInput;
    }

    public TextView getBorderThickText() {
        return borderThickText;
    }

    /**
     * Buckets the thickness: below 20 is "S", 20 to 29 is "M", and 30 or more is "L".
     */
    public void setBorderThickText(RegionJson regionJson) {
        if (borderThickText != null) {
            if (regionJson != null) {
                String s = getThickContent(regionJson.getRegionBorderThickness());
                borderThickText.setText(s);
            }
        }
    }

    private String getThickContent(int thick) {
        if (thick < 20) {
            return "S";
        } else if (thick < 30) {
            return "M";
        } else {
            return "L";
        }
    }

    public TextView getBorderThickColor() {
        return borderThickColor;
    }

    /**
     * Draws the border color as a filled oval behind the text. A string that Color.parseColor
     * cannot read makes it throw IllegalArgumentException.
     */
    public void setBorderThickColor(RegionJson regionJson) {
        if (borderThickColor != null) {
            if (regionJson != null) {
                ShapeDrawable mDrawable = new ShapeDrawable(new OvalShape());
                mDrawable.getPaint().setColor(Color.parseColor(regionJson.getRegionBorderColor()));
                borderThickColor.setBackground(mDrawable);
            }
        }
    }

    public TextView getOutlineSizeText() {
        return outlineSizeText;
    }

    public TextView getLabelSizeText() {
        return labelSizeText;
    }

    public ConstraintLayout getLayout() {
        return layout;
    }



}
