/*
 * Holds two pairs of lookup maps between integer color-space codes and display labels: one pair
 * for output and one for input. The constructor creates all four LinkedHashMaps, empties them,
 * then fills each with the same four codes: RGB (0), YUV_444 (2), YUV_422 (1) and YUV_420 (3). The
 * input pair attaches the YCrCb 4:4:4 and 4:2:2 labels to the opposite codes. The getters hand out
 * the live maps, and clearTableMap empties all four, with nothing in the class refilling them.
 */
package com.lanrotra.mwclientandroid.table;

import java.util.LinkedHashMap;
import java.util.Map;

public class ColorSpaceTable {
    /**
     * These integer codes are the map keys. Note that YUV_444 is 2 and YUV_422 is 1, so the two
     * YCrCb codes do not follow the order of their labels' field numbers.
     */
    private final int RGB = 0;
    private final int YUV_444 = 2;
    private final int YUV_422 = 1;
    private final int YUV_420 = 3;
    private final int YONLY = 4;
    private final int RGBA = 5;
    private final int YCRCBA_444 = 6;
    private final int RGBX8 = 10;
    private final int YUVX8 = 11;
    private final int YUYV8 = 12;
    private final int RGBA8 = 13;
    private final int YUVA8 = 14;
    private final int RGBX10 = 15;
    private final int YUVX10 = 16;
    private final int RGB565 = 17;
    private final int Y_UV8 = 18;
    private final int Y_UV8_420 = 19;
    private final int RGB8 = 20;
    private final int YUV8 = 21;
    private final int Y_UV10 = 22;
    private final int Y_UV10_420 = 23;
    private final int Y8 = 24;
    private final int Y10 = 25;
    private final int BGRA8 = 26;
    private final int BGRX8 = 27;
    private final int UYVY8 = 28;
    private final int BGR8 = 29;
    private final int END = 30;
    /**
     * The number in an XVIDC_n name does not always equal the code it is paired with. For example,
     * XVIDC_1, "YCrCb 4:4:4", goes with YUV_444 on the output side, and YUV_444 is 2.
     */
    private final String XVIDC_0 = "RGB";
    private final String XVIDC_1 = "YCrCb 4:4:4";
    private final String XVIDC_2 = "YCrCb 4:2:2";
    private final String XVIDC_3 = "YCrCb 4:2:0";
    private final String XVIDC_4 = "YONLY";
    private final String XVIDC_5 = "RGBA";
    private final String XVIDC_6 = "YCRCBA_444";
    private final String XVIDC_10 = "RGBX8";
    private final String XVIDC_11 = "YUVX8";
    private final String XVIDC_12 = "YUYV8";
    private final String XVIDC_13 = "RGBA8";
    private final String XVIDC_14 = "YUVA8";
    private final String XVIDC_15 = "RGBX10";
    private final String XVIDC_16 = "YUVX10";
    private final String XVIDC_17 = "RGB565";
    private final String XVIDC_18 = "Y_UV8";
    private final String XVIDC_19 = "Y_UV8_420";
    private final String XVIDC_20 = "RGB8";
    private final String XVIDC_21 = "YUV8";
    private final String XVIDC_22 = "Y_UV10";
    private final String XVIDC_23 = "Y_UV10_420";
    private final String XVIDC_24 = "Y8";
    private final String XVIDC_25 = "Y10";
    private final String XVIDC_26 = "BGRA8";
    private final String XVIDC_27 = "BGRX8";
    private final String XVIDC_28 = "UYVY8";
    private final String XVIDC_29 = "BGR8";
    private final String XVIDC_30 = "END";
    /**
     * The output pair maps code to label and label to code, and each map is the exact inverse of
     * the other.
     */
    private Map<Integer, String> OutputI2STable;
    private Map<String, Integer> OutputS2ITable;
    /**
     * The input pair are also mutual inverses, but the 4:4:4 and 4:2:2 labels are exchanged
     * relative to the output pair.
     */
    private Map<Integer, String> InputI2STable;
    private Map<String, Integer> InputS2ITable;

