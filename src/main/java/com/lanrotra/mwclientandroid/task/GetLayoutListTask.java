/*
 * Reads the LayoutList array from a message's data object, collects its non-empty string entries
 * in array order, and passes them to FakeDataUtils, which builds the layout list, search index and
 * layout map held by ShareData. Each entry of at least two characters is also passed through
 * splitStr and parsed into a LayoutModel. That model is only used for a log line when isDebug is
 * set.
 */
package com.lanrotra.mwclientandroid.task;

import android.util.Log;

import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.test.FakeDataUtils;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

public class GetLayoutListTask {


    public static final String TAG = GetLayoutListTask.class.getSimpleName();
    private JsonObject command;
    private boolean  isDebug = false;
    public GetLayoutListTask(JsonObject command) {
        this.command = command;
    }

    public void perform(){

        Logger.d(TAG + " : perform");
        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        // Returns without changes when the command, its data object or LayoutList is missing, or
        // when the array is empty. If LayoutList is present but not an array, Gson's
        // getAsJsonArray throws instead.
        if(command == null || command.getAsJsonObject("data") == null || command.getAsJsonObject("data").get("LayoutList") == null  || !command.getAsJsonObject("data").get("LayoutList").getAsJsonArray().isJsonArray() || command.getAsJsonObject("data").get("LayoutList").getAsJsonArray().size() <= 0) {
            Log.d(TAG, "command.getResult() == null");
            return;
        }

        int tempSize = command.getAsJsonObject("data").get("LayoutList").getAsJsonArray().size();

        LinkedList<String> getLayoutListResult = new LinkedList<>();
        getLayoutListResult.clear();
        for(int j = 0; j < tempSize; j++) {
            // getAsString needs each element to be a JSON primitive; an object or array element
            // makes Gson throw.
            String noFormatClearListData = command.getAsJsonObject("data").get("LayoutList").getAsJsonArray().get(j).getAsString();

            if (noFormatClearListData != null && !noFormatClearListData.isEmpty())
            getLayoutListResult.add(noFormatClearListData);

            // Entries shorter than two characters stay in the result list but are not parsed.
            if (noFormatClearListData == null || noFormatClearListData.length() < 2)
                continue;
            String formatClearListData = splitStr(noFormatClearListData);
            if (formatClearListData != null && !formatClearListData.isEmpty()) {
                // Parsing requires the stripped text to be a JSON object; other text makes
                // getAsJsonObject throw.
                LayoutModel getLayoutModel = gson.fromJson(new JsonParser().parse(formatClearListData).getAsJsonObject(), LayoutModel.class);

                if(isDebug)  Logger.d(TAG + " : " + "result = " + getLayoutModel.getUUID() + ", " + getLayoutModel.getLayoutName());
            }
        }

        setLayoutListData(getLayoutListResult);
        getLayoutListResult.clear();
    }

    /**
     * Returns false only for a null list. Otherwise the raw strings go to
     * FakeDataUtils.createFAKE_LAYOUT_EXAMPLE and then createLayout. The debug blocks dump the
     * list, the ShareData search index and the layout map.
     */
    private boolean setLayoutListData(LinkedList<String> getLayoutListResult){
        if (getLayoutListResult == null)
            return false;

        /**
         * demo fake data
         */
        FakeDataUtils.createFAKE_LAYOUT_EXAMPLE(getLayoutListResult);
        FakeDataUtils.createLayout();
        if(isDebug) {
            Log.d(TAG, "Start=====");
            FakeDataUtils.checkLinkedListFakeData(FakeDataUtils.getFakeLayoutExample());
            Log.d(TAG, "***");
            FakeDataUtils.checkSearchIndexFakeData(ShareData.getLayoutList());
            Log.d(TAG, "***");
            FakeDataUtils.checkMapLayoutData(ShareData.getLayoutModelMap());
            Log.d(TAG, "=====End");
        }
        if(isDebug){
            for(String key:ShareData.getLayoutModelMap().keySet()){

                Log.d(TAG, ShareData.getLayoutModelMap().get(key).toString());
            }
        }

        return true;
    }

    /**
     * Returns "" for null. Compares the first character with the second-to-last one; when they are
     * [ and ], it returns the text from index 1 up to index length minus 2. Example: "[abc]x"
     * gives "abc". The caller only passes strings of length two or more, which keeps both
     * substring calls in range.
     */
    private String splitStr(String data){
        if(data == null)
            return "";

        String tempLeft = data.substring(0,1);
        String tempRight = data.substring(data.length() - 2, data.length() - 1);

        /* remove '[' and ']' */
        if (tempLeft.equals("[") && tempRight.equals("]")) {
            return data.substring(1, data.length() - 2);
        }
        else{
            return data;
        }
    }
}
