/*
 * Holds one region's layout and label settings as a plain bean that Gson maps to and from JSON,
 * with each field bound to a key spelled exactly like the field name. The five-argument
 * constructor and setup() fill in position, size and index. Every other property changes only
 * through its own setter or through deserialization. No getter or setter checks or converts a
 * value, so ranges and units are whatever the caller or the JSON supplies.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

/**
 * Region Json
 */
public class RegionJson {

    /**
     * Leaves every field at its Java default (0, false, null). Gson can build an instance through
     * this constructor, so any key missing from the JSON keeps that default. For example, an
     * absent RegionBorderThickness reads back as 0, not the 2 that the other constructor sets.
     */
    public RegionJson() {}

    /**
     * Creates a region with an ID and geometry, and fixes Region_Index at 1 and
     * RegionBorderThickness at 2. x and y go to Region_X and Region_Y, and dan_width and
     * dan_height go to Region_Width and Region_Height, all stored unchanged. Z, angle, visibility,
     * colors and every LabelToTextbox_ value stay at their defaults until set.
     */
    public RegionJson( String regionID, int x, int y, int dan_width, int dan_height ) {
        setRegion_ID( regionID );
        setRegion_X(x);
        setRegion_Y(y);
        setRegion_Width(dan_width);
        setRegion_Height(dan_height);
        setRegion_Index( 1 );
        setRegionBorderThickness( 2 );
    }


    /**
     * Overwrites position and size on an existing region and resets Region_Index to 1, whatever it
     * held before. Unlike the constructor, it keeps Region_ID and RegionBorderThickness as they
     * are, so a region built with border 2 still has 2 after setup(10, 20, 300, 200).
     */
    public void setup(int x, int y, int dan_width, int dan_height) {
        setRegion_X(x);
        setRegion_Y(y);
        setRegion_Width(dan_width);
        setRegion_Height(dan_height);
        setRegion_Index( 1 );
    }

    public String getRegion_ID() {
        return Region_ID;
    }
    public int getRegion_Index() {
        return Region_Index;
    }
    public int getRegion_X() {
        return Region_X;
    }
    public int getRegion_Y() {
        return Region_Y;
    }
    public int getRegion_Z() {
        return Region_Z;
    }
    public int getRegion_Angle() {
        return Region_Angle;
    }
    public int getRegion_Width() {
        return Region_Width;
    }
    public int getRegion_Height() {
        return Region_Height;
    }
    public String getRegion_Input() {
        return Region_Input;
    }
    public int getRegion_InputSource() {
        return Region_InputSource;
    }
    public String getSelectFileName() { return SelectFileName; }
    public void setRegion_Z( int z ) {
        Region_Z = z;
    }
    public int getRegionBorderThickness() {
        return RegionBorderThickness;
    }
    public String getRegionBorderColor() {
        return RegionBorderColor;
    }
    /**
     * Reports false unless set, because neither constructor nor setup() touches Region_Visible.
     */
    public boolean isRegion_Visible() {
        return Region_Visible;
    }


    public String getLabelToTextbox_Content() {
        return LabelToTextbox_Content;
    }

    public void setLabelToTextbox_Content( String content ) {
        this.LabelToTextbox_Content = content;
    }

    public int getLabelToTextbox_X() {
        return LabelToTextbox_X;
    }

    public void setLabelToTextbox_X( int x ) {
        this.LabelToTextbox_X = x;
    }

    public int getLabelToTextbox_Y() {
        return LabelToTextbox_Y;
    }

    public void setLabelToTextbox_Y( int y ) {
        this.LabelToTextbox_Y = y;
    }

    /**
     * LabelToTextbox_Enable and LabelToTextbox_Visibility are separate flags with separate JSON
     * keys, and setting one never changes the other.
     */
    public boolean isLabelToTextbox_Enable() {
        return LabelToTextbox_Enable;
    }

    public void setLabelToTextbox_Enable( boolean boo ) {
        this.LabelToTextbox_Enable = boo;
    }

    public int getLabelToTextbox_FontSize() {
        return LabelToTextbox_FontSize;
    }

    public void setLabelToTextbox_FontSize( int size ) {
        this.LabelToTextbox_FontSize = size;
    }

    public String getLabelToTextbox_FontFamily() {
        return LabelToTextbox_FontFamily;
    }

    public void setLabelToTextbox_FontFamily( String fontFamily ) {
        this.LabelToTextbox_FontFamily = fontFamily;
    }

    public String getLabelToTextbox_FillColor() {
        return LabelToTextbox_FillColor;
    }

    public void setRegion_ID( String regionID ) {
        Region_ID = regionID;
    }

    public void setLabelToTextbox_FillColor( String fillColor ) {
        this.LabelToTextbox_FillColor = fillColor;
    }

    public void setRegion_X( int x ) {
        Region_X = x;
    }

    public void setRegion_Y( int y ) {
        Region_Y = y;
    }

    public String getLabelToTextbox_OutlineColor() {
        return LabelToTextbox_OutlineColor;
    }

    public void setRegion_Angle( int angle ) {
        this.Region_Angle = angle;
    }

    public void setRegion_Width( int width ) {
        this.Region_Width = width;
    }

    public void setRegion_Height( int height ) {
        this.Region_Height = height;
    }