    public ColorSpaceTable() {
        // The fields have no initializer, so each is null here and each branch runs, giving four
        // new LinkedHashMaps whose iteration follows insertion order.
        if (OutputI2STable == null) {
            OutputI2STable = new LinkedHashMap<Integer, String>();
        }
        if (OutputS2ITable == null) {
            OutputS2ITable = new LinkedHashMap<String, Integer>();
        }


        if (InputI2STable == null) {
            InputI2STable = new LinkedHashMap<Integer, String>();
        }
        if (InputS2ITable == null) {
            InputS2ITable = new LinkedHashMap<String, Integer>();
        }

        // Clearing before filling means the maps hold exactly the entries put below.
        clearTableMap();

        // Keys are inserted in the order 0, 2, 1, 3, so output values iterate as RGB, YCrCb 4:4:4,
        // YCrCb 4:2:2, YCrCb 4:2:0.
        OutputI2STable.put(RGB, XVIDC_0);
        OutputI2STable.put(YUV_444, XVIDC_1);
        OutputI2STable.put(YUV_422, XVIDC_2);
        OutputI2STable.put(YUV_420, XVIDC_3);

        // Input side maps the codes for 4:4:4 and 4:2:2 the other way round
        InputI2STable.put(RGB, XVIDC_0);
        // Trace: output get(2) gives "YCrCb 4:4:4", while input get(2) gives "YCrCb 4:2:2". With
        // the same insertion order, input values iterate as RGB, 4:2:2, 4:4:4, 4:2:0.
        InputI2STable.put(YUV_444, XVIDC_2);
        InputI2STable.put(YUV_422, XVIDC_1);
        InputI2STable.put(YUV_420, XVIDC_3);

        // These are reverse lookups. A label that is not one of the four, including a different
        // spelling or case, returns null from get.
        OutputS2ITable.put(XVIDC_0, RGB);
        OutputS2ITable.put(XVIDC_1, YUV_444);
        OutputS2ITable.put(XVIDC_2, YUV_422);
        OutputS2ITable.put(XVIDC_3, YUV_420);

        InputS2ITable.put(XVIDC_0, RGB);
        // This reverses the swapped input mapping: "YCrCb 4:2:2" gives 2 here but 1 from the
        // output table, so a label read from one side must be looked up on the same side.
        InputS2ITable.put(XVIDC_2, YUV_444);
        InputS2ITable.put(XVIDC_1, YUV_422);
        InputS2ITable.put(XVIDC_3, YUV_420);
    }


    /**
     * Guards against null fields. After the constructor all four maps are set, so both branches
     * run.
     */
    private void releaseOutputTable() {
        if (OutputI2STable != null) {
            OutputI2STable.clear();
        }
        if (OutputS2ITable != null) {
            OutputS2ITable.clear();
        }
    }

    private void releaseInputTable() {
        if (InputI2STable != null) {
            InputI2STable.clear();
        }
        if (InputS2ITable != null) {
            InputS2ITable.clear();
        }
    }

    /**
     * Empties all four maps in place. Because the getters return these same objects, any caller
     * holding a map sees it become empty, and lookups return null until a new ColorSpaceTable is
     * made.
     */
    public void clearTableMap() {
        releaseOutputTable();
        releaseInputTable();
    }

    /**
     * Returns the live map, not a copy, so a put or remove by a caller changes the table for every
     * other holder; the other three getters behave the same way.
     */
    public Map<Integer, String> getOutputI2STable() {
        return OutputI2STable;
    }

    public Map<String, Integer> getOutputS2ITable() {
        return OutputS2ITable;
    }

    public Map<Integer, String> getInputI2STable() {
        return InputI2STable;
    }

    public Map<String, Integer> getInputS2ITable() {
        return InputS2ITable;
    }
}
