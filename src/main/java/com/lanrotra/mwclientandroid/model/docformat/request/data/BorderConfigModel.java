/*
 * Carries one region's border settings as a request payload: a region ID, a border width and a
 * colour string, which Gson writes under the RegionID, BorderWidth and BorderColor keys.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.data;

import com.google.gson.annotations.SerializedName;

public class BorderConfigModel {
    @SerializedName("RegionID")
    private int regionID;

    @SerializedName("BorderWidth")
    private int borderWidth;

    @SerializedName("BorderColor")
    private String borderColor;

    /**
     * Starts as region 0, width 0 and an empty colour. Gson also keeps these values for any key
     * the JSON lacks, so a decoded object cannot be told apart from an explicit region 0.
     */
    public BorderConfigModel(){
        this.regionID = 0;
        this.borderWidth = 0;
        this.borderColor = "";
    }

    public BorderConfigModel(int regionID, int borderWidth, String borderColor) {
        this.regionID = regionID;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    public int getRegionID() {
        return regionID;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }
}
