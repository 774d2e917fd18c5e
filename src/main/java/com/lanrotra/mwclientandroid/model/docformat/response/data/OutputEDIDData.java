/*
 * Models the reply envelope of the OUTPUT_EDID_GET command: header strings, an EDID port number
 * and a list of SubOutputEDIDDatas entries. Gson parses it through the no-argument constructor,
 * which fills in empty strings, an empty list and port -1, so missing keys read as those values.
 * The six-argument constructor builds an instance with a freshly generated UUID, and toString
 * produces a compact log line.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.UUID;

/**
 * @Description: OUTPUT_EDID_GET指令->主体
 */
public class OutputEDIDData {
    /**
     * 指令
     */
    @SerializedName("Command")
    private String command;
    /**
     * 数据长度
     */
    @SerializedName("DataLength")
    private String datalength;
    /**
     * 列表
     */
    @SerializedName("Datas")
    private ArrayList<SubOutputEDIDDatas> datas;
    /**
     * 目标
     */
    @SerializedName("DestinationID")
    private String destinationid;
    /**
     * EDID端口值
     */
    @SerializedName("Port")
    private int port;
    /**
     * 源
     */
    @SerializedName("SourceID")
    private String sourceid;
    /**
     * UUID
     */
    @SerializedName("UUID")
    private String uuid;

    /**
     * Copies each argument into its field and generates uuid rather than taking it as a parameter;
     * setUuid replaces it afterwards if needed.
     */
    public OutputEDIDData(String command, String datalength, ArrayList<SubOutputEDIDDatas> datas, String destinationid, int port, String sourceid) {
        this.command = command;
        this.datalength = datalength;
        this.datas = datas;
        this.destinationid = destinationid;
        this.port = port;
        this.sourceid = sourceid;
        this.uuid = UUID.randomUUID().toString();
    }

    public OutputEDIDData() {
        this.command = "";
        this.datalength = "";
        this.datas = new ArrayList<SubOutputEDIDDatas>();
        this.destinationid = "";
        // Port starts at -1, so an absent Port key reads as -1 rather than 0.
        this.port = -1;
        this.sourceid = "";
        this.uuid = "";
    }

    @Override
    public String toString() {
        // Shows only the first entry of datas, or [] when it is empty, and omits sourceid. Datas
        // is read without a null check, so it must not be null when this is called.
        return "command = " + this.command + ", datalength = " + this.datalength + ", datas = " + (this.datas.isEmpty() ? "[]" : this.datas.get(0).toString()) + ", destinationid = " + this.destinationid + ", port = " + this.port + ", uuid = " + this.uuid;
    }

    public String getCommand() {
        return command;
    }

    public String getDatalength() {
        return datalength;
    }

    public ArrayList<SubOutputEDIDDatas> getDatas() {
        return datas;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public int getPort() {
        return port;
    }

    public String getSourceid() {
        return sourceid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setDatalength(String datalength) {
        this.datalength = datalength;
    }

    public void setDatas(ArrayList<SubOutputEDIDDatas> datas) {
        this.datas = datas;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
