/*
 * Holds process-wide app state in static fields: colour-space and resolution tables, the device
 * model, search parameters, layout and playlist maps, the current output data, a media list, a
 * preview link and a queue of pending UUIDs. Eleven getters create an empty object on first use,
 * so callers get a shared mutable instance instead of null. The exceptions are previewLink,
 * mediaList, deviceServerIP and isFresh, which return whatever was last set. The search and layout
 * setters copy entries into the existing map, so maps handed out earlier stay live.
 * setPlaylistModelMap and restorePlaylist() work as a pair around a second map of the given
 * models.
 */
package com.lanrotra.mwclientandroid.util;

import com.lanrotra.mwclientandroid.model.DeviceModel;
import com.lanrotra.mwclientandroid.model.SearchIndex;
import com.lanrotra.mwclientandroid.model.docformat.request.data.ShowListModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.CurrentOutputData;
import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.MediaInfo;
import com.lanrotra.mwclientandroid.model.docformat.response.data.PlaylistModel;
import com.lanrotra.mwclientandroid.table.ColorSpaceTable;
import com.lanrotra.mwclientandroid.table.ResolutionTableV1;
import com.lanrotra.mwclientandroid.table.ResolutionTableV2;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class ShareData {

    /**
     * Built on first access by their getters and then shared by every caller for the life of the
     * process.
     */
    private static ColorSpaceTable colorTable;
    private static ResolutionTableV1 vicTable1;
    private static ResolutionTableV2 vicTable2;

    public final static int INPUT_MODEL_SIZE = 5;
    /**
     * Number of per-output colour-space maps kept in colorSpaceMapOutput, so the deviceCount index
     * used by its accessors must be 0 or 1.
     */
    public final static int OUTPUT_MODEL_SIZE = 2;
    /**
     * One map per output slot, indexed by the deviceCount argument of the accessors.
     */
    private static LinkedList<Map<Integer, LinkedList<Integer>>> colorSpaceMapOutput;

    private static String previewLink;
    private static LinkedList<MediaInfo>mediaList;
    /**
     * UUIDs in the order added; only the synchronized addUUID and removeUUID touch it.
     */
    private static LinkedList<String> dumpUUIDList;
    private static boolean isFresh;

    public static Map<Integer, LinkedList<Integer>> getColorSpaceMapOutput(int deviceCount) {
        if(colorSpaceMapOutput == null){
            colorSpaceMapOutput = new LinkedList<>();
        }
        // Any size other than OUTPUT_MODEL_SIZE, including the empty list of the first call,
        // throws away the existing maps and installs two fresh empty ones.
        if(colorSpaceMapOutput.size() != OUTPUT_MODEL_SIZE){
            colorSpaceMapOutput.clear();
            colorSpaceMapOutput.add(0,new LinkedHashMap<Integer, LinkedList<Integer>>());
            colorSpaceMapOutput.add(1,new LinkedHashMap<Integer, LinkedList<Integer>>());
        }
        // deviceCount is the slot index, so any value other than 0 or 1 makes LinkedList.get throw
        // IndexOutOfBoundsException.
        return colorSpaceMapOutput.get(deviceCount);
    }

    public static void setColorSpaceMapOutput(Map<Integer, LinkedList<Integer>> colorSpaceMapOutput,int deviceCount) {
        // A null map is ignored rather than stored, so this setter never leaves a slot holding
        // null.
        if(colorSpaceMapOutput == null){
            return;
        }
        // Called only for its side effect: it makes sure both slots exist, so the set() below has
        // an index to replace.
        getColorSpaceMapOutput(deviceCount);
        ShareData.colorSpaceMapOutput.set(deviceCount,colorSpaceMapOutput);
    }

    public static boolean isIsFresh() {
        return isFresh;
    }

    public static void setIsFresh(boolean isFresh) {
        ShareData.isFresh = isFresh;
    }

    /**
     * Appends in call order; duplicates are kept. Synchronized with removeUUID: the poll adds on
     * the main thread while replies remove on EventBus background threads.
     */
    public static synchronized void addUUID(String UUID){
        if(dumpUUIDList == null){
            dumpUUIDList = new LinkedList<>();
        }
        dumpUUIDList.add(UUID);
    }
    // Removes the given UUID together with every UUID queued before it.
    public static synchronized boolean removeUUID(String UUID){
        // A UUID that was never added cannot be found, so the list is created and false is
        // returned at once.
        if(dumpUUIDList == null){
            dumpUUIDList = new LinkedList<>();
            return false;
        }
        boolean isContains = false;
        // Stays -1 when the UUID is absent, which makes the removal loop below do nothing.
        int foundIndex = -1;
        for(int i=0;i<dumpUUIDList.size();i++){
            String dumpUUID = dumpUUIDList.get(i);
            if(dumpUUID.equals(UUID)){
                isContains =true;
                foundIndex =i;
                break;
            }
        }
        // Removes foundIndex+1 elements from the head. For example, the queue [a,b,c] with UUID b
        // gives foundIndex 1, so a and b are removed and [c] remains.
        for(; foundIndex>=0 && !dumpUUIDList.isEmpty(); foundIndex--){
            dumpUUIDList.remove(0);
        }
        return isContains;
    }

    public static CurrentOutputData getCurrentOutputData() {
        // This getter never returns null, and after setCurrentOutputData(null) the next call
        // creates a new empty object.
        if(currentOutputData == null){
            currentOutputData = new CurrentOutputData();
        }
        return currentOutputData;
    }

    public static void setCurrentOutputData(CurrentOutputData currentOutputData) {
        ShareData.currentOutputData = currentOutputData;
    }

    private static CurrentOutputData currentOutputData;

    private static DeviceModel deviceModel;
    private static Map<String ,String> searchRequestMap;
    private static int deviceServerIP;

    public static String getPreviewLink() {
        return previewLink;
    }

    public static void setPreviewLink(String previewLink) {
        ShareData.previewLink = previewLink;
    }

    public static int getDeviceServerIP() {
        return deviceServerIP;
    }

    public static void setDeviceServerIP(int deviceServerIP) {
        ShareData.deviceServerIP = deviceServerIP;
    }

    public static ColorSpaceTable getColorTable() {
        if(colorTable == null){
            colorTable = new ColorSpaceTable();
        }
        return colorTable;
    }

    public static ResolutionTableV1 getVicTable1() {
        if(vicTable1 == null){
            vicTable1 = new ResolutionTableV1();
        }
        return vicTable1;
    }

    public static ResolutionTableV2 getVicTable2() {
        if(vicTable2 == null){
            vicTable2 = new ResolutionTableV2();
        }
        return vicTable2;
    }

    public static DeviceModel getDeviceModel() {
        if(deviceModel == null){
            deviceModel = new DeviceModel();
        }
        return deviceModel;
    }

    public static void setDeviceModel(DeviceModel deviceInfo) {
        deviceModel = deviceInfo;
    }

    public static Map<String, String> getSearchRequestMap() {
        if(searchRequestMap == null){
            searchRequestMap = new LinkedHashMap<>();
        }
        return searchRequestMap;
    }

    public static void setSearchRequestMap(Map<String, String> searchRequestMap) {
        // A null argument leaves the current entries untouched.
        if(searchRequestMap == null){
            return;
        }
        if(ShareData.searchRequestMap  == null){
            ShareData.searchRequestMap = new LinkedHashMap<>();
        }
        // Clears and refills the existing instance instead of keeping the argument, so maps
        // returned earlier by getSearchRequestMap see the new contents in the argument's iteration
        // order.
        ShareData.searchRequestMap.clear();
        for(String key: searchRequestMap.keySet()){
            ShareData.searchRequestMap.put(key,searchRequestMap.get(key));
        }
    }

    private static Map<String, LayoutModel> layoutModelMap;
    private static LinkedList<SearchIndex> layoutList;
    private static LinkedList<SearchIndex> playlist;
    private static Map<String, PlaylistModel> playlistModelMap;

    public static Map<String, LayoutModel> getLayoutModelMap() {
        if(layoutModelMap == null){
            layoutModelMap = new LinkedHashMap<>();
        }
        return layoutModelMap;
    }

    public static void setLayoutModelMap(Map<String, LayoutModel> layoutModelMap) {
        if(layoutModelMap == null){
            return;
        }
        if(ShareData.layoutModelMap  == null){
            ShareData.layoutModelMap = new LinkedHashMap<>();
        }
        // Uses the same clear-and-copy as setSearchRequestMap, so the map instance stays the same
        // across calls.
        ShareData.layoutModelMap.clear();
        for(String key: layoutModelMap.keySet()){
            ShareData.layoutModelMap.put(key,layoutModelMap.get(key));
        }
    }

    /**
     * No setter exists for this list, so callers fill the shared instance in place.
     */
    public static LinkedList<SearchIndex> getLayoutList() {
        if(layoutList == null){
            layoutList = new LinkedList<>();
        }
        return layoutList;
    }

    public static LinkedList<SearchIndex> getPlaylist() {
        if(playlist == null){
            playlist = new LinkedList<>();
        }
        return playlist;
    }

    /**
     * Holds the argument models themselves; restorePlaylist() reads show lists back from them.
     */
    private static Map<String, PlaylistModel> temp_playlistModelMap;

    // Keeps copies of the given playlists and the originals, so restorePlaylist() can reset the show lists.
    public static void setPlaylistModelMap(Map<String, PlaylistModel> playlistModelMap) {
        if(playlistModelMap == null){
            return;
        }
        if(ShareData.playlistModelMap  == null){
            ShareData.playlistModelMap = new LinkedHashMap<>();
        }
        if(ShareData.temp_playlistModelMap  == null){
            ShareData.temp_playlistModelMap = new LinkedHashMap<>();
        }
        ShareData.playlistModelMap.clear();
        ShareData.temp_playlistModelMap.clear();

        for(String key: playlistModelMap.keySet()){
            // Each entry is rebuilt as a new PlaylistModel with the UUID, name and show list of
            // the argument's model. A null value in the argument map throws NullPointerException
            // here.
            LinkedList<ShowListModel> temp = playlistModelMap.get(key).getShowList();
            PlaylistModel newModel = new PlaylistModel();
            newModel.setPlaylistUUID(playlistModelMap.get(key).getPlaylistUUID());
            newModel.setPlaylistName(playlistModelMap.get(key).getPlaylistName());
            newModel.setShowList(temp);
            ShareData.playlistModelMap.put(key,newModel);
            ShareData.temp_playlistModelMap.put(key,playlistModelMap.get(key));
        }
    }

    public static Map<String, PlaylistModel> getPlaylistModelMap() {
        if(playlistModelMap == null){
            playlistModelMap = new LinkedHashMap<>();
        }
        return playlistModelMap;
    }

    public static void restorePlaylist(){
        // Does nothing until setPlaylistModelMap has run, because temp_playlistModelMap is only
        // created there.
        if(temp_playlistModelMap  != null && playlistModelMap != null) {
            for (String key : temp_playlistModelMap.keySet()) {
                // The keys come from the same setter call that filled playlistModelMap, so
                // get(key) finds a model unless entries were later removed from the map returned
                // by getPlaylistModelMap.
                playlistModelMap.get(key).setShowList(temp_playlistModelMap.get(key).getShowList());
            }
        }
    }

    /**
     * May return null, because unlike the other collections this list is not created on demand.
     */
    public static LinkedList<MediaInfo> getMediaList() {
        return mediaList;
    }

    public static void setMediaList(LinkedList<MediaInfo> mediaList) {
        ShareData.mediaList = mediaList;
    }
}
