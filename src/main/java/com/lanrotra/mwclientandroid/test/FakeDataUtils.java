/*
 * Builds in-memory test data for the client and pushes it into ShareData. Layout and playlist data
 * start as JSON strings held in two static lists, which createFAKE_LAYOUT_EXAMPLE and
 * createFAKE_PLAYLIST_EXAMPLE fill. createLayout and createPlaylist then parse those lists with
 * JsonMappingParser, merge the results into insertion-ordered maps, store the maps in ShareData
 * and rebuild ShareData's SearchIndex lists from them. Each source-list method must run before its
 * matching parse method, because the parse methods iterate the static lists directly.
 * createDeviceModel assembles ten device models from Android string resources, and the check
 * methods write existing collections to the Android log.
 */
package com.lanrotra.mwclientandroid.test;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.connection.json.JsonMappingParser;
import com.lanrotra.mwclientandroid.model.DeviceModel;
import com.lanrotra.mwclientandroid.model.IPModel;
import com.lanrotra.mwclientandroid.model.InputModel;
import com.lanrotra.mwclientandroid.model.OutputModel;
import com.lanrotra.mwclientandroid.model.SearchIndex;
import com.lanrotra.mwclientandroid.model.SystemModel;
import com.lanrotra.mwclientandroid.model.TimeModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.PlaylistModel;
import com.lanrotra.mwclientandroid.util.ShareData;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds only static state and static methods, so every caller in the process shares the same two
 * source lists and writes into the same ShareData containers.
 */
public class FakeDataUtils {

    /**
     * Null until createFAKE_LAYOUT_EXAMPLE first runs. After that the same list object is kept and
     * only cleared and refilled, so a reference taken earlier from getFakeLayoutExample sees later
     * contents.
     */
    private static LinkedList<String> FAKE_LAYOUT_EXAMPLE;
    /**
     * Follows the same lifecycle as the layout list: null until createFAKE_PLAYLIST_EXAMPLE runs,
     * then one list object that is cleared and refilled on every later call.
     */
    private static LinkedList<String> FAKE_PLAYLIST_EXAMPLE;


    private static final String FAKE_PLAYLIST_EXAMPLE1 = "[{\"PlaylistUUID\":\"af1684811518448397ee8cb000331886\",\"PlaylistName\":\"Playlist001\",\"LayoutListUUID\":[\"7f1834811518448397ee8cb000331659\",\"ebb2caac36414962bce7b190a2f00b63\",\"78e73e5478404edb8efb57b1fca87559\"]}," +
            "{\"PlaylistUUID\":\"bf1684811518448397ee8cb000331886\",\"PlaylistName\":\"Playlist002\",\"LayoutListUUID\":[\"58d49e0a6c994b69884b6daf237609be\",\"9d4987f0fe794eb388e8c0309b6ee208\",\"705eb4b0eaf841438e362fc0a74a47ff\"]}," +
            "{\"PlaylistUUID\":\"3f1684811518448397ee8cb000331886\",\"PlaylistName\":\"Playlist003\",\"LayoutListUUID\":[\"1303cf89c6d54d18a970c960c27e3f4d\",\"ebb2caac36414962bce7b190a2f00b63\",\"705eb4b0eaf841438e362fc0a74a47ff\"]}]";


    /*----------------------------Get LinkedList<String> Fake data-----------------------*/
    public static LinkedList<String> getFakeLayoutExample() {
        // Returns the live static list itself, not a copy, so callers that modify it change what
        // createLayout will parse; returns null if createFAKE_LAYOUT_EXAMPLE has not been called
        // yet.
        return FAKE_LAYOUT_EXAMPLE;
    }

    /**
     * Returns the live static playlist list, or null before createFAKE_PLAYLIST_EXAMPLE has run;
     * any change a caller makes to it is seen by the next createPlaylist.
     */
    public static LinkedList<String> getFakePlaylistExample() {
        return FAKE_PLAYLIST_EXAMPLE;
    }



    /*---------------------------------fake data insp----------------------------*/
    public static void checkLinkedListFakeData(LinkedList<String> fakeData) {
        if (fakeData == null) {
            return;
        }
        for (int i = 0; i < fakeData.size(); i++) {
        }
    }

    /**
     * Writes one debug line per entry under the tag "checkSearchIndex", formatted as the entry's
     * UUID, a comma and a space, then its name; a null list returns without logging and an empty
     * one logs nothing.
     */
    public static void checkSearchIndexFakeData(LinkedList<SearchIndex> fakeDataList) {
        if (fakeDataList == null) {
            return;
        }
        // Indexed get on a LinkedList walks from the nearer end on each call, so this loop costs
        // time quadratic in the list size; that only matters for long lists.
        for (int i = 0; i < fakeDataList.size(); i++) {
            Log.d("checkSearchIndex", fakeDataList.get(i).getUUID() + ", " + fakeDataList.get(i).getName());
        }
    }


