/*
 * Stores current-output data in ShareData, rebuilds the per-output color space maps and posts UI
 * refresh events through EventBus. perform parses the command and compares the data with the
 * stored copy. It calls setColorSpaceMap and callRefresh only on first arrival or on a change.
 * setColorSpaceMap reads from ShareData, so it must run after the new data is stored.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.MainActivity;
import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.docformat.response.data.CurrentOutputDataTemp;
import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputDataV4;
import com.lanrotra.mwclientandroid.model.docformat.response.get.ResponseGetCurrentOutputInfoModel;
import com.lanrotra.mwclientandroid.model.post.OutputPost;
import com.lanrotra.mwclientandroid.model.post.UIRefreshPost;
import com.lanrotra.mwclientandroid.util.Constant;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GetCurrentOutputInfoTask {
    public static final String TAG = GetCurrentOutputInfoTask.class.getSimpleName();

    private final JsonObject command;

    public GetCurrentOutputInfoTask(JsonObject command) {
        this.command = command;
    }

    public void perform(MainActivity activity) {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        ResponseGetCurrentOutputInfoModel responseGetCurrentOutputInfoModel = gson.fromJson(command, ResponseGetCurrentOutputInfoModel.class);

        if (null != responseGetCurrentOutputInfoModel && !responseGetCurrentOutputInfoModel.checkInValid() && responseGetCurrentOutputInfoModel.getData() != null) {
            if (ShareData.getCurrentOutputData() != null && ShareData.getCurrentOutputData().getOutputInfoList() != null) {
                // If ShareData.removeUUID returns false for this response's uuid, the response is
                // dropped before anything is stored.
                if (!ShareData.removeUUID(responseGetCurrentOutputInfoModel.getUuid())) {
                    return;
                }

                // Compare the new data with the stored data through their JSON form
                CurrentOutputDataTemp currentOutputDataTemp2 = gson.fromJson(gson.toJson(responseGetCurrentOutputInfoModel.getData()), CurrentOutputDataTemp.class);
                // Both sides pass through the same CurrentOutputDataTemp round trip, so only
                // fields that type keeps take part in the comparison.
                CurrentOutputDataTemp currentOutputDataTemp = gson.fromJson(gson.toJson(ShareData.getCurrentOutputData()), CurrentOutputDataTemp.class);

                JsonParser parser = new JsonParser();
                JsonObject o1 = (JsonObject) parser.parse(gson.toJson(currentOutputDataTemp2));
                JsonObject o2 = (JsonObject) parser.parse(gson.toJson(currentOutputDataTemp));

                // The new data is stored before the maps are rebuilt so that setColorSpaceMap
                // reads it; the old data survives only as o2.
                ShareData.setCurrentOutputData(responseGetCurrentOutputInfoModel.getData());

                if (!o1.equals(o2)) {
                    setColorSpaceMap();
                    if (activity != null) {
                        callRefresh(activity);
                    }
                }

                if (activity != null) {
                    callSeekBar();
                }
            } else {
                ShareData.setCurrentOutputData(responseGetCurrentOutputInfoModel.getData());
                setColorSpaceMap();

                if (activity != null) {
                    callRefresh(activity);
                }
            }
        }
    }

    private void callRefreshPreference() {
        String tabTag = String.valueOf(R.id.preference_nav);
        EventBus.getDefault().post(new UIRefreshPost(0, 402, tabTag));
    }

    private void callSeekBar() {
        String tagTag = String.valueOf(R.id.monitor_nav);
        EventBus.getDefault().post(new OutputPost(0, 204, tagTag));
        EventBus.getDefault().post(new OutputPost(1, 204, tagTag));
    }

    private void callRefresh(MainActivity activity) {
        // Nothing is posted while ShareData.isIsFresh() is true. Otherwise the monitor tab
        // receives the activity's output status, and then the preference tab is refreshed.
        if (!ShareData.isIsFresh()) {
            String tagTag = String.valueOf(R.id.monitor_nav);
            EventBus.getDefault().post(new OutputPost(activity.getOutputStatus(), 202, tagTag));
            callRefreshPreference();
        }
    }

    private void setColorSpaceMap() {
        // Without any output info, outputs 0 and 1 both get the default map.
        if (ShareData.getCurrentOutputData() == null ||
                ShareData.getCurrentOutputData().getSystemInfo() == null ||
                ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo() == null ||
                ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo().isEmpty()) {
            setDefaultColorSpaceMap(0);
            setDefaultColorSpaceMap(1);
            return;
        }

        for (int i = 0; i < ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo().size(); i++) {
            OutputDataV4 outputData = ShareData.getCurrentOutputData().getSystemInfo().getOutputInfo().get(i);

            if (outputData == null || outputData.getVicList() == null || outputData.getVicList().isEmpty()) {
                setDefaultColorSpaceMap(i);
                continue;
            }

            setMap(i, outputData.getVicList());
        }
    }

    private void setMap(int pos, LinkedList<String> vicList) {
        if (vicList == null || vicList.size() < 1) {
            setDefaultColorSpaceMap(pos);
            return;
        }

        // Keys are codes in first-seen order, and each value lists one color space per occurrence.
        // A code at entries 3 and 12 maps to [table[0], table[1]].
        Map<Integer, LinkedList<Integer>> map = new LinkedHashMap<>();
        int[] table = Constant.defaultColorSpaceIntTable;

        int count = 0;
        for (int i = 0; i < vicList.size(); i++) {
            int vic = hexToInt(vicList.get(i));
            // Zero entries are counted and skipped; when the count equals the list size, the
            // default map is used instead.
            if (vic == 0) {
                count += 1;
                continue;
            }

            // Every group of ten entries belongs to one color space
            int vic_clor = table[i / 10];

            if (map.get(vic) != null) {
                map.get(vic).add(vic_clor);
            } else {
                LinkedList<Integer> mapTemp = new LinkedList<Integer>();
                mapTemp.add(vic_clor);
                map.put(vic, mapTemp);
            }
        }

        if (count == vicList.size()) {
            setDefaultColorSpaceMap(pos);
        } else {
            ShareData.setColorSpaceMapOutput(map, pos);
        }
    }

    private int hexToInt(String hex) {
        // Parses as a long before the cast, so "61" gives 97 and "FFFFFFFF" becomes -1. Text that
        // is not hex throws NumberFormatException.
        return (int) Long.parseLong(hex, 16);
    }

    /**
     * Maps every code in Constant.defaultVicTable to color spaces 0 to 3. All keys share one list
     * instance, so changing it under one key changes it for all.
     */
    private void setDefaultColorSpaceMap(int pos) {
        Map<Integer, LinkedList<Integer>> map = new LinkedHashMap<>();
        LinkedList<Integer> mapTemp = new LinkedList<Integer>();

        for (int i = 0; i < 4; i++) {
            mapTemp.add(i);
        }

        int[] table = Constant.defaultVicTable;

        for (int aTable : table) {
            map.put(aTable, mapTemp);
        }

        ShareData.setColorSpaceMapOutput(map, pos);
    }
}
