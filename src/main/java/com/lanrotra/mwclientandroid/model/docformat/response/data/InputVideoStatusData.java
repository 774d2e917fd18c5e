/*
 * Carries a device reply envelope whose Datas key holds a list of SubInputVideoStatusData entries,
 * alongside the command, length, source, destination, UUID and status strings. Gson fills it
 * through the no-argument constructor, so absent keys keep empty strings and an empty list. The
 * other constructor builds an instance stamped with a fresh random UUID, and toString gives a
 * short log line.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.UUID;

/**
 * @Description: 主体
 */
public class InputVideoStatusData {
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
    private ArrayList<SubInputVideoStatusData> datas;
    /**
     * 目标
     */
    @SerializedName("DestinationID")
    private String destinationid;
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
     * 返回结果
     */
    @SerializedName("Status")
    private String status;

    /**
     * Sets every field from its arguments except uuid, which gets a new random UUID string, so two
     * instances built from the same arguments still differ in uuid.
     */
    public InputVideoStatusData(String command, String datalength, ArrayList<SubInputVideoStatusData> datas, String destinationid, String sourceid, String status) {
        this.command = command;
        this.datalength = datalength;
        this.datas = datas;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        this.uuid = UUID.randomUUID().toString();
        this.status = status;
    }

    /**
     * Gives every string the empty value and datas an empty list, so a reply that lacks one of
     * these keys reads as empty rather than null.
     */
    public InputVideoStatusData() {
        this.command = "";
        this.datalength = "";
        this.datas = new ArrayList<SubInputVideoStatusData>();
        this.destinationid = "";
        this.sourceid = "";
        this.uuid = "";
        this.status = "";
    }

    @Override
    public String toString() {
        // Prints only the first list entry: a list of three entries shows just datas.get(0), a
        // null list prints null and an empty one prints []. Status is left out.
        return "command = " + this.command + ", datalength = " + this.datalength + ", datas = " + (this.datas == null || this.datas.isEmpty() ? String.valueOf(this.datas) : this.datas.get(0).toString()) + ", destinationid = " + this.destinationid + ", sourceid = " + this.sourceid + ", uuid = " + this.uuid;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getDatalength() {
        return datalength;
    }

    public void setDatalength(String datalength) {
        this.datalength = datalength;
    }

    public ArrayList<SubInputVideoStatusData> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<SubInputVideoStatusData> datas) {
        this.datas = datas;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
