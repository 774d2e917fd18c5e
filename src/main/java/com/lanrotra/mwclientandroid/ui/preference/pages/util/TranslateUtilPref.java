/*
 * Maps an HDCP version string to an int: "1.4" gives 1, "2.2" gives 2, and null, empty or any
 * other text gives 0.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages.util;

public class TranslateUtilPref {

    public static int translateHDCP(String hdcp) {
        int resourceID = 0;

        // Needed because a switch on a null String throws NullPointerException.
        if ((hdcp != null) && (!hdcp.isEmpty())) {
            switch (hdcp) {
                case "1.4": {
                    resourceID = 1;
                    break;
                } case "2.2": {
                    resourceID = 2;
                    break;
                } default: {
                    break;
                }
            }
        }

        return resourceID;
    }
}
