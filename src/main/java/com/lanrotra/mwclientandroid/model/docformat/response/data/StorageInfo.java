/*
 * Describes one storage entry as three strings, for type, total space and usable space, mapped by
 * Gson to the keys StorageType, TotalSpace and UsableSpace.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

public class StorageInfo {

    @SerializedName( "StorageType" )
    private String storageType;

    @SerializedName( "TotalSpace" )
    private String totalSpace;

    @SerializedName( "UsableSpace" )
    private String usableSpace;

    /**
     * Empty-string defaults mean a key missing from the JSON deserializes to "" rather than null.
     */
    public StorageInfo() {
        storageType = "";
        totalSpace = "";
        usableSpace = "";
    }

    /**
     * Stores the sizes exactly as given, with no unit or number conversion, so callers must parse
     * TotalSpace and UsableSpace themselves.
     */
    public StorageInfo( String storageType, String totalSpace, String usableSpace ) {
        this.storageType = storageType;
        this.totalSpace = totalSpace;
        this.usableSpace = usableSpace;
    }

    public String getStorageType() {
        return storageType;
    }

    public void setStorageType( String storageType ) {
        this.storageType = storageType;
    }

    public String getTotalSpace() {
        return totalSpace;
    }

    public void setTotalSpace( String totalSpace ) {
        this.totalSpace = totalSpace;
    }

    public String getUsableSpace() {
        return usableSpace;
    }

    public void setUsableSpace( String usableSpace ) {
        this.usableSpace = usableSpace;
    }
}