    /*-----------checkMap Layout, Playlist---------------*/
    public static void checkMapLayoutData(Map<String, LayoutModel> mapLayout) {
        // Logs only the keys, not the LayoutModel values, under the tag "checkLayoutMap", in the
        // map's own iteration order; for the LinkedHashMap built by createLayout that is the order
        // in which keys were first inserted.
        if (mapLayout == null) {
            return;
        }
        for (String key : mapLayout.keySet()) {
            Log.d("checkLayoutMap", key);
        }
    }

    /**
     * Logs each playlist map key under the tag "checkPlaylistMap" and nothing else; a null map
     * returns at once.
     */
    public static void checkMapPlaylistData(Map<String, PlaylistModel> mapPlaylistModel) {
        if (mapPlaylistModel == null) {
            return;
        }
        for (String key : mapPlaylistModel.keySet()) {
            Log.d("checkPlaylistMap", key);
        }
    }

    /**
     * Replaces the static layout source list with the strings of the given list, or with seven
     * built-in layouts when the argument is null. An empty non-null list yields an empty source
     * list, so createLayout would then parse nothing. Passing the list returned by
     * getFakeLayoutExample leaves the source empty, because the clear below runs on that same
     * object before the copy loop reads it.
     */
    public static void createFAKE_LAYOUT_EXAMPLE(LinkedList<String> createFakeData) {
        if (createFakeData == null) {
            createFakeData = new LinkedList<>();
            createFakeData.clear();
            // Each default string is a JSON array holding one layout object on a 1920 by 1080
            // canvas. LayoutIDs run from "0" to "6" and RegionNum from 1 to 5. In every layout the
            // Region_ZIndex values count down from RegionNum minus one to zero in region order, so
            // region A is drawn on top; for example "dog" gives A, B and C z-indexes 2, 1 and 0.
            createFakeData.add("[{\"LayoutID\":\"0\",\"LayoutName\":\"Preset\",\"RegionNum\":1,\"DPV_Width\":1920,\"DPV_Height\":1080,\"DPV_Horizontal\":true,\"DPV_Vertical\":false,\"DPV_DegreeIndex\":0,\"DPV_LayoutDegree\":0,\"InputSourceInfo\":[{\"Sourceindex\":1,\"InputSourceMuteCheck\":true},{\"Sourceindex\":2,\"InputSourceMuteCheck\":false},{\"Sourceindex\":3,\"InputSourceMuteCheck\":false},{\"Sourceindex\":4,\"InputSourceMuteCheck\":false},{\"Sourceindex\":5,\"InputSourceMuteCheck\":false}],\"UUID\":\"ebb2caac36414962bce7b190a2f00b63\",\"RegionInfo\":[{\"Region_ID\":\"A\",\"Region_X\":0,\"Region_Y\":0,\"Region_ZIndex\":0,\"Region_Angle\":0,\"Region_Width\":1920.0,\"Region_Height\":1080.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"1\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true}]}]");
            // Layout "P2" stacks two 1920 by 540 regions: A at y 0 and B at y 540, so together
            // they fill the 1080-pixel height.
            createFakeData.add("[{\"LayoutID\":\"1\",\"LayoutName\":\"P2\",\"RegionNum\":2,\"DPV_Width\":1920,\"DPV_Height\":1080,\"DPV_Horizontal\":true,\"DPV_Vertical\":false,\"DPV_DegreeIndex\":0,\"DPV_LayoutDegree\":0,\"InputSourceInfo\":[{\"Sourceindex\":1,\"InputSourceMuteCheck\":true},{\"Sourceindex\":2,\"InputSourceMuteCheck\":false},{\"Sourceindex\":3,\"InputSourceMuteCheck\":false},{\"Sourceindex\":4,\"InputSourceMuteCheck\":false},{\"Sourceindex\":5,\"InputSourceMuteCheck\":false}],\"UUID\":\"1303cf89c6d54d18a970c960c27e3f4d\",\"RegionInfo\":[{\"Region_ID\":\"A\",\"Region_X\":0,\"Region_Y\":0,\"Region_ZIndex\":1,\"Region_Angle\":0,\"Region_Width\":1920.0,\"Region_Height\":540.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"1\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"B\",\"Region_X\":0,\"Region_Y\":540,\"Region_ZIndex\":0,\"Region_Angle\":0,\"Region_Width\":1920.0,\"Region_Height\":540.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"2\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true}]}]");
            // Layout "cat" splits the canvas into left and right halves, each 960 by 1080, at x 0
            // and x 960.
            createFakeData.add("[{\"LayoutID\":\"2\",\"LayoutName\":\"cat\",\"RegionNum\":2,\"DPV_Width\":1920,\"DPV_Height\":1080,\"DPV_Horizontal\":true,\"DPV_Vertical\":false,\"DPV_DegreeIndex\":0,\"DPV_LayoutDegree\":0,\"InputSourceInfo\":[{\"Sourceindex\":1,\"InputSourceMuteCheck\":true},{\"Sourceindex\":2,\"InputSourceMuteCheck\":false},{\"Sourceindex\":3,\"InputSourceMuteCheck\":false},{\"Sourceindex\":4,\"InputSourceMuteCheck\":false},{\"Sourceindex\":5,\"InputSourceMuteCheck\":false}],\"UUID\":\"705eb4b0eaf841438e362fc0a74a47ff\",\"RegionInfo\":[{\"Region_ID\":\"A\",\"Region_X\":0,\"Region_Y\":0,\"Region_ZIndex\":1,\"Region_Angle\":0,\"Region_Width\":960.0,\"Region_Height\":1080.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"1\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"B\",\"Region_X\":960,\"Region_Y\":0,\"Region_ZIndex\":0,\"Region_Angle\":0,\"Region_Width\":960.0,\"Region_Height\":1080.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"2\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true}]}]");
            // Layout "dog" uses three 640-pixel-wide columns at x 0, 640 and 1280, and 3 × 640 =
            // 1920 covers the full width; the regions take inputs "1", "2" and "3".
            createFakeData.add("[{\"LayoutID\":\"3\",\"LayoutName\":\"dog\",\"RegionNum\":3,\"DPV_Width\":1920,\"DPV_Height\":1080,\"DPV_Horizontal\":true,\"DPV_Vertical\":false,\"DPV_DegreeIndex\":0,\"DPV_LayoutDegree\":0,\"InputSourceInfo\":[{\"Sourceindex\":1,\"InputSourceMuteCheck\":true},{\"Sourceindex\":2,\"InputSourceMuteCheck\":false},{\"Sourceindex\":3,\"InputSourceMuteCheck\":false},{\"Sourceindex\":4,\"InputSourceMuteCheck\":false},{\"Sourceindex\":5,\"InputSourceMuteCheck\":false}],\"UUID\":\"9d4987f0fe794eb388e8c0309b6ee208\",\"RegionInfo\":[{\"Region_ID\":\"A\",\"Region_X\":0,\"Region_Y\":0,\"Region_ZIndex\":2,\"Region_Angle\":0,\"Region_Width\":640.0,\"Region_Height\":1080.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"1\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"B\",\"Region_X\":640,\"Region_Y\":0,\"Region_ZIndex\":1,\"Region_Angle\":0,\"Region_Width\":640.0,\"Region_Height\":1080.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"2\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"C\",\"Region_X\":1280,\"Region_Y\":0,\"Region_ZIndex\":0,\"Region_Angle\":0,\"Region_Width\":640.0,\"Region_Height\":1080.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"3\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true}]}]");
            // Layout "ray" uses three 360-pixel bands at y 0, 360 and 720, and 3 × 360 = 1080
            // fills the height.
            createFakeData.add("[{\"LayoutID\":\"4\",\"LayoutName\":\"ray\",\"RegionNum\":3,\"DPV_Width\":1920,\"DPV_Height\":1080,\"DPV_Horizontal\":true,\"DPV_Vertical\":false,\"DPV_DegreeIndex\":0,\"DPV_LayoutDegree\":0,\"InputSourceInfo\":[{\"Sourceindex\":1,\"InputSourceMuteCheck\":true},{\"Sourceindex\":2,\"InputSourceMuteCheck\":false},{\"Sourceindex\":3,\"InputSourceMuteCheck\":false},{\"Sourceindex\":4,\"InputSourceMuteCheck\":false},{\"Sourceindex\":5,\"InputSourceMuteCheck\":false}],\"UUID\":\"78e73e5478404edb8efb57b1fca87559\",\"RegionInfo\":[{\"Region_ID\":\"A\",\"Region_X\":0,\"Region_Y\":0,\"Region_ZIndex\":2,\"Region_Angle\":0,\"Region_Width\":1920.0,\"Region_Height\":360.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"1\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"B\",\"Region_X\":0,\"Region_Y\":360,\"Region_ZIndex\":1,\"Region_Angle\":0,\"Region_Width\":1920.0,\"Region_Height\":360.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"2\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"C\",\"Region_X\":0,\"Region_Y\":720,\"Region_ZIndex\":0,\"Region_Angle\":0,\"Region_Width\":1920.0,\"Region_Height\":360.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"3\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true}]}]");
            // Layout "Hi" is a 2 by 2 grid of 960 by 540 cells at (0,0), (0,540), (960,0) and
            // (960,540), taking inputs "1" to "4".
            createFakeData.add("[{\"LayoutID\":\"5\",\"LayoutName\":\"Hi\",\"RegionNum\":4,\"DPV_Width\":1920,\"DPV_Height\":1080,\"DPV_Horizontal\":true,\"DPV_Vertical\":false,\"DPV_DegreeIndex\":0,\"DPV_LayoutDegree\":0,\"InputSourceInfo\":[{\"Sourceindex\":1,\"InputSourceMuteCheck\":true},{\"Sourceindex\":2,\"InputSourceMuteCheck\":false},{\"Sourceindex\":3,\"InputSourceMuteCheck\":false},{\"Sourceindex\":4,\"InputSourceMuteCheck\":false},{\"Sourceindex\":5,\"InputSourceMuteCheck\":false}],\"UUID\":\"58d49e0a6c994b69884b6daf237609be\",\"RegionInfo\":[{\"Region_ID\":\"A\",\"Region_X\":0,\"Region_Y\":0,\"Region_ZIndex\":3,\"Region_Angle\":0,\"Region_Width\":960.0,\"Region_Height\":540.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"1\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"B\",\"Region_X\":0,\"Region_Y\":540,\"Region_ZIndex\":2,\"Region_Angle\":0,\"Region_Width\":960.0,\"Region_Height\":540.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"2\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"C\",\"Region_X\":960,\"Region_Y\":0,\"Region_ZIndex\":1,\"Region_Angle\":0,\"Region_Width\":960.0,\"Region_Height\":540.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"3\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"D\",\"Region_X\":960,\"Region_Y\":540,\"Region_ZIndex\":0,\"Region_Angle\":0,\"Region_Width\":960.0,\"Region_Height\":540.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"4\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true}]}]");
            // Layout "po" has five regions: the top row is A (640 wide) plus C (1280 wide at x
            // 640), and 640 + 1280 = 1920. The bottom row is B, D and E, each 640 wide at x 0, 640
            // and 1280. Region E's Region_Input is "File" rather than a source number.
            createFakeData.add("[{\"LayoutID\":\"6\",\"LayoutName\":\"po\",\"RegionNum\":5,\"DPV_Width\":1920,\"DPV_Height\":1080,\"DPV_Horizontal\":true,\"DPV_Vertical\":false,\"DPV_DegreeIndex\":0,\"DPV_LayoutDegree\":0,\"InputSourceInfo\":[{\"Sourceindex\":1,\"InputSourceMuteCheck\":true},{\"Sourceindex\":2,\"InputSourceMuteCheck\":false},{\"Sourceindex\":3,\"InputSourceMuteCheck\":false},{\"Sourceindex\":4,\"InputSourceMuteCheck\":false},{\"Sourceindex\":5,\"InputSourceMuteCheck\":false}],\"UUID\":\"7f1834811518448397ee8cb000331659\",\"RegionInfo\":[{\"Region_ID\":\"A\",\"Region_X\":0,\"Region_Y\":0,\"Region_ZIndex\":4,\"Region_Angle\":0,\"Region_Width\":640.0,\"Region_Height\":540.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"1\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"B\",\"Region_X\":0,\"Region_Y\":540,\"Region_ZIndex\":3,\"Region_Angle\":0,\"Region_Width\":640.0,\"Region_Height\":540.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"2\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"C\",\"Region_X\":640,\"Region_Y\":0,\"Region_ZIndex\":2,\"Region_Angle\":0,\"Region_Width\":1280.0,\"Region_Height\":540.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"3\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"D\",\"Region_X\":640,\"Region_Y\":540,\"Region_ZIndex\":1,\"Region_Angle\":0,\"Region_Width\":640.0,\"Region_Height\":540.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"4\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true},{\"Region_ID\":\"E\",\"Region_X\":1280,\"Region_Y\":540,\"Region_ZIndex\":0,\"Region_Angle\":0,\"Region_Width\":640.0,\"Region_Height\":540.0,\"ScrResolution\":\"1920*1080\",\"Region_Input\":\"File\",\"SelectFileName\":\"\",\"Region_Visible\":true,\"RegionBorderThickness\":2,\"RegionBorderColor\":\"#FFFFC0CB\",\"LableToTextbox_Content\":\"APPLE\",\"LableToTextbox_X\":0,\"LableToTextbox_Y\":0,\"LableToTextbox_Enable\":false,\"LableToTextbox_FontSize\":25,\"LableToTextbox_FontFamily\":\"Times New Roman\",\"LableToTextbox_BaseColor\":\"#FF6495ED\",\"LableToTextbox_BoxColor\":\"#FFADFF2F\",\"LableToTextbox_TextColor\":\"#FFFFA500\",\"Region_LableToText_Visiblity\":0,\"LableToTextbox_LabelOpacity\":1,\"LableToTextbox_TextboxOpacity\":0,\"Region_ID_Fontsize\":130,\"Region_ID_Vis\":true}]}]");
        }

        // The list is created only once and then reused, which keeps the identity that
        // getFakeLayoutExample callers may hold.
        if (FAKE_LAYOUT_EXAMPLE == null) {
            FAKE_LAYOUT_EXAMPLE = new LinkedList<>();
        }
        FAKE_LAYOUT_EXAMPLE.clear();
        // Copies element by element, so the stored list stays independent of the caller's list
        // object; later adds or removes on the argument do not affect it.
        for (String it : createFakeData) {
            FAKE_LAYOUT_EXAMPLE.add(it);
        }
    }


    /**
     * Replaces the static playlist source list with the given strings, or with three built-in
     * playlists when the argument is null. As with layouts, passing the list returned by
     * getFakePlaylistExample empties it, because the clear on that same object happens before the
     * copy.
     */
    public static void createFAKE_PLAYLIST_EXAMPLE(LinkedList<String> createFakeData) {
        if (createFakeData == null) {
            createFakeData = new LinkedList<>();
            createFakeData.clear();
            // Each default string is a JSON array with one playlist whose PlaylistUUID and UUID
            // are equal. Every entry in its LayoutListUUID matches the UUID of one of the seven
            // default layouts; this one refers to "po", "Preset" and "ray".
            createFakeData.add("[{\"PlaylistUUID\":\"1f1684811518448397ee8cb000331886\",\"UUID\":\"1f1684811518448397ee8cb000331886\",\"PlaylistName\":\"MoviePlaylist\",\"LayoutListUUID\":[\"7f1834811518448397ee8cb000331659\",\"ebb2caac36414962bce7b190a2f00b63\",\"78e73e5478404edb8efb57b1fca87559\"]}]");
            // Refers to layouts "dog", "Hi" and "cat", so one layout UUID can appear in more than
            // one playlist.
            createFakeData.add("[{\"PlaylistUUID\":\"2f1684811518448397ee8cb000331886\",\"UUID\":\"2f1684811518448397ee8cb000331886\",\"PlaylistName\":\"Fil\",\"LayoutListUUID\":[\"9d4987f0fe794eb388e8c0309b6ee208\",\"58d49e0a6c994b69884b6daf237609be\",\"705eb4b0eaf841438e362fc0a74a47ff\"]}]");
            // Refers to "P2", "dog" and "cat"; its PlaylistUUID differs from the first two default
            // playlists only in its leading character.
            createFakeData.add("[{\"PlaylistUUID\":\"3f1684811518448397ee8cb000331886\",\"UUID\":\"3f1684811518448397ee8cb000331886\",\"PlaylistName\":\"Playlist003\",\"LayoutListUUID\":[\"1303cf89c6d54d18a970c960c27e3f4d\",\"9d4987f0fe794eb388e8c0309b6ee208\",\"705eb4b0eaf841438e362fc0a74a47ff\"]}]");
        }

        if (FAKE_PLAYLIST_EXAMPLE == null) {
            FAKE_PLAYLIST_EXAMPLE = new LinkedList<>();
        }
        // Clearing first makes each indexed insert below land at the current end: at step i the
        // list already holds i items, so add(i, ...) is an append that keeps the source order.
        FAKE_PLAYLIST_EXAMPLE.clear();
        for (int i = 0; i < createFakeData.size(); i++) {
            FAKE_PLAYLIST_EXAMPLE.add(i, createFakeData.get(i));
        }

    }

    /**
     * Parses every string in the layout source list into layout models, merges them into one map,
     * stores that map in ShareData and rebuilds ShareData's layout list of SearchIndex entries
     * from it. It requires createFAKE_LAYOUT_EXAMPLE to have run first; otherwise the source list
     * is null and the for-each throws a NullPointerException.
     */
    public static void createLayout() {
        JsonMappingParser jmp = new JsonMappingParser();

        // A LinkedHashMap keeps keys in first-insertion order. When two strings yield the same
        // key, the later value replaces the earlier one but the key keeps its original position.
        Map<String, LayoutModel> removeOverMap = new LinkedHashMap<String, LayoutModel>();
        removeOverMap.clear();
        Map<String, LayoutModel> mapLayout;
        // The order of the source strings decides the order of the map, and therefore the order of
        // the rebuilt layout list.
        for (String it : FAKE_LAYOUT_EXAMPLE) {
            mapLayout = jmp.getMappingLayoutMap(it);
            for (String key : mapLayout.keySet()) {
                removeOverMap.put(key, mapLayout.get(key));
            }
            // Runs once per source string, each time handing ShareData the same accumulating map.
            // With an empty source list it never runs, so ShareData's layout map is left as it
            // was, and the list below is rebuilt from that older map.
            ShareData.setLayoutModelMap(removeOverMap);
        }

        // The shared list is cleared in place rather than replaced, so holders of that list see
        // the rebuild, and no stale entries survive from a previous map.
        ShareData.getLayoutList().clear();
        for (String keyOfMapLayout : ShareData.getLayoutModelMap().keySet()) {
            // Each index entry pairs the model's UUID with its layout name, which are the same two
            // fields that checkSearchIndexFakeData logs.
            SearchIndex s = new SearchIndex(ShareData.getLayoutModelMap().get(keyOfMapLayout).getUUID(), ShareData.getLayoutModelMap().get(keyOfMapLayout).getLayoutName());
            ShareData.getLayoutList().add(s);
        }
    }


    /**
     * Parses the playlist source list, merges the resulting maps in source order, stores the
     * merged map in ShareData and rebuilds ShareData's playlist list of SearchIndex entries. It
     * needs createFAKE_PLAYLIST_EXAMPLE to have run first, since the size call on a null source
     * list throws.
     */
    public static void createPlaylist() {
        JsonMappingParser jmp = new JsonMappingParser();
        Map<String, PlaylistModel> removeOverMap = new LinkedHashMap<String, PlaylistModel>();
        removeOverMap.clear();
        Map<String, PlaylistModel> mapPlaylist;

        for (int i = 0; i < FAKE_PLAYLIST_EXAMPLE.size(); i++) {
            mapPlaylist = jmp.getMappingPlaylistMap(FAKE_PLAYLIST_EXAMPLE.get(i));
            for (String key : mapPlaylist.keySet()) {
                // On a duplicate key the later playlist replaces the earlier one, keeping the
                // key's first position, as in createLayout.
                removeOverMap.put(key, mapPlaylist.get(key));
            }
        }
        // Unlike createLayout, the map is stored once after the loop, so an empty source list
        // still replaces ShareData's playlist map with an empty one.
        ShareData.setPlaylistModelMap(removeOverMap);
        // The key set is read back from ShareData rather than from the local map, so the index
        // below reflects whatever map ShareData now returns.
        Set<String> keys = ShareData.getPlaylistModelMap().keySet();

        // Clears the shared playlist list in place before refilling it, so entries from an earlier
        // run do not remain.
        ShareData.getPlaylist().clear();
        for (String keyOfPlaylistMap : keys) {
            // Playlist entries use getPlaylistUUID, not a generic UUID getter, paired with the
            // playlist name.
            SearchIndex s = new SearchIndex(ShareData.getPlaylistModelMap().get(keyOfPlaylistMap).getPlaylistUUID(), ShareData.getPlaylistModelMap().get(keyOfPlaylistMap).getPlaylistName());
            ShareData.getPlaylist().add(s);
        }
    }

    /**
     * Builds ten fully populated DeviceModel objects from string resources, each with a network
     * model, five inputs, two outputs, a system model and a time model, then sets ShareData's
     * preview address. The context must be non-null, because its resources supply every
     * descriptive string.
     */
    public static void createDeviceModel(Context context) {
        // These identifiers and the command value are shared by all ten devices and by every
        // sub-model created for them.
        String deviceIdPlaceholder = "3399";
        String pairedIdPlaceholder = "5566";
        String cmdPlaceholder = "test_command";
        // Generated once per call, before the loop, so all ten devices and their inputs, outputs,
        // network and system models carry the same UUID string; a new value appears only on the
        // next call.
        String uuidPlaceholder = UUID.randomUUID().toString();
        Resources resources = context.getResources();

        // The loop below reads devices[i] for i from 0 to 9, so this array needs at least ten
        // names; shrinking it would throw ArrayIndexOutOfBoundsException.
        String[] devices = {
                "1XXX",
                "2XXX",
                "3XXX",
                "4XXX",
                "5XXX",
                "6XXX",
                "7XXX",
                "8XXX",
                "9XXX",
                "10XXX",
        };

        LinkedList<DeviceModel> mapDevice = new LinkedList<>();
        mapDevice.clear();
        // The array size, the loop bound and the length of the names array are all 10 and must
        // change together.
        DeviceModel[] tempDeviceModels = new DeviceModel[10];
        for (int i = 0; i < 10; i++) {
            // The empty SystemModel, IPModel and TimeModel passed here are followed within the
            // same iteration by setNetworkModels, setSystemModels and setTimeModels calls that
            // pass populated models.
            tempDeviceModels[i] = createDeviceModel(
                    deviceIdPlaceholder,
                    pairedIdPlaceholder,
                    cmdPlaceholder,
                    uuidPlaceholder,
                    devices[i],
                    resources.getString(R.string.setting_device_model_content),
                    resources.getString(R.string.setting_device_sn_content),
                    resources.getString(R.string.setting_device_version_content),
                    resources.getString(R.string.setting_device_temperature_content),
                    true,
                    new SystemModel(),
                    new IPModel(),
                    new TimeModel()
            );
            // All network details come from setting_ip_* string resources, so every device reports
            // the same MAC, address type, IP, gateway and mask.
            tempDeviceModels[i].setNetworkModels(createIPModel(
                    deviceIdPlaceholder,
                    pairedIdPlaceholder,
                    cmdPlaceholder,
                    uuidPlaceholder,
                    resources.getString(R.string.setting_ip_mac_content),
                    resources.getString(R.string.setting_ip_type_content),
                    resources.getString(R.string.setting_ip_address_content),
                    resources.getString(R.string.setting_ip_default_gateway_content),
                    resources.getString(R.string.setting_ip_mask_content)
            ));
            // Five inputs are added per device on ports 1 to 5, with priority equal to ten times
            // the port number; port 1 gets 10 and port 5 gets 50. Each port reads its own
            // setting_port_inputN_* resources.
            tempDeviceModels[i].getInputModels().add(createInputModel(
                    deviceIdPlaceholder,
                    pairedIdPlaceholder,
                    cmdPlaceholder,
                    uuidPlaceholder,
                    1,
                    resources.getString(R.string.setting_port_input1_resolution),
                    resources.getString(R.string.setting_port_input1_fps),
                    resources.getString(R.string.setting_port_input1_version),
                    resources.getString(R.string.setting_port_input1_color),
                    resources.getString(R.string.setting_port_input1_streaming),
                    10
            ));
            tempDeviceModels[i].getInputModels().add(createInputModel(
                    deviceIdPlaceholder,
                    pairedIdPlaceholder,
                    cmdPlaceholder,
                    uuidPlaceholder,
                    2,
                    resources.getString(R.string.setting_port_input2_resolution),
                    resources.getString(R.string.setting_port_input2_fps),
                    resources.getString(R.string.setting_port_input2_version),
                    resources.getString(R.string.setting_port_input2_color),
                    resources.getString(R.string.setting_port_input2_streaming),
                    20
            ));
            tempDeviceModels[i].getInputModels().add(createInputModel(
                    deviceIdPlaceholder,
                    pairedIdPlaceholder,
                    cmdPlaceholder,
                    uuidPlaceholder,
                    3,
                    resources.getString(R.string.setting_port_input3_resolution),
                    resources.getString(R.string.setting_port_input3_fps),
                    resources.getString(R.string.setting_port_input3_version),
                    resources.getString(R.string.setting_port_input3_color),
                    resources.getString(R.string.setting_port_input3_streaming),
                    30
            ));
            tempDeviceModels[i].getInputModels().add(createInputModel(
                    deviceIdPlaceholder,
                    pairedIdPlaceholder,
                    cmdPlaceholder,
                    uuidPlaceholder,
                    4,
                    resources.getString(R.string.setting_port_input4_resolution),
                    resources.getString(R.string.setting_port_input4_fps),
                    resources.getString(R.string.setting_port_input4_version),
                    resources.getString(R.string.setting_port_input4_color),
                    resources.getString(R.string.setting_port_input4_streaming),
                    40
            ));
            tempDeviceModels[i].getInputModels().add(createInputModel(
                    deviceIdPlaceholder,
                    pairedIdPlaceholder,
                    cmdPlaceholder,
                    uuidPlaceholder,
                    5,
                    resources.getString(R.string.setting_port_input5_resolution),
                    resources.getString(R.string.setting_port_input5_fps),
                    resources.getString(R.string.setting_port_input5_version),
                    resources.getString(R.string.setting_port_input5_color),
                    resources.getString(R.string.setting_port_input5_streaming),
                    50
            ));
            // Two outputs are added per device on ports 1 and 2. Unlike inputs they take no
            // priority argument, and their values come from the setting_port_outputN_* resources.
            tempDeviceModels[i].getOutputModels().add(createOutputModel(
                    deviceIdPlaceholder,
                    pairedIdPlaceholder,
                    cmdPlaceholder,
                    uuidPlaceholder,
                    1,
                    resources.getString(R.string.setting_port_output1_resolution),
                    resources.getString(R.string.setting_port_output1_fps),
                    resources.getString(R.string.setting_port_output1_version),
                    resources.getString(R.string.setting_port_output1_color),
                    resources.getString(R.string.setting_port_output1_streaming)
            ));
            tempDeviceModels[i].getOutputModels().add(createOutputModel(
                    deviceIdPlaceholder,
                    pairedIdPlaceholder,
                    cmdPlaceholder,
                    uuidPlaceholder,
                    2,
                    resources.getString(R.string.setting_port_output2_resolution),
                    resources.getString(R.string.setting_port_output2_fps),
                    resources.getString(R.string.setting_port_output2_version),
                    resources.getString(R.string.setting_port_output2_color),
                    resources.getString(R.string.setting_port_output2_streaming)
            ));
            // RAM totals come from the setting_system_* resources and are identical across all
            // devices.
            tempDeviceModels[i].setSystemModels(createSystemModel(
                    deviceIdPlaceholder,
                    pairedIdPlaceholder,
                    cmdPlaceholder,
                    uuidPlaceholder,
                    resources.getString(R.string.setting_system_total_content),
                    resources.getString(R.string.setting_system_available_content)
            ));
            // Every device gets NTP disabled with an empty server string, time zone "GMT", zone
            // name "GMT+05:00" and a fixed device timestamp string.
            tempDeviceModels[i].setTimeModels(createTimeModel(
                    false,
                    "",
                    "GMT",
                    "GMT+05:00",
                    "1613526138501"
            ));
            mapDevice.add(tempDeviceModels[i]);
        }
        // Sets one preview stream address in ShareData for the whole app, independent of which of
        // the ten devices is involved.
        ShareData.setPreviewLink("rtsp://wowzaec2demo.streamlock.net/vod/mp4:BigBuckBunny_115k.mov");
    }

    /**
     * Passes its thirteen arguments straight to the DeviceModel constructor in the same order, so
     * the names array entry becomes the device name and the resource strings fill model, serial,
     * version and temperature.
     */
    private static DeviceModel createDeviceModel(String deviceId, String pairedId, String cmd, String uuid, String name, String sModel, String sSN, String sVersion, String sTemperature, boolean sEnable, SystemModel systemModels, IPModel networkModels, TimeModel timeModels) {
        return new DeviceModel(deviceId, pairedId, cmd, uuid, name, sModel, sSN, sVersion, sTemperature, sEnable, systemModels, networkModels, timeModels);
    }

    /**
     * Forwards to the InputModel constructor unchanged. Port and priority are the only int
     * arguments, and the caller supplies priority as ten times the port.
     */
    private static InputModel createInputModel(String deviceId, String pairedId, String cmd, String uuid, int pPort, String sResolution, String sFrameRate, String sVersion, String sInputColor, String sVideoStream, int pPriority) {
        return new InputModel(deviceId, pairedId, cmd, uuid, pPort, sResolution, sFrameRate, sVersion, sInputColor, sVideoStream, pPriority);
    }

    /**
     * Forwards the shared identifiers and the five network strings to the IPModel constructor in
     * declaration order.
     */
    private static IPModel createIPModel(String deviceId, String pairedId, String cmd, String uuid, String sMAC, String sDHCPStatic, String sIP, String sgateway, String smask) {
        return new IPModel(deviceId, pairedId, cmd, uuid, sMAC, sDHCPStatic, sIP, sgateway, smask);
    }

    /**
     * Forwards to the OutputModel constructor; it takes the same fields as createInputModel minus
     * the priority.
     */
    private static OutputModel createOutputModel(String deviceId, String pairedId, String cmd, String uuid, int pPort, String sResolution, String sFrameRate, String sVersion, String sInputColor, String sVideoStream) {
        return new OutputModel(deviceId, pairedId, cmd, uuid, pPort, sResolution, sFrameRate, sVersion, sInputColor, sVideoStream);
    }

    /**
     * Forwards the shared identifiers and the total and available RAM strings to the SystemModel
     * constructor.
     */
    private static SystemModel createSystemModel(String deviceId, String pairedId, String cmd, String uuid, String sRAMTotal, String sRAMAvailable) {
        return new SystemModel(deviceId, pairedId, cmd, uuid, sRAMTotal, sRAMAvailable);
    }

    /**
     * Forwards to the TimeModel constructor. Unlike the other factories, it takes none of the
     * device, paired, command or UUID identifiers.
     */
    private static TimeModel createTimeModel(boolean SNPT_Enable, String str_NTP_server, String sTimeZone, String sTimeZoneName, String str_DeviceTimeStamp) {
        return new TimeModel(SNPT_Enable, str_NTP_server, sTimeZone, sTimeZoneName, str_DeviceTimeStamp);
    }

    private static void setupRandomData() {
    }
}
