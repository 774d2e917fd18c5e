/*
 * Parses a JSON array string with Gson into ordered lists of LayoutModel or PlaylistModel, and can
 * also build maps keyed by each model's UUID. The map methods call the matching list method, then
 * copy its elements in order into a LinkedHashMap, so the map iterates in JSON array order. Every
 * method catches any exception, logs its message and returns null, so callers must handle a null
 * result on bad input.
 */
package com.lanrotra.mwclientandroid.connection.json;

import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.PlaylistModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class JsonMappingParser {

    /**
     * Gates the two debug logs in each list method; while false, only errors are logged.
     */
    private boolean isDebug = false;
    public LinkedList<LayoutModel> getMappingLayout(String jsonString) {
        try {
            Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
            if(isDebug) Logger.d("received json: " + jsonString);

            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // LayoutModel objects rather than untyped maps.
            Type type = new TypeToken<LinkedList<LayoutModel>>() {
            }.getType();
            LinkedList<LayoutModel> myModel = gson.fromJson(jsonString, type);

            // Serializes the parsed list back to pretty-printed JSON, nulls included, only for the
            // debug log; the list returned is the one parsed above.
            String newJsonString = gson.toJson(myModel, type);
            if(isDebug) Logger.d("transform json(output): " + newJsonString);
            return myModel;
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return null;
        }
    }

    public Map<String, LayoutModel> getMappingLayoutMap(String jsonString) {
        try {
            LinkedList<LayoutModel> layoutModelList = this.getMappingLayout(jsonString);

            Map<String, LayoutModel> layoutModelMap = new LinkedHashMap<>();
            // If getMappingLayout returned null, this loop throws and the catch turns that into a
            // null result. For duplicate UUIDs a later model replaces the earlier value but keeps
            // the first position: A(u1), B(u2), C(u1) gives u1 → C, u2 → B.
            for(LayoutModel layoutModel: layoutModelList) {
                layoutModelMap.put(layoutModel.getUUID(), layoutModel);
            }

            return layoutModelMap;
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return null;
        }
    }

    public LinkedList<PlaylistModel> getMappingPlaylist(String jsonString) {
        try {
            Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
            if(isDebug) Logger.d("received json: " + jsonString);

            Type type = new TypeToken<LinkedList<PlaylistModel>>() {
            }.getType();
            LinkedList<PlaylistModel> myModel = gson.fromJson(jsonString, type);

            String newJsonString = gson.toJson(myModel, type);
            if(isDebug) Logger.d("transform json(output): " + newJsonString);
            return myModel;
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return null;
        }
    }

    public Map<String, PlaylistModel> getMappingPlaylistMap(String jsonString) {
        try {
            LinkedList<PlaylistModel> playlistModelList = this.getMappingPlaylist(jsonString);

            Map<String, PlaylistModel> playlistModelMap = new LinkedHashMap<>();
            // Keyed the same way as the layout map but by playlist UUID; a null list ends in the
            // catch and a null return.
            for(PlaylistModel playlistModel: playlistModelList) {
                playlistModelMap.put(playlistModel.getPlaylistUUID(), playlistModel);
            }

            return playlistModelMap;
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return null;
        }
    }

}
