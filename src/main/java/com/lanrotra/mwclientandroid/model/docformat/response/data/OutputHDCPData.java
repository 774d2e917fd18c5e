/*
 * Pairs an output number with its HDCP value as read from JSON. Both are -1 when their key is
 * missing, since Gson goes through the no-argument constructor.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

/**
 * @Description:Get Output HDCP 信息
 */
public class OutputHDCPData {
    /**
     * Output
     */
    @SerializedName("Output")
    private int Output;
    /**
     * HDCP
     */
    @SerializedName("HDCP")
    private int HDCP;

    /**
     * Takes HDCP first and Output second, the reverse of the field order, so callers must pass the
     * arguments in that order.
     */
    public OutputHDCPData(int HDCP, int Output) {
        this.HDCP = HDCP;
        this.Output = Output;
    }

    public OutputHDCPData() {
        this.HDCP = -1;
        this.Output = -1;
    }

    @Override
    public String toString() {
        return "HDCP = " + this.HDCP + " , Output = " + this.Output;
    }

    public int getHDCP() {
        return HDCP;
    }

    public void setHDCP(int HDCP) {
        this.HDCP = HDCP;
    }

    public int getOutput() {
        return Output;
    }

    public void setOutput(int Output) {
        this.Output = Output;
    }

}
