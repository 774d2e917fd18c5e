/*
 * Rescales a region's position and size from the current OSD frame into the old one, using one
 * scale for both axes so the aspect ratio holds, and centring the fitted frame.
 */
package com.lanrotra.mwclientandroid.util;

import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;

public class DataTranslateUtil {
    public DataTranslateUtil() {
    }

    /**
     * Keeps the region id. E.g. old 1920x1080, current 1000x1000: scale min(1.92, 1.08) = 1.08, x
     * offset (1920 - 1080) / 2 = 420, y offset 0, so x 100 becomes 528 and width 200 becomes 216;
     * the int casts truncate.
     */
    public static RegionJson newCreateRegion(RegionJson region, int oldOsdWidth, int oldOsdHeight, int currentOsdWidth, int currentOsdHeight) {
        float mathResult =
            getMinPercent(currentOsdWidth, currentOsdHeight, oldOsdWidth, oldOsdHeight);
        RegionJson result =
            new RegionJson(region.getRegion_ID(), region.getRegion_X(), region.getRegion_Y(),
                region.getRegion_Width(), region.getRegion_Height());
        result.setup(
            (int) calculateStartPoint(region.getRegion_X(), mathResult, oldOsdWidth,
                currentOsdWidth),
            (int) calculateStartPoint(region.getRegion_Y(), mathResult, oldOsdHeight,
                currentOsdHeight),
            (int) calculateSize(region.getRegion_Width(), mathResult),
            (int) calculateSize(region.getRegion_Height(), mathResult));

        return result;
    } // end of newCreateRegion()

    private static float calculateStartPoint(int source, float percent, int oldOsdLength, int currentOsdLength) {
        return (source * percent) + getDisplace(oldOsdLength, currentOsdLength, percent);
    }

    /**
     * The caller passes the current size first, so this returns the smaller of old / current over
     * both axes; a zero current size gives Infinity or NaN from float division.
     */
    private static float getMinPercent(int currentWindowSizeWidth, int currentWindowSizeHeight, int currentOutputWidth, int currentOutputHeight) {
        return Math.min(Float.valueOf(currentOutputWidth) / currentWindowSizeWidth,
            Float.valueOf(currentOutputHeight) / currentWindowSizeHeight);
    }

    private static float calculateSize(int source, float percent) {
        return source * percent;
    }

    // Offset that centres the scaled length within the old length.
    private static float getDisplace(float oldOsdFrameValue, float currentOsdFrameValue, float percent) {
        return (oldOsdFrameValue - (currentOsdFrameValue * percent)) / 2;
    }

}
