/*
 * Builds the shared playlist from a playlist reply. perform parses the reply and reads each entry
 * string as a PlaylistModel. It wraps kept entries in square brackets and collects them in order
 * in a LinkedList. setPlaylist hands that list to FakeDataUtils, which builds the example list and
 * the playlist. While isDebug is true, it then logs the example list, ShareData's playlist and
 * every value in ShareData's playlist model map.
 */
package com.lanrotra.mwclientandroid.task;

import android.util.Log;

import com.lanrotra.mwclientandroid.model.docformat.response.data.PlaylistModel;
import com.lanrotra.mwclientandroid.model.docformat.response.get.ResponseGetPlaylistModel;
import com.lanrotra.mwclientandroid.test.FakeDataUtils;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.LinkedList;

public class GetPlaylistTask {
    public static final String TAG = GetPlaylistTask.class.getSimpleName();

    private JsonObject command;

    /**
     * Set to true and not reassigned in this class, so both logging blocks in setPlaylist run.
     */
    private boolean isDebug = true;

    public GetPlaylistTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Gson mGson = new GsonBuilder().
                serializeNulls().
                setPrettyPrinting().
                create();

        // The command is turned into text and parsed again with the null-serializing Gson.
        ResponseGetPlaylistModel response = mGson.fromJson(command.toString(), ResponseGetPlaylistModel.class);
        LinkedList<String> searchIndex = new LinkedList<>();

        for (String str : response.getData().getPlaylistModels()) {

            // An entry that Gson parses to null is dropped.
            PlaylistModel model = mGson.fromJson(str, PlaylistModel.class);
            if (model != null) {
                String head = str.substring(0,1);
                String tail = str.substring(str.length());

                // only entries without surrounding brackets are wrapped and kept
                if(!head.equals("[") && !tail.equals("]")) {
                    // A kept entry a is stored as [a].
                    str = "["+str+"]";
                    searchIndex.add(str);
                }
            }
        }

        setPlaylist(searchIndex);
    }

    /**
     * Returns false only for a null list, before FakeDataUtils is touched; otherwise it returns
     * true after building and logging.
     */
    private boolean setPlaylist(LinkedList<String> searchIndexArr) {
        if (null == searchIndexArr) {
            return false;
        }
        FakeDataUtils.createFAKE_PLAYLIST_EXAMPLE(searchIndexArr);
        FakeDataUtils.createPlaylist();

        if (isDebug) {
            Log.d(TAG, "Start=====");
            FakeDataUtils.checkLinkedListFakeData(FakeDataUtils.getFakePlaylistExample());
            Log.d(TAG, "***");
            FakeDataUtils.checkSearchIndexFakeData(ShareData.getPlaylist());
            Log.d(TAG, "***");
            FakeDataUtils.checkMapPlaylistData(ShareData.getPlaylistModelMap());
            Log.d(TAG, "=====End");
        }

        if (isDebug) {
            for (String key : ShareData.getPlaylistModelMap().keySet()) {
                Log.d(TAG, ShareData.getPlaylistModelMap().get(key).toString());
            }
        }

        return true;
    }

    private String splitStr(String str) {
        if(str ==  null) return "";
        String split_head = str.substring(0,1);
        String split_tail = str.substring(str.length()-2,str.length()-1);
        if(split_head.equals("[") && split_tail.equals("]")) {
            str = str.substring(1,str.length()-2);
            Log.d(TAG, " : splitStr(Str) = " + str);
        }
        return str;
    }
}
