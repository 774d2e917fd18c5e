/*
 * Holds the layout and region data for what is playing, pairing a LayoutModel with a RegionJson.
 */
package com.lanrotra.mwclientandroid.model.playing;

import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;

public class PlayingLayoutInfo {

    /**
     * Both fields start as fresh empty instances, so the getters return non-null values until a
     * setter passes null.
     */
    private LayoutModel layoutList = new LayoutModel();
    private RegionJson regionJson = new RegionJson();

    public PlayingLayoutInfo() {
    }

    public LayoutModel getLayoutList() {
        return layoutList;
    }

    public void setLayoutList(LayoutModel layoutList) {
        this.layoutList = layoutList;
    }

    public RegionJson getRegionJson() {
        return regionJson;
    }

    public void setRegionJson(RegionJson regionJson) {
        this.regionJson = regionJson;
    }
}
