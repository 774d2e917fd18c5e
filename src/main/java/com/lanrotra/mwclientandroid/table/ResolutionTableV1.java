/*
 * Provides two-way lookup between short hex-style resolution keys and full video-mode names. The
 * constructor creates two LinkedHashMaps, empties them, and fills them with the same 18 pairs in
 * opposite directions, so each map is the exact inverse of the other. The getters return those
 * live maps. clearTableMap empties both, after which every lookup returns null.
 */
package com.lanrotra.mwclientandroid.table;

import java.util.LinkedHashMap;
import java.util.Map;

//分辨率解析表
public class ResolutionTableV1 {
    /**
     * These keys are two-character strings with uppercase letters. They are matched as exact
     * strings with no numeric parsing, so "7a" or "0x7A" finds nothing.
     */
    private final String XVIDC_VM_1920x1080_50_P = "64";
    private final String XVIDC_VM_1920x1080_60_P = "65";
    private final String XVIDC_VM_1920x1200_60_P = "68";
    private final String XVIDC_VM_1920x1200_60_P_RB = "69";
    private final String XVIDC_VM_2048x1080_50_P = "75";
    private final String XVIDC_VM_2048x1080_60_P = "76";
    private final String XVIDC_VM_2560x1080_50_P = "79";
    private final String XVIDC_VM_2560x1080_60_P = "7A";
    private final String XVIDC_VM_2560x1600_60_P = "7D";
    private final String XVIDC_VM_2560x1600_60_P_RB = "7E";
    private final String XVIDC_VM_3840x2160_30_P = "84";
    private final String XVIDC_VM_3840x2160_50_P = "86";
    private final String XVIDC_VM_3840x2160_60_P = "87";
    private final String XVIDC_VM_3840x2160_60_P_RB = "88";
    private final String XVIDC_VM_4096x2160_30_P = "8B";
    private final String XVIDC_VM_4096x2160_50_P = "8D";
    private final String XVIDC_VM_4096x2160_60_P = "8E";
    private final String XVIDC_VM_4096x2160_60_P_RB = "8F";

    /**
     * Each XVIDC_xx field holds the mode name whose key is the string xx; for example, XVIDC_7A
     * holds the name stored under "7A".
     */
    private final String XVIDC_64 = "XVIDC_VM_1920x1080_50_P";
    private final String XVIDC_65 = "XVIDC_VM_1920x1080_60_P";
    private final String XVIDC_68 = "XVIDC_VM_1920x1200_60_P";
    private final String XVIDC_69 = "XVIDC_VM_1920x1200_60_P_RB";
    private final String XVIDC_75 = "XVIDC_VM_2048x1080_50_P";
    private final String XVIDC_76 = "XVIDC_VM_2048x1080_60_P";
    private final String XVIDC_79 = "XVIDC_VM_2560x1080_50_P";
    private final String XVIDC_7A = "XVIDC_VM_2560x1080_60_P";
    private final String XVIDC_7D = "XVIDC_VM_2560x1600_60_P";
    private final String XVIDC_7E = "XVIDC_VM_2560x1600_60_P_RB";
    private final String XVIDC_84 = "XVIDC_VM_3840x2160_30_P";
    private final String XVIDC_86 = "XVIDC_VM_3840x2160_50_P";
    private final String XVIDC_87 = "XVIDC_VM_3840x2160_60_P";
    private final String XVIDC_88 = "XVIDC_VM_3840x2160_60_P_RB";
    private final String XVIDC_8B = "XVIDC_VM_4096x2160_30_P";
    private final String XVIDC_8D = "XVIDC_VM_4096x2160_50_P";
    private final String XVIDC_8E = "XVIDC_VM_4096x2160_60_P";
    private final String XVIDC_8F = "XVIDC_VM_4096x2160_60_P_RB";

    /**
     * Maps key to name with 18 entries. Iteration follows the insertion order below, which runs
     * from the 1920-wide modes to the 4096-wide ones.
     */
    private Map<String, String> tableMapHexToString;
    /**
     * Maps name to key and holds the same 18 pairs reversed. Every key and every name is distinct,
     * so the reversal loses no entries.
     */
    private Map<String, String> tableMapStringToHex;

