/*
 * Draws a scaled preview of screen regions, each as a white filled rectangle with a black 3-pixel
 * outline. setRegionList converts the given regions from data coordinates into view pixels, using
 * one scale factor for both axes and centring the content on both axes, then sorts them by Z so
 * onDraw paints higher Z over lower. The list is replaced on every call and, with the shared
 * Paint, is the state onDraw reads.
 */
package com.lanrotra.mwclientandroid.ui.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public class LayoutPreviewView extends View {

    /**
     * Shared by every rectangle; onDraw resets colour, style and width before each fill and each
     * outline.
     */
    Paint paint =new Paint();
    LinkedList<RegionJsonModel> regionList = new LinkedList<>();

    public LayoutPreviewView(Context context) {
        super(context);
        init();
    }

    public LayoutPreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public LayoutPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private int getColor() {
        return Color.WHITE;
    }

    /**
     * Centring margin for one axis: half of what remains after scaling the data size. With 900
     * available and 1080 scaled by 0.5208 to 562.5, the margin is 168.75.
     */
    private float getDisplace(int measurement, int baseSize, float percent) {
        float  displace;
        float modifiedSize = percent * baseSize;
        displace = measurement - modifiedSize;
        displace /= 2;
        return displace;
    }

    /**
     * Float.valueOf forces float division, so 1000 / 1920 gives 0.5208 rather than 0; the smaller
     * ratio keeps the whole data area visible without distortion.
     */
    private static float getMinPercent(int baseWidth, int baseHeight, int deviceWidth, int deviceHeight) {
        float mPercent = 0;
        float percX;
        float percY;

        percX = Float.valueOf(deviceWidth) / baseWidth;
        percY = Float.valueOf(deviceHeight) / baseHeight;
        mPercent = Math.min(percX, percY);
        return mPercent;
    }

    private int getLineColor() {
        return Color.BLACK;
    }

    private void init(){
        if(paint==null){
            paint = new Paint();
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!regionList.isEmpty()){
            // Each region is filled, then outlined. Regions are drawn in list order, which sort()
            // makes ascending Z, so higher-Z regions are painted last, over lower ones.
            for(RegionJsonModel region:regionList){
                paint.setColor(getColor());
                paint.setStrokeCap(Paint.Cap.BUTT);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(3f);
                canvas.drawRect(region.getRegion_X(),region.getRegion_Y(),region.getRegion_X()+region.getRegion_Width(),region.getRegion_Y()+region.getRegion_Height(),paint);
                paint.setColor(getLineColor());
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3f);
                canvas.drawRect(region.getRegion_X(),region.getRegion_Y(),region.getRegion_X()+region.getRegion_Width(),region.getRegion_Y()+region.getRegion_Height(),paint);
            }
        }
    }

    public void setRegionList(LinkedList<RegionJson> regions, int deviceWidth, int deviceHeight, int dataWidth, int dataHeight) {
        if(regionList==null){
            regionList= new LinkedList<>();
        }
        regionList.clear();
        for(RegionJson r: regions){
            newCreateRegion(r, deviceWidth, deviceHeight, dataWidth, dataHeight);
        }
        sort();
    }

    private void newCreateRegion(
            RegionJson regionJson,
            int deviceWidth,
            int deviceHeight,
            int dataWidth,
            int dataHeight
    ) {
        // Recomputed per region from the same four sizes, so every region gets the same factor.
        // Example: a 1000 x 900 device with 1920 x 1080 data gives 0.5208, and a region at y 540
        // maps to 281.25 + 168.75 = 450.
        float mPercent = getMinPercent(dataWidth,dataHeight, deviceWidth, deviceHeight);
        // layoutWidth and layoutHeight hold the scaled x and y start points, truncated to whole
        // pixels.
        int layoutWidth = (int) calculateStartPoint(regionJson.getRegion_X(), mPercent, deviceWidth, dataWidth);
        int layoutHeight = (int) calculateStartPoint(regionJson.getRegion_Y(), mPercent, deviceHeight, dataHeight);
        // Sizes are scaled but not offset, since only the start point needs the centring margin.
        int width = (int) calculateSize(regionJson.getRegion_Width(), mPercent);
        int height = (int) calculateSize(regionJson.getRegion_Height(), mPercent);
        RegionJsonModel region = new RegionJsonModel(layoutWidth, layoutHeight, regionJson.getRegion_Z(),width,height);

        regionList.add(region);
    }
    private float calculateStartPoint(
        int baseValue,
        float mPercent,
        int deviceValue,
        int dataValue
    ) {
        return baseValue * mPercent + getDisplace(deviceValue, dataValue, mPercent);
    }

    private float calculateSize(int dataSize, float mPercent) {

        return dataSize * mPercent;
    }

    public void sort(){
        StringBuilder builder = new StringBuilder();
        for(RegionJsonModel region: regionList){
            builder.append(region.toString()).append("\n");
        }
        // Collections.sort is stable, so regions with equal Z keep the order they had in the input
        // list.
        Collections.sort(regionList,new compare());
        builder.append("sort list model:").append("\n");
        for (RegionJsonModel region:regionList){
            builder.append(region.toString()).append("\n");
        }
        builder.setLength(0);

    }

    /**
     * Orders by Region_Z, lowest first.
     */
    private class compare implements  Comparator{
        /**
         * Compares Z only, so regions with the same Z count as equal.
         */
        @Override
        public int compare(Object o1, Object o2) {
            //升序
            if (((RegionJsonModel)o1).getRegion_Z()  > ((RegionJsonModel)o2).getRegion_Z()) {
                return 1;
            } else if (((RegionJsonModel)o1).getRegion_Z()  < ((RegionJsonModel)o2).getRegion_Z()) {
                return -1;
            } else {
                return 0;
            }
        }
    }
    }
