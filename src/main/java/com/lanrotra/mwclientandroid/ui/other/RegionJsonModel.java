/*
 * Holds one region's position, stacking order (Z), size and colour, with Gson names matching the
 * JSON keys. LayoutPreviewView builds it with the five-argument constructor from already-scaled
 * pixel values, then sorts and draws it through the getters.
 */
package com.lanrotra.mwclientandroid.ui.other;

import com.google.gson.annotations.SerializedName;

public class RegionJsonModel {


    /**
     * Defaults describe a full 1920 x 1080 region at the origin with Z 1; Gson uses a no-argument
     * constructor when one exists, so keys missing from the JSON keep these values, and color
     * stays null.
     */
    public RegionJsonModel(){
        Region_X=0;
        Region_Y=0;
        Region_Z=1;
        Region_Width=1920;
        Region_Height=1080;

    }
    public RegionJsonModel(int region_X, int region_Y, int region_Z, int region_Width, int region_Height) {
        Region_X = region_X;
        Region_Y = region_Y;
        Region_Z = region_Z;
        Region_Width = region_Width;
        Region_Height = region_Height;
    }

    @SerializedName("Region_Color")
    String color;
    @SerializedName("Region_X")
    int Region_X;
    @SerializedName("Region_Y")
    int Region_Y;
    @SerializedName("Region_Z")
    int Region_Z;
    @SerializedName("Region_Width")
    int Region_Width;
    @SerializedName("Region_Height")
    int Region_Height;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getRegion_X() {
        return Region_X;
    }

    public void setRegion_X(int region_X) {
        this.Region_X = region_X;
    }

    public int getRegion_Y() {
        return Region_Y;
    }

    public void setRegion_Y(int region_Y) {
        this.Region_Y = region_Y;
    }

    public int getRegion_Z() {
        return Region_Z;
    }

    public void setRegion_Z(int region_Z) {
        this.Region_Z = region_Z;
    }

    public int getRegion_Width() {
        return Region_Width;
    }

    public void setRegion_Width(int region_Width) {
        this.Region_Width = region_Width;
    }

    public int getRegion_Height() {
        return Region_Height;
    }

    public void setRegion_Height(int region_Height) {
        this.Region_Height = region_Height;
    }

    @Override
    public String toString(){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("(x, y, z)=(").append(Region_X).append(",").append(Region_Y).append(",").append(Region_Z).append(")").append("\n").append("(width,height)=(").append(Region_Width).append(",").append(Region_Height).append(")").append("\n");

        return stringBuilder.toString();
    }


}
