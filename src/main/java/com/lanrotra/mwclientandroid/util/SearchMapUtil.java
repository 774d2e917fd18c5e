/*
 * Looks up playlists and layouts held in ShareData: by UUID in the playlist and layout maps, by
 * position in the playlist list, and as the layout an output is currently showing. Missing keys, a
 * null show list or an order past the end give null, and getPlaylistUUID gives an empty string for
 * an out-of-range order.
 */
package com.lanrotra.mwclientandroid.util;

import com.lanrotra.mwclientandroid.model.SearchIndex;
import com.lanrotra.mwclientandroid.model.docformat.request.data.ShowListModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputInfo;
import com.lanrotra.mwclientandroid.model.docformat.response.data.PlaylistModel;

public class SearchMapUtil {
    /**
     * The uuid is call playlistUUID in document String playlistUUID.
     */
    public static boolean checkPlaylistUUID(String playlistUUID) {

        // A UUID mapped to a null value counts as absent.
        return ShareData.getPlaylistModelMap().get(playlistUUID) != null;

    } // end of checkPlaylistUUID()

    public static boolean checkLayoutList(String playlistUUID) {

        // Short-circuits so getPlaylist runs only for a present UUID, keeping getShowList off a
        // null playlist.
        return checkPlaylistUUID(playlistUUID) && getPlaylist(playlistUUID).getShowList() != null;

    } // end of checkLayoutList()

    public static boolean checkLayout(String layoutUUID) {

        return ShareData.getLayoutModelMap().get(layoutUUID) != null;

    } // end of checkLayout()

    public static LayoutModel getLayout(String playlistUUID, int order) {
        if (checkPlaylistUUID(playlistUUID)) {
            // The layout UUID at position order in the playlist's show list is then looked up in
            // the layout map, which may still return null.
            String layoutUUID = getLayoutList(getPlaylist(playlistUUID), order);
            if (layoutUUID != null) {
                return ShareData.getLayoutModelMap().get(layoutUUID);
            } // end of if
        } // end of if

        return null;
    } // end of getLayout()

    public static LayoutModel getLayout(String layoutUUID) {
        return ShareData.getLayoutModelMap().get(layoutUUID);
    } // end of getLayout()

    /**
     * order must be non-negative, since only the upper bound is checked; e.g. with a three-item
     * show list, order 2 returns the third item's UUID and order 3 returns null.
     */
    public static String getLayoutList(PlaylistModel playlistModel, int order) {
        if (playlistModel == null) {
            return null;
        } // end of if

        if (playlistModel.getShowList() != null && order < playlistModel.getShowList().size()) {
            return playlistModel.getShowList().get(order).getUUID();
        } // end of if

        return null;
    } // end of getLayoutList()

    public static PlaylistModel getPlaylist(String playlistUUID) {

        return ShareData.getPlaylistModelMap().get(playlistUUID);
    } // end of getPlaylist()

    public static String getPlaylistUUID(int order) {
        return !isPlaylistExist(order) ?
            "" :
            ShareData.getPlaylist().get(order).getUUID();
    } // end of getPlaylistUUID()

    private static boolean isPlaylistExist(int order) {
        // Checks both bounds, so the get in getPlaylistUUID stays in range.
        return order >= 0 && order < ShareData.getPlaylist().size();
    } // end of isPlaylistExist()

    public static LayoutModel getCurrentLayout(String playlistUUID, int layoutList, int output) {

        // The layout UUID from the shared playlist map only gates the result; when it is non-null,
        // the returned layout is the output's current layout content, not a lookup of that UUID.
        if (checkCurrentPlaylistUUID(playlistUUID, output)) {
            String layoutUUID =
                getCurrentLayoutList(getPlaylist(playlistUUID), layoutList);
            if (layoutUUID != null) {
                return ShareData.getCurrentOutputData().getOutputInfoList()
                    .get(output).getLayoutContent();
            } // end of if
        } // end of if

        return null;
    } // end of getCurrentLayout()

    /**
     * The uuid is call playlistUUID in document String playlistUUID.
     */
    public static boolean checkCurrentPlaylistUUID(String playlistUUID, int output) {

        // output must index an existing entry, since get(output) is used without a check; the
        // chain requires the output's playlist UUID to equal the argument and its playlist content
        // to have a non-empty show list.
        return ShareData.getCurrentOutputData() != null &&
            ShareData.getCurrentOutputData().getOutputInfoList() != null &&
            ShareData.getCurrentOutputData().getOutputInfoList().get(output).getPlaylistUUID() != null &&
            ShareData.getCurrentOutputData().getOutputInfoList().get(output).getPlaylistUUID().
                equals(playlistUUID) &&
            ShareData.getCurrentOutputData().getOutputInfoList().get(output)
                .getPlaylistContent() != null &&
            ShareData.getCurrentOutputData().getOutputInfoList().get(output)
                .getPlaylistContent().getShowList() != null &&
            ShareData.getCurrentOutputData().getOutputInfoList().get(output)
                .getPlaylistContent().getShowList().size() > 0;
    } // end of checkCurrentPlaylistUUID()

    /**
     * Same lookup as getLayoutList, with the same non-negative order requirement.
     */
    public static String getCurrentLayoutList(PlaylistModel playlistModel, int order) {
        if (playlistModel == null) {
            return null;
        } // end of if

        if (playlistModel.getShowList() != null && order < playlistModel.getShowList().size()) {
            return playlistModel.getShowList().get(order).getUUID();
        } // end of if

        return null;
    } // end of getCurrentLayoutList()

}
