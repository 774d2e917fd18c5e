/*
 * Shows a status summary for each of five inputs and two outputs, plus a detail panel for one
 * selected output, all read from ShareData's current output data. The constructor stores the
 * callback, creates the model and then binds the views into index-ordered lists, so list positions
 * line up with the positions in the data lists. Tapping an output card or its next button stores
 * that output's index in currentOutput, sends code 22 as both action and title, and fills the
 * detail panel through refreshInnerOutput. refresh() rewrites only the summary rows. The
 * formatting helpers turn numeric codes into text, using the lookup tables in ShareData or fixed
 * switch mappings.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.OutputModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.InputDataV4;
import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputDataV4;
import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputInfo;
import com.lanrotra.mwclientandroid.ui.preference.PreferenceCallback;
import com.lanrotra.mwclientandroid.util.ShareData;

import java.util.LinkedList;

public class PortInfoPage {
    /**
     * Resource ids of the two output summary TextViews; a position in this array is the output
     * index that refreshOutputView pairs with the data lists.
     */
    int[] output_content = {R.id.output1_content, R.id.output2_content};
    private PreferenceCallback callback;
    private OutputModel model;
    private LinkedList<TextView> inputTextViewPortUI;
    private LinkedList<CardView> outputItemPortUI;
    private LinkedList<ImageButton> outputButtonPortUI;
    private LinkedList<TextView> outputTextViewPortUI;
    /**
     * Detail-panel fields in the fixed order RFPS, HDCP, color space, status; the update methods
     * and refreshInnerOutput address them by these positions, with status always last.
     */
    private LinkedList<TextView> outputTextViewConfigUI;
    private LinkedList<ImageButton> outputButtonConfigUI;
    private LinearLayout layout;
    private LinearLayout setting_layout;
    /**
     * Index of the output shown in the detail panel, 0 or 1; it stays 0 until an output card or
     * next button is tapped.
     */
    private int currentOutput = 0;

    public PortInfoPage(View view, PreferenceCallback callback, Activity activity) {
        this.callback = callback;
        getCommandData();
        initView(view);
    }

    private void initView(View view) {
        // With a null view nothing is bound, so the lists, layout and setting_layout keep their
        // earlier values, which are null on first construction.
        if (view != null) {
            int[] input_content = {R.id.input1_content, R.id.input2_content, R.id.input3_content, R.id.input4_content, R.id.input5_content};
            int[] outputItem_content = {R.id.output1_cardlist_item, R.id.output2_cardlist_item};
            int[] outputButton_content = {R.id.output1_next_btn, R.id.output2_next_btn};
            int[] outputButtonConfig_content = {R.id.output1_rfps_space_btn, R.id.output1_hdcp_btn, R.id.output1_color_space_btn};
            int[] outputConfig_content = {R.id.output1_rfps_content, R.id.output1_hdcp_content, R.id.output1_color_space_content, R.id.output1_status_content};

            if (inputTextViewPortUI == null) {
                inputTextViewPortUI = new LinkedList<>();
            }
            // Clearing before refilling makes a repeated initView replace the entries instead of
            // appending, which keeps position i matched to data index i.
            inputTextViewPortUI.clear();
            for (int i = 0; i < 5; i++) {
                int content = input_content[i];
                TextView content_view = view.findViewById(content);
                inputTextViewPortUI.add(content_view);
            }

            if (outputTextViewPortUI == null) {
                outputTextViewPortUI = new LinkedList<>();
            }
            outputTextViewPortUI.clear();
            for (int key : output_content) {
                TextView content_view = view.findViewById(key);
                outputTextViewPortUI.add(content_view);
            }


            if (outputItemPortUI == null) {
                outputItemPortUI = new LinkedList<>();
            }
            outputItemPortUI.clear();

            for (int i = 0; i < 2; i++) {
                int content = outputItem_content[i];
                CardView content_item = view.findViewById(content);
                content_item.setOnClickListener(new View.OnClickListener() {
                    // The listener finds the output index from the clicked view's id rather than
                    // from the outer loop; for example, a tap on output2_cardlist_item matches
                    // position 1 and sets currentOutput to 1.
                    final int[] outputItem_content2 = {R.id.output1_cardlist_item, R.id.output2_cardlist_item};

                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < outputItem_content2.length; i++) {
                            if (v.getId() == outputItem_content2[i]){
                                currentOutput = i;
                                callback.sendAction(22);
                                callback.sendTitle(22);
                                // Runs after currentOutput is set so the detail panel is filled
                                // for the output just chosen.
                                refreshInnerOutput();
                                return;
                            }
                        }
                    }
                });
                outputItemPortUI.add(content_item);
            }

            if (outputButtonPortUI == null) {
                outputButtonPortUI = new LinkedList<>();
            }
            outputButtonPortUI.clear();
            for (int i = 0; i < 2; i++) {
                int content = outputButton_content[i];
                ImageButton next_btn = view.findViewById(content);
                next_btn.setOnClickListener(new View.OnClickListener() {
                    // Same id-to-index lookup as the card listener, so a card and its next button
                    // select the same output.
                    final int[] outputButton_content2 = {R.id.output1_next_btn, R.id.output2_next_btn};

                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < outputButton_content2.length; i++) {
                            if (v.getId() == outputButton_content2[i]){
                                currentOutput = i;
                                callback.sendAction(22);
                                callback.sendTitle(22);
                                refreshInnerOutput();
                                return;
                            }
                        }
                    }
                });
                outputButtonPortUI.add(next_btn);
            }

            if (outputButtonConfigUI == null) {
                outputButtonConfigUI = new LinkedList<>();
            }
            outputButtonConfigUI.clear();
            for (int i = 0; i < 3; i++) {
                int content = outputButtonConfig_content[i];
                ImageButton next_btn = view.findViewById(content);
                // A final copy of i is captured for the lambda; the HDCP button at position 1
                // therefore sends 1002.
                final int index = i;
                // dialog actions start at 1001 (RFPS, HDCP, color space)
                next_btn.setOnClickListener(v -> showDialog(1001 + index));
                outputButtonConfigUI.add(next_btn);
            }

            if (outputTextViewConfigUI == null) {
                outputTextViewConfigUI = new LinkedList<>();
            }
            outputTextViewConfigUI.clear();
            // Four ids give four entries, and the status field ends up at index 3, the last
            // position.
            for (int key : outputConfig_content) {
                TextView content_view = view.findViewById(key);
                outputTextViewConfigUI.add(content_view);
            }

            layout = view.findViewById(R.id.port_layout);
            setting_layout = view.findViewById(R.id.output_channel_setting_layout);
        }
    }

    /**
     * Creates the model only when none exists, so calling it again keeps the same instance.
     */
    private void getCommandData() {
        if (model == null) {
            model = new OutputModel();
        }
    }

    public int getCurrentOutput() {
        return currentOutput;
    }

    /**
     * The two flags are independent: visible controls the port list, and local_visible controls
     * the output detail panel.
     */
    public void setVisible(boolean visible, boolean local_visible) {
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        setting_layout.setVisibility(local_visible?View.VISIBLE:View.GONE);
    }

    /**
     * Null or empty text is ignored and the previous value stays; the size check skips the write
     * when the list was never bound.
     */
    public void updateRFPS(String content) {
        if (content != null && !content.isEmpty()) {
            if (outputTextViewConfigUI != null && outputTextViewConfigUI.size() > 0) {
                outputTextViewConfigUI.get(0).setText(content);
            }
        }
    }

    /**
     * Same rules as updateRFPS, writing the HDCP field at index 1.
     */
    public void updateHDCP(String content) {
        if (content != null && !content.isEmpty()) {
            if (outputTextViewConfigUI != null && outputTextViewConfigUI.size() > 1) {
                outputTextViewConfigUI.get(1).setText(content);
            }
        }
    }

    /**
     * Same rules as updateRFPS, writing the color-space field at index 2.
     */
    public void updateColorSpace(String content) {
        if (content != null && !content.isEmpty()) {
            if (outputTextViewConfigUI != null && outputTextViewConfigUI.size() > 2) {
                outputTextViewConfigUI.get(2).setText(content);
            }
        }
    }

    /**
     * Each row pairs an OutputDataV4 entry (video code, color space, status) with the OutputInfo
     * entry at the same index (HDCP). For example, with two V4 entries and one OutputInfo entry,
     * row 0 is formatted and row 1 shows "None".
     */
    private void refreshOutputView() {
        LinkedList<OutputDataV4> outputInfo = ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo();
        LinkedList<OutputInfo> outputInfoList = ShareData.getCurrentOutputData().getOutputInfoList();

        if (outputInfo != null && outputInfoList != null) {

            for (int i = 0; i < outputTextViewPortUI.size(); i++) {
                if (i < outputInfo.size() && i < outputInfoList.size()) {
                    outputTextViewPortUI.get(i).setText(getOutputInfo(outputInfo.get(i).getVideoCode(), outputInfoList.get(i).getOutputHDCP(), outputInfo.get(i).getColorSpace(), outputInfo.get(i).getFrontPanelStatus()));
                } else {
                    outputTextViewPortUI.get(i).setText("None");
                }
            }

        } else {
            for (TextView textView : outputTextViewPortUI) {
                textView.setText("None");
            }
        }
    }

    /**
     * Input rows pass a fixed HDCP value of 0, so every formatted input row shows "Disable" in its
     * HDCP part.
     */
    private void refreshInputView() {
        LinkedList<InputDataV4> inputInfo = ShareData.getCurrentOutputData().getSystemInfo().getInputInfo();

        if (inputInfo != null) {

            for (int i = 0; i < inputTextViewPortUI.size(); i++) {
                if (i < inputInfo.size()) {
                    inputTextViewPortUI.get(i).setText(getInputInfo(inputInfo.get(i).getVideoCode(), 0, inputInfo.get(i).getColorSpace(), inputInfo.get(i).getFrontPanelStatus()));
                } else {
                    inputTextViewPortUI.get(i).setText("None");
                }
            }

        } else {
            for (TextView textView : inputTextViewPortUI) {
                textView.setText("None");
            }
        }
    }

    /**
     * Only the summary rows are rewritten; the detail panel changes only through
     * refreshInnerOutput or the update methods.
     */
    public void refresh() {
        refreshInputView();
        refreshOutputView();
    }

    public void refreshInnerOutput() {
        // currentOutput indexes both lists directly; a missing list or entry for the selected
        // output is shown as no data.
        LinkedList<OutputDataV4> outputInfo = ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo();
        LinkedList<OutputInfo> outputInfoList = ShareData.getCurrentOutputData().getOutputInfoList();
        // info is null when the list is missing or has no entry at currentOutput, and that leads
        // to the no-data branch below.
        OutputDataV4 info = outputInfo != null && currentOutput < outputInfo.size() ? outputInfo.get(currentOutput) : null;
        OutputInfo infoList = outputInfoList != null && currentOutput < outputInfoList.size() ? outputInfoList.get(currentOutput) : null;

        if (info != null && infoList != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // The detail panel shows resolution and FPS together in one field, with block set to
            // true as in the output summary.
            stringBuilder.append(getResolution(info.getVideoCode(), true));
            stringBuilder.append("/");
            stringBuilder.append(getFPS(info.getVideoCode()));
            outputTextViewConfigUI.get(0).setText(stringBuilder.toString());
            stringBuilder.setLength(0);
            outputTextViewConfigUI.get(1).setText(getHDCP(infoList.getOutputHDCP()));
            outputTextViewConfigUI.get(2).setText(getColorSpace(info.getColorSpace()));
            outputTextViewConfigUI.get(3).setText(getStatus(info.getFrontPanelStatus()));

        } else {
            // Every field except the last is set to "None"; the status field gets "Idle", the same
            // text getStatus returns for 0.
            for (int i = 0; i < outputTextViewConfigUI.size() - 1; i++) {
                outputTextViewConfigUI.get(i).setText("None");
            }
            outputTextViewConfigUI.get(outputTextViewConfigUI.size() - 1).setText("Idle");
        }
    }

    /**
     * Only passes the code to the callback as an action.
     */
    public void showDialog(int index) {
        callback.sendAction(index);
    }

    public void releaseView() {
        callback = null;
    }

    /**
     * Drops the model reference; getCommandData is the only method shown that creates one.
     */
    public void releaseData() {
        if (model != null) {
            model = null;
        }
    }

    /**
     * Builds "resolution/FPS/HDCP/color space/status" with block set to false and the input color
     * table. This means a video code from 128 to 192 still gets a table-looked-up resolution here,
     * while its FPS part reads "Undefined".
     */
    public String getInputInfo(int videoCode, int hdcp, int colorSpace, int frontPanelStatus) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getResolution(videoCode, false));
        stringBuilder.append("/");
        stringBuilder.append(getFPS(videoCode));
        stringBuilder.append("/");
        stringBuilder.append(getHDCP(hdcp));
        stringBuilder.append("/");
        stringBuilder.append(getInputColorSpace(colorSpace));
        stringBuilder.append("/");
        stringBuilder.append(getStatus(frontPanelStatus));
        return stringBuilder.toString();
    }

    /**
     * With block true, codes 128 to 192 inclusive give "Undefined" without a lookup. Otherwise a
     * missing or empty table entry gives "None", and an entry such as "A_B" gives "A", the text
     * before the first underscore.
     */
    public String getResolution(int videoCode, boolean block) {
        String resolution;
        if (block && (videoCode >= 128 && videoCode <= 192)) {
            resolution = "Undefined";
        } else {
            Integer table_key = videoCode;
            if (ShareData.getVicTable2().getTableMapIntegerToString().get(table_key) != null && !ShareData.getVicTable2().getTableMapIntegerToString().get(table_key).isEmpty()) {
                String[] resolution_info = ShareData.getVicTable2().getTableMapIntegerToString().get(table_key).split("_");
                resolution = resolution_info[0];
            } else {
                resolution = "None";
            }
        }
        return resolution;
    }

    /**
     * The 128 to 192 range always gives "Undefined" here, with no block flag. Otherwise the second
     * underscore-separated piece gets "FPS" appended, so "A_B" gives "BFPS"; a missing or empty
     * entry gives "None".
     */
    public String getFPS(int videoCode) {
        String fps;
        if (videoCode >= 128 && videoCode <= 192) {
            fps = "Undefined";
        } else {
            Integer table_key = videoCode;
            if (ShareData.getVicTable2().getTableMapIntegerToString().get(table_key) != null && !ShareData.getVicTable2().getTableMapIntegerToString().get(table_key).isEmpty()) {
                String[] fps_info = ShareData.getVicTable2().getTableMapIntegerToString().get(table_key).split("_");
                fps = fps_info[1] + "FPS";
            } else {
                fps = "None";
            }
        }
        return fps;
    }

    /**
     * The values 7, 8 and 9, and anything above 30, return "Undefined" before the output table is
     * consulted. A missing or empty table entry returns "None".
     */
    public String getColorSpace(int colorSpace) {
        if (colorSpace == 7 || colorSpace == 8 || colorSpace == 9 || colorSpace > 30) {
            return "Undefined";
        }

        if (ShareData.getColorTable().getOutputI2STable().get(colorSpace) != null && !ShareData.getColorTable().getOutputI2STable().get(colorSpace).isEmpty()) {
            return ShareData.getColorTable().getOutputI2STable().get(colorSpace);
        }

        return "None";
    }

    /**
     * Same rules as getColorSpace, but the lookup uses the input table.
     */
    public String getInputColorSpace(int colorSpace) {
        if (colorSpace == 7 || colorSpace == 8 || colorSpace == 9 || colorSpace > 30) {
            return "Undefined";
        }

        if (ShareData.getColorTable().getInputI2STable().get(colorSpace) != null && !ShareData.getColorTable().getInputI2STable().get(colorSpace).isEmpty()) {
            return ShareData.getColorTable().getInputI2STable().get(colorSpace);
        }

        return "None";
    }

    /**
     * Same five-part layout as getInputInfo, but with block set to true and the output color
     * table.
     */
    public String getOutputInfo(int videoCode, int hdcp, int colorSpace, int frontPanelStatus) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getResolution(videoCode, true));
        stringBuilder.append("/");
        stringBuilder.append(getFPS(videoCode));
        stringBuilder.append("/");
        stringBuilder.append(getHDCP(hdcp));
        stringBuilder.append("/");
        stringBuilder.append(getColorSpace(colorSpace));
        stringBuilder.append("/");
        stringBuilder.append(getStatus(frontPanelStatus));
        return stringBuilder.toString();
    }

    /**
     * Only 0, 1 and 2 have labels; any other value returns "Unknown".
     */
    public String getHDCP(int hdcp) {
        switch (hdcp) {
            case 0:
                return "Disable";
            case 1:
                return "1.4";
            case 2:
                return "2.2";
            default:
                return "Unknown";
        }
    }

    /**
     * 0 returns "Idle" and 1 returns "Working"; any other value returns "Unknown".
     */
    public String getStatus(int frontPanelStatus) {
        switch (frontPanelStatus) {
            case 0:
                return "Idle";
            case 1:
                return "Working";
            default:
                return "Unknown";
        }
    }
}
