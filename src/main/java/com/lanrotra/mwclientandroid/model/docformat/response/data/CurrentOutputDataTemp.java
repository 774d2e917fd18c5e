/*
 * Mirrors the JSON keys of CurrentOutputData but reads the output list as OutputInfoTemp entries.
 * It declares no constructor or accessors, so apart from their initial values its fields change
 * only when written by reflection, as Gson does when reading JSON.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.lanrotra.mwclientandroid.model.DeviceIP;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class CurrentOutputDataTemp {

    @SerializedName("BorderMute")
    private LinkedList<Boolean> borderMute = null;

    @SerializedName("DeviceIP")
    private DeviceIP deviceIP = null;

    @SerializedName("LimitErrorList")
    private LinkedList<String> limitErrorsList = null;

    @SerializedName("MediaName")
    private String mediaName = "";

    @SerializedName("SystemInfo")
    private SystemInfo systemInfo = null;

    @SerializedName("OutputInfoList")
    private LinkedList<OutputInfoTemp> outputInfoList = null;

    @SerializedName("SystemVersion")
    private SystemVersion systemVersion = null;

}
