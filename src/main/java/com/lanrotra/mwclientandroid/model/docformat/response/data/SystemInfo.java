/*
 * Groups the front-panel status, GPIO status, and the lists of input and output records into one
 * Gson-mapped object. Every field starts null and stays null when its key is missing, so callers
 * must check before dereferencing or iterating. The getters return the stored references
 * themselves, so changes made through them alter this object.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class SystemInfo {
    @SerializedName("FrontPanelStatus")
    private FrontPanelStatus frontPanelStatus;
    @SerializedName("GPIOStatus")
    private GPIOStatus GPIOstatus;
    /**
     * Declared as LinkedList rather than List, so Gson builds a LinkedList of InputDataV4 from the
     * JSON array.
     */
    @SerializedName("InputInfo")
    private LinkedList<InputDataV4> inputInfo;
    @SerializedName("OutputInfo")
    private LinkedList<OutputDataV4> outputInfo;

    public SystemInfo() {
        frontPanelStatus = null;
        GPIOstatus = null;
        inputInfo = null;
        outputInfo = null;
    }

    /**
     * Stores the given lists directly without copying them, so the caller and this object share
     * them.
     */
    public SystemInfo(FrontPanelStatus frontPanelStatus, GPIOStatus GPIOstatus, LinkedList<InputDataV4> inputInfo, LinkedList<OutputDataV4> outputInfo) {
        this.frontPanelStatus = frontPanelStatus;
        this.GPIOstatus = GPIOstatus;
        this.inputInfo = inputInfo;
        this.outputInfo = outputInfo;
    }

    public FrontPanelStatus getFrontPanelStatus() { return frontPanelStatus; }

    public void setFrontPanelStatus(FrontPanelStatus frontPanelStatus) { this.frontPanelStatus = frontPanelStatus; }

    public GPIOStatus getGPIOstatus() { return GPIOstatus; }

    public void setGPIOstatus(GPIOStatus GPIOstatus) { this.GPIOstatus = GPIOstatus; }

    /**
     * Returns the held list itself, which is null when the JSON had no InputInfo key.
     */
    public LinkedList<InputDataV4> getInputInfo() { return inputInfo; }

    public void setInputInfo(LinkedList<InputDataV4> inputInfo) { this.inputInfo = inputInfo; }

    public LinkedList<OutputDataV4> getOutputInfo() { return outputInfo; }

    public void setOutputInfo(LinkedList<OutputDataV4> outputInfo) { this.outputInfo = outputInfo; }
}
