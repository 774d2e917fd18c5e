/*
 * Pairs an EDID string with a port number, both mapped from JSON by Gson. The no-argument
 * constructor starts edid as an empty string rather than null and port at -1, so fields missing
 * from the JSON keep those values.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

public class SubOutputEDIDDatas {
    @SerializedName("EDID")
    private String edid;
    @SerializedName("Port")
    private int port;

    public SubOutputEDIDDatas() {
        edid = "";
        port = -1;
    }

    public SubOutputEDIDDatas(String edid, int port) {
        this.edid = edid;
        this.port = port;
    }

    /**
     * Prints the string in full, so a long edid value makes a long log line.
     */
    @Override
    public String toString() {
        return "edid = " + edid + ", port = " + port;
    }

    public String getEdid() {
        return edid;
    }

    public int getPort() {
        return port;
    }

    public void setEdid(String edid) {
        this.edid = edid;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