    public ResolutionTableV1() {
        // The fields start null, so both maps are always created here, and LinkedHashMap keeps
        // insertion order.
        if (tableMapHexToString == null) {
            tableMapHexToString = new LinkedHashMap<String, String>();
        }
        if (tableMapStringToHex == null) {
            tableMapStringToHex = new LinkedHashMap<String, String>();
        }

        clearTableMap();

        // Trace: get("7A") on this map returns "XVIDC_VM_2560x1080_60_P", while a key that is not
        // listed, such as "66", returns null.
        tableMapHexToString.put(XVIDC_VM_1920x1080_50_P, XVIDC_64);
        tableMapHexToString.put(XVIDC_VM_1920x1080_60_P, XVIDC_65);
        tableMapHexToString.put(XVIDC_VM_1920x1200_60_P, XVIDC_68);
        tableMapHexToString.put(XVIDC_VM_1920x1200_60_P_RB, XVIDC_69);
        tableMapHexToString.put(XVIDC_VM_2048x1080_50_P, XVIDC_75);
        tableMapHexToString.put(XVIDC_VM_2048x1080_60_P, XVIDC_76);
        tableMapHexToString.put(XVIDC_VM_2560x1080_50_P, XVIDC_79);
        tableMapHexToString.put(XVIDC_VM_2560x1080_60_P, XVIDC_7A);
        tableMapHexToString.put(XVIDC_VM_2560x1600_60_P, XVIDC_7D);
        tableMapHexToString.put(XVIDC_VM_2560x1600_60_P_RB, XVIDC_7E);
        tableMapHexToString.put(XVIDC_VM_3840x2160_30_P, XVIDC_84);
        tableMapHexToString.put(XVIDC_VM_3840x2160_50_P, XVIDC_86);
        tableMapHexToString.put(XVIDC_VM_3840x2160_60_P, XVIDC_87);
        tableMapHexToString.put(XVIDC_VM_3840x2160_60_P_RB, XVIDC_88);
        tableMapHexToString.put(XVIDC_VM_4096x2160_30_P, XVIDC_8B);
        tableMapHexToString.put(XVIDC_VM_4096x2160_50_P, XVIDC_8D);
        tableMapHexToString.put(XVIDC_VM_4096x2160_60_P, XVIDC_8E);
        tableMapHexToString.put(XVIDC_VM_4096x2160_60_P_RB, XVIDC_8F);


        // Every put here must mirror one above. Adding a mode to one map without the other breaks
        // the round trip from name to key and back to name.
        tableMapStringToHex.put(XVIDC_64, XVIDC_VM_1920x1080_50_P);
        tableMapStringToHex.put(XVIDC_65, XVIDC_VM_1920x1080_60_P);
        tableMapStringToHex.put(XVIDC_68, XVIDC_VM_1920x1200_60_P);
        tableMapStringToHex.put(XVIDC_69, XVIDC_VM_1920x1200_60_P_RB);
        tableMapStringToHex.put(XVIDC_75, XVIDC_VM_2048x1080_50_P);
        tableMapStringToHex.put(XVIDC_76, XVIDC_VM_2048x1080_60_P);
        tableMapStringToHex.put(XVIDC_79, XVIDC_VM_2560x1080_50_P);
        tableMapStringToHex.put(XVIDC_7A, XVIDC_VM_2560x1080_60_P);
        tableMapStringToHex.put(XVIDC_7D, XVIDC_VM_2560x1600_60_P);
        tableMapStringToHex.put(XVIDC_7E, XVIDC_VM_2560x1600_60_P_RB);
        tableMapStringToHex.put(XVIDC_84, XVIDC_VM_3840x2160_30_P);
        tableMapStringToHex.put(XVIDC_86, XVIDC_VM_3840x2160_50_P);
        tableMapStringToHex.put(XVIDC_87, XVIDC_VM_3840x2160_60_P);
        tableMapStringToHex.put(XVIDC_88, XVIDC_VM_3840x2160_60_P_RB);
        tableMapStringToHex.put(XVIDC_8B, XVIDC_VM_4096x2160_30_P);
        tableMapStringToHex.put(XVIDC_8D, XVIDC_VM_4096x2160_50_P);
        tableMapStringToHex.put(XVIDC_8E, XVIDC_VM_4096x2160_60_P);
        tableMapStringToHex.put(XVIDC_8F, XVIDC_VM_4096x2160_60_P_RB);
    }


    /**
     * There is no null check here; this relies on the constructor having created both maps before
     * any clear call.
     */
    private void clearTableMapStringToHex() {
        tableMapStringToHex.clear();
    }

    private void clearTableMapHexToString() {
        tableMapHexToString.clear();
    }

    /**
     * Empties both live maps in place. Holders of the maps from the getters see them empty, and
     * nothing in the class refills them.
     */
    public void clearTableMap() {
        clearTableMapStringToHex();
        clearTableMapHexToString();
    }

    /**
     * Returns the stored map itself, so changes made by a caller are seen by every other user of
     * this instance; the other getter behaves the same way.
     */
    public Map<String, String> getTableMapHexToString() {
        return tableMapHexToString;
    }

    public Map<String, String> getTableMapStringToHex() {
        return tableMapStringToHex;
    }
}
