/*
 * Builds a two-way lookup between integer codes and "WIDTHxHEIGHT_RATE" strings. Each VIC_<n>
 * string constant holds the text, and each VIC_<text> int constant holds the matching code. The
 * constructor creates both maps, empties them and registers ten pairs in each direction. For
 * example, the integer map returns "3840x2160_60" for 97, and the string map returns 97 for that
 * text. The getters hand out the live maps, while getDefaultVic returns a separate list of display
 * labels.
 */
package com.lanrotra.mwclientandroid.table;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResolutionTableV2 {
    /**
     * Each string field holds the text for the code in its name, e.g. VIC_60 is "1280x720_24".
     * Several codes share one text (VIC_60 and VIC_65 both give "1280x720_24"), so a string-keyed
     * map can hold only one of them. Only the constants passed to put in the constructor reach the
     * maps.
     */
    private final String VIC_60 = "1280x720_24";
    private final String VIC_65 = "1280x720_24";
    private final String VIC_61 = "1280x720_25";
    private final String VIC_66 = "1280x720_25";
    private final String VIC_62 = "1280x720_30";
    private final String VIC_67 = "1280x720_30";
    private final String VIC_108 = "1280x720_48";
    private final String VIC_109 = "1280x720_48";

    private final String VIC_32 = "1920x1080_24";
    private final String VIC_72 = "1920x1080_24";
    private final String VIC_33 = "1920x1080_25";
    private final String VIC_73 = "1920x1080_25";
    private final String VIC_34 = "1920x1080_30";
    private final String VIC_74 = "1920x1080_30";
    private final String VIC_111 = "1920x1080_48";
    private final String VIC_112 = "1920x1080_48";

    private final String VIC_79 = "1680x720_24";
    private final String VIC_80 = "1680x720_25";
    private final String VIC_81 = "1680x720_30";
    private final String VIC_110 = "1680x720_48";

    private final String VIC_86 = "2560x1080_24";
    private final String VIC_87 = "2560x1080_25";
    private final String VIC_88 = "2560x1080_30";
    private final String VIC_113 = "2560x1080_48";

    private final String VIC_93 = "3840x2160_24";
    private final String VIC_103 = "3840x2160_24";
    private final String VIC_94 = "3840x2160_25";
    private final String VIC_104 = "3840x2160_25";
    private final String VIC_105 = "3840x2160_30";
    private final String VIC_114 = "3840x2160_48";
    private final String VIC_116 = "3840x2160_48";

    private final String VIC_98 = "4096x2160_24";
    private final String VIC_99 = "4096x2160_25";

    private final String VIC_75 = "1920x1080_50";
    private final String VIC_37 = "2880x576_50";
    private final String VIC_38 = "2880x576_50";
    private final String VIC_39 = "1920x1080_50";
    private final String VIC_82 = "1680x720_50";
    private final String VIC_106 = "3840x2160_50";

    private final String VIC_14 = "1440x480_59.94";
    private final String VIC_15 = "1440x480_59.94";
    private final String VIC_76 = "1920x1080_60";
    private final String VIC_35 = "2880x480_59.94";
    private final String VIC_36 = "2880x480_59.94";
    private final String VIC_83 = "1680x720_60";
    private final String VIC_107 = "3840x2160_60";
    private final String VIC_126 = "5120x2160_60";

    /**
     * Each int field is named after the text it pairs with, and trailing underscores mark a second
     * or third code for the same text. For example, VIC_1280x720_24 is 60 and VIC_1280x720_24_ is
     * 65.
     */
    private final int VIC_1280x720_24 = 60;
    private final int VIC_1280x720_24_ = 65;
    private final int VIC_1280x720_25 = 61;
    private final int VIC_1280x720_25_ = 66;
    private final int VIC_1280x720_30 = 62;
    private final int VIC_1280x720_30_ = 67;
    private final int VIC_1280x720_48 = 108;
    private final int VIC_1280x720_48_ = 109;

    private final int VIC_1920x1080_24 = 32;
    private final int VIC_1920x1080_24_ = 72;
    private final int VIC_1920x1080_25 = 33;
    private final int VIC_1920x1080_25_ = 73;
    private final int VIC_1920x1080_30 = 34;
    private final int VIC_1920x1080_30_ = 74;
    private final int VIC_1920x1080_48 = 111;
    private final int VIC_1920x1080_48_ = 112;

    private final int VIC_1680x720_24 = 79;
    private final int VIC_1680x720_25 = 80;
    private final int VIC_1680x720_30 = 81;
    private final int VIC_1680x720_48 = 110;

    private final int VIC_2560x1080_24 = 86;
    private final int VIC_2560x1080_25 = 87;
    private final int VIC_2560x1080_30 = 88;
    private final int VIC_2560x1080_48 = 113;

    private final int VIC_3840x2160_24 = 93;
    private final int VIC_3840x2160_24_ = 103;
    private final int VIC_3840x2160_25 = 94;
    private final int VIC_3840x2160_25_ = 104;
    private final int VIC_3840x2160_30_ = 105;
    private final int VIC_3840x2160_48 = 114;
    private final int VIC_3840x2160_48_ = 116;

    private final int VIC_4096x2160_24 = 98;
    private final int VIC_4096x2160_25 = 99;

    private final int VIC_1920x1080_50_ = 75;
    private final int VIC_2880x576_50 = 37;
    private final int VIC_2880x576_50_ = 38;
    private final int VIC_1920x1080_50__ = 39;
    private final int VIC_1680x720_50 = 82;
    private final int VIC_3840x2160_50_ = 106;

    private final int VIC_1440x480_59_94 = 14;
    private final int VIC_1440x480_59_94_ = 15;
    private final int VIC_1920x1080_60_ = 76;
    private final int VIC_2880x480_59_94 = 35;
    private final int VIC_2880x480_59_94_ = 36;
    private final int VIC_1680x720_60 = 83;
    private final int VIC_3840x2160_60_ = 107;
    private final int VIC_5120x2160_60 = 126;

    private final String VIC_16 = "1920x1080_60";
    private final String VIC_31 = "1920x1080_50";

    private final String VIC_89 = "2560x1080_50";
    private final String VIC_90 = "2560x1080_60";

    private final String VIC_95 = "3840x2160_30";
    private final String VIC_96 = "3840x2160_50";
    private final String VIC_97 = "3840x2160_60";

    private final String VIC_100 = "4096x2160_30";
    private final String VIC_101 = "4096x2160_50";
    private final String VIC_102 = "4096x2160_60";

    /**
     * These are the codes of the ten registered pairs. VIC_76 and VIC_16 both read "1920x1080_60",
     * but only 16 is put into the maps, so the string map resolves that text to 16.
     */
    private final int VIC_1920x1080_60 = 16;
    private final int VIC_2560x1080_50 = 89;
    private final int VIC_1920x1080_50 = 31;
    private final int VIC_2560x1080_60 = 90;
    private final int VIC_3840x2160_30 = 95;
    private final int VIC_3840x2160_50 = 96;
    private final int VIC_3840x2160_60 = 97;
    private final int VIC_4096x2160_30 = 100;
    private final int VIC_4096x2160_50 = 101;
    private final int VIC_4096x2160_60 = 102;

    /**
     * Code-to-text lookup; a LinkedHashMap keeps insertion order, so iteration starts with 95 and
     * then 100.
     */
    private Map<Integer, String> tableMapIntegerToString;
    /**
     * Text-to-code mirror of the map above, holding the same ten pairs reversed and starting with
     * "3840x2160_30".
     */
    private Map<String, Integer> tableMapStringToInteger;

    /**
     * Each put in the first block has a mirror put in the second block. Both blocks must be edited
     * together, or a lookup in one direction disagrees with the other.
     */
    public ResolutionTableV2(){
        if (tableMapIntegerToString == null) {
            tableMapIntegerToString = new LinkedHashMap<Integer, String>();
        }
        if (tableMapStringToInteger == null) {
            tableMapStringToInteger = new LinkedHashMap<String, Integer>();
        }
        clearTableMap();

        // The pairs are grouped by frame rate (30, then 50, then 60), which is also the order in
        // which both maps iterate.
        tableMapIntegerToString.put(VIC_3840x2160_30, VIC_95);
        tableMapIntegerToString.put(VIC_4096x2160_30, VIC_100);

        tableMapIntegerToString.put(VIC_1920x1080_50, VIC_31);
        tableMapIntegerToString.put(VIC_2560x1080_50, VIC_89);
        tableMapIntegerToString.put(VIC_3840x2160_50, VIC_96);
        tableMapIntegerToString.put(VIC_4096x2160_50, VIC_101);

        tableMapIntegerToString.put(VIC_1920x1080_60, VIC_16);
        tableMapIntegerToString.put(VIC_2560x1080_60, VIC_90);
        tableMapIntegerToString.put(VIC_3840x2160_60, VIC_97);
        tableMapIntegerToString.put(VIC_4096x2160_60, VIC_102);

        tableMapStringToInteger.put(VIC_95, VIC_3840x2160_30);
        tableMapStringToInteger.put(VIC_100, VIC_4096x2160_30);

        tableMapStringToInteger.put(VIC_31, VIC_1920x1080_50);
        tableMapStringToInteger.put(VIC_89, VIC_2560x1080_50);
        tableMapStringToInteger.put(VIC_96, VIC_3840x2160_50);
        tableMapStringToInteger.put(VIC_101, VIC_4096x2160_50);

        tableMapStringToInteger.put(VIC_16, VIC_1920x1080_60);
        tableMapStringToInteger.put(VIC_90, VIC_2560x1080_60);
        tableMapStringToInteger.put(VIC_97, VIC_3840x2160_60);
        tableMapStringToInteger.put(VIC_102, VIC_4096x2160_60);
    }

    private void clearTableMapStringToInteger(){
        tableMapStringToInteger.clear();
    }

    private void clearTableMapIntegerToString(){
        tableMapIntegerToString.clear();
    }

    /**
     * Empties both directions together, so one map is never left filled while the other is empty.
     * Afterwards every lookup returns null.
     */
    public void clearTableMap(){
        clearTableMapStringToInteger();
        clearTableMapIntegerToString();
    }

    /**
     * Returns the field itself rather than a copy, so a caller's puts or clears change the table
     * for every other holder.
     */
    public Map<Integer, String> getTableMapIntegerToString(){
        return tableMapIntegerToString;
    }

    public Map<String, Integer> getTableMapStringToInteger(){return tableMapStringToInteger;}

    /**
     * Builds a new array on each call, ordered by width and then rate, which differs from the
     * maps' rate-first order. Index 0 here is "1920x1080 50FPS", while the first map entry is
     * 3840x2160 at 30.
     */
    public String[] getDefaultVic(){

        return new String[]{
                "1920x1080      50FPS",
                "1920x1080      60FPS",

                "2560x1080      50FPS",
                "2560x1080      60FPS",

                "3840x2160      30FPS",
                "3840x2160      50FPS",
                "3840x2160      60FPS",

                "4096x2160      30FPS",
                "4096x2160      50FPS",
                "4096x2160      60FPS"
        };
    }
}
