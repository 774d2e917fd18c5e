/*
 * Parses a media files response and, when its media list differs from the one stored in ShareData,
 * replaces the stored list and posts CommandPost(3001) on the EventBus. Both lists are wrapped in
 * MediaList and serialized with the same Gson, so the comparison is made on JSON content.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.data.MediaInfo;
import com.lanrotra.mwclientandroid.model.docformat.response.data.MediaList;
import com.lanrotra.mwclientandroid.model.docformat.response.get.ResponseGetMediaFilesModel;
import com.lanrotra.mwclientandroid.model.post.CommandPost;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class GetMediaFilesTask {

    public static final String TAG = GetMediaFilesTask.class.getSimpleName();
    private final JsonObject command;
    private final boolean isDebug = true;
    public GetMediaFilesTask(JsonObject command) {
        this.command = command;
    }

    public void perform(){

        Gson gosn = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
        // command must be non-null: toString is called before the try block, so a failure here is
        // not caught below.
        ResponseGetMediaFilesModel getMediaFiles = gosn.fromJson(command.toString(), ResponseGetMediaFilesModel.class);
        LinkedList<MediaInfo> dataList = new LinkedList<>();

        try{
            if(getMediaFiles.getData() != null){
                MediaList result = new MediaList();
                result.setMediaList(getMediaFiles.getData().getMediaList());

                MediaList getMediaList= new MediaList();
                getMediaList.setMediaList(ShareData.getMediaList());

                JsonParser jsonParser = new JsonParser();
                // Both sides are turned into JSON trees, so equals compares content, including
                // entry order and null fields written by serializeNulls. Example: the same files
                // in a different order count as a change.
                JsonObject  jsonObject1 =(JsonObject) jsonParser.parse(gosn.toJson(result));
                JsonObject  jsonObject2 =(JsonObject) jsonParser.parse(gosn.toJson(getMediaList));

                // only replace the stored list and notify when the media list changed
                if (!jsonObject1.equals(jsonObject2)) {

                    // A null incoming list stores an empty list instead of null.
                    if(getMediaFiles.getData().getMediaList() != null)
                        dataList.addAll(getMediaFiles.getData().getMediaList());

                    ShareData.setMediaList(dataList);

                    EventBus.getDefault().post(new CommandPost(3001));

                }
            }
        }
        catch(Exception e){
            // Exceptions during the comparison or update are only logged; nothing is posted.
            Logger.e(e.toString());
        }
    }
}
