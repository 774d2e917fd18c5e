/*
 * Groups a device's current output state read from one JSON document: border mute flags, the
 * device IP, a list of limit errors, a media name, system info, per-output info and the system
 * version. Every field starts null except mediaName, which starts empty. Gson overwrites only the
 * keys present in the document, so callers must null-check each object and list getter. Getters
 * return the stored lists themselves, not copies.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.lanrotra.mwclientandroid.model.DeviceIP;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class CurrentOutputData {

    @SerializedName("BorderMute")
    private LinkedList<Boolean> borderMute = null;

    @SerializedName("DeviceIP")
    private DeviceIP deviceIP = null;

    /**
     * The Java name says limitErrorsList but the JSON key is LimitErrorList; keep the annotation
     * when renaming.
     */
    @SerializedName("LimitErrorList")
    private LinkedList<String> limitErrorsList = null;

    @SerializedName("MediaName")
    private String mediaName = "";

    @SerializedName("SystemInfo")
    private SystemInfo systemInfo = null;

    /**
     * Holds OutputInfo entries, while CurrentOutputDataTemp reads the same key as OutputInfoTemp
     * entries.
     */
    @SerializedName("OutputInfoList")
    private LinkedList<OutputInfo> outputInfoList = null;

    @SerializedName("SystemVersion")
    private SystemVersion systemVersion = null;


    public LinkedList<Boolean> getBorderMute() {
        return borderMute;
    }

    public void setBorderMute(LinkedList<Boolean> borderMute) {
        this.borderMute = borderMute;
    }

    public DeviceIP getDeviceIP() {
        return deviceIP;
    }

    public void setDeviceIP(DeviceIP deviceIP) {
        this.deviceIP = deviceIP;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public LinkedList<String> getLimitErrorsList() {
        return limitErrorsList;
    }

    public void setLimitErrorsList(LinkedList<String> limitErrorsList) {
        this.limitErrorsList = limitErrorsList;
    }

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    public LinkedList<OutputInfo> getOutputInfoList() {
        return outputInfoList;
    }

    public void setOutputInfoList(LinkedList<OutputInfo> outputInfoList) {
        this.outputInfoList = outputInfoList;
    }

    public SystemVersion getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(SystemVersion systemVersion) {
        this.systemVersion = systemVersion;
    }
}