    public void setLabelToTextbox_OutlineColor( String outlineColor ) {
        this.LabelToTextbox_OutlineColor = outlineColor;
    }

    public String getLabelToTextbox_TextColor() {
        return LabelToTextbox_TextColor;
    }

    public void setLabelToTextbox_TextColor( String textColor ) {
        this.LabelToTextbox_TextColor = textColor;
    }

    public void setRegion_Visible( boolean boo ) {
        this.Region_Visible = boo;
    }

    public boolean isLabelToTextbox_Visibility() {
        return LabelToTextbox_Visibility;
    }

    public void setLabelToTextbox_Visibility( boolean boo ) {
        this.LabelToTextbox_Visibility = boo;
    }

    /**
     * Opacity values are plain ints with no range check, so whatever the caller or the JSON gives
     * comes back unchanged.
     */
    public int getLabelToTextbox_LabelOpacity() {
        return LabelToTextbox_LabelOpacity;
    }

    public void setLabelToTextbox_LabelOpacity( int labelOpacity ) {
        this.LabelToTextbox_LabelOpacity = labelOpacity;
    }

    public int getLabelToTextbox_TextboxOpacity() {
        return LabelToTextbox_TextboxOpacity;
    }

    public void setLabelToTextbox_TextboxOpacity( int textBoxOpacity ) {
        this.LabelToTextbox_TextboxOpacity = textBoxOpacity;
    }

    public int getRegion_ID_Fontsize() { return Region_ID_Fontsize; }

    public boolean isRegion_ID_Visible() { return Region_ID_Visible; }

    public void setRegion_ID_Visible( boolean boo ) { this.Region_ID_Visible = boo; }

    /**
     * Replaces the index that the constructor and setup() force to 1. A later setup() call puts it
     * back to 1.
     */
    public void setRegion_Index( int Region_Index ) { this.Region_Index = Region_Index; }

    public void setRegion_Input( String Region_Input ) { this.Region_Input = Region_Input; }

    public void setRegion_InputSource( int Region_InputSource ) { this.Region_InputSource = Region_InputSource; }

    public void setSelectFileName( String SelectFileName ) { this.SelectFileName = SelectFileName; }

    /**
     * Overrides the thickness of 2 set by the five-argument constructor; setup() leaves this value
     * alone.
     */
    public void setRegionBorderThickness( int RegionBorderThickness ) { this.RegionBorderThickness = RegionBorderThickness; }

    public void setRegion_ID_Fontsize( int Region_ID_Fontsize ) { this.Region_ID_Fontsize = Region_ID_Fontsize; }

    public void setRegionBorderColor( String RegionBorderColor ) { this.RegionBorderColor = RegionBorderColor; }

    @SerializedName( "Region_Index" )
    int Region_Index;

    @SerializedName( "Region_ID" )
    String Region_ID;

    @SerializedName( "Region_ID_Visible" )
    boolean Region_ID_Visible;

    @SerializedName( "Region_ID_Fontsize" )
    int Region_ID_Fontsize;

    @SerializedName( "Region_X" )
    int Region_X;

    @SerializedName( "Region_Y" )
    int Region_Y;

    /**
     * Width and height are stored without any check against zero or negative values.
     */
    @SerializedName( "Region_Width" )
    int Region_Width;

    @SerializedName( "Region_Height" )
    int Region_Height;

    @SerializedName( "Region_Z" )
    int Region_Z;

    @SerializedName( "Region_Angle" )
    int Region_Angle;

    @SerializedName( "Region_Visible" )
    boolean Region_Visible;

    @SerializedName( "RegionBorderThickness" )
    int RegionBorderThickness;

    @SerializedName( "RegionBorderColor" )
    String RegionBorderColor;

    @SerializedName( "Region_Input" )
    String Region_Input;

    @SerializedName( "Region_InputSource" )
    int Region_InputSource;

    @SerializedName( "LabelToTextbox_X" )
    int LabelToTextbox_X;

    @SerializedName( "LabelToTextbox_Y" )
    int LabelToTextbox_Y;

    @SerializedName( "LabelToTextbox_Enable" )
    boolean LabelToTextbox_Enable;

    @SerializedName( "LabelToTextbox_Content" )
    String LabelToTextbox_Content;

    @SerializedName( "LabelToTextbox_FontSize" )
    int LabelToTextbox_FontSize;

    @SerializedName( "LabelToTextbox_FontFamily" )
    String LabelToTextbox_FontFamily;

    @SerializedName( "LabelToTextbox_FillColor" )
    String LabelToTextbox_FillColor;

    @SerializedName( "LabelToTextbox_OutlineColor" )
    String LabelToTextbox_OutlineColor;

    @SerializedName( "LabelToTextbox_TextColor" )
    String LabelToTextbox_TextColor;

    @SerializedName( "LabelToTextbox_Visibility" )
    boolean LabelToTextbox_Visibility;

    @SerializedName( "LabelToTextbox_LabelOpacity" )
    int LabelToTextbox_LabelOpacity;

    @SerializedName( "LabelToTextbox_TextboxOpacity" )
    int LabelToTextbox_TextboxOpacity;

    /**
     * SelectFileName is not set by either constructor or by setup(), so it comes only from
     * setSelectFileName or from the JSON.
     */
    @SerializedName( "SelectFileName" )
    String SelectFileName;

}
