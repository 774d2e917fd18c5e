package com.lanrotra.mwclientandroid.model;

/**
 * A UUID paired with a display name: one entry of the layout list, the playlist list or a menu.
 * The UUID is the key into ShareData's layout and playlist maps, the name is what lists show.
 */
public class SearchIndex {
    private String uuid;
    private String name;

    public SearchIndex(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getUUID() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
