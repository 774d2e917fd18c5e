/*
 * Wraps the list of storage entries from a JSON reply, which Gson fills from the StorageList key.
 * Unlike the other response classes, the list defaults to null rather than to an empty value.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class GetUsageStorageData {

    @SerializedName("StorageList")
    private LinkedList<StorageInfo> storageList = null;

    public GetUsageStorageData(){
    }

    public GetUsageStorageData(LinkedList<StorageInfo> storageList) {
        this.storageList = storageList;
    }

    @Override
    public String toString() {
        // Only the first element is shown. An empty list and a null list both print "storageList =
        // null", because peekFirst returns null for an empty list.
        return "storageList" + " = " + (storageList == null ? null : storageList.peekFirst());
    }

    /**
     * The list itself is returned, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public LinkedList<StorageInfo> getStorageList() {
        return storageList;
    }

    public void setStorageList(LinkedList<StorageInfo> storageList) {
        this.storageList = storageList;
    }
}
