/*
 * Holds a device reply whose Datas value is kept as one raw string rather than parsed into
 * objects, alongside the usual command, length, source, destination and UUID strings. It exposes
 * no getters, so its content is reached through toString or reflection.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * @Description:返回值数据
 */
public class RawDataData {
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
     * 内容
     */
    @SerializedName("Datas")
    private String datas;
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

    public RawDataData() {
        this.command = "";
        this.datalength = "";
        this.datas = "";
        this.destinationid = "";
        this.sourceid = "";
        this.uuid = "";
    }

    /**
     * Generates a fresh random uuid; the no-argument constructor, which Gson uses, leaves it
     * empty.
     */
    public RawDataData(String command, String datalength, String datas, String destinationid, String sourceid) {
        this.command = command;
        this.datalength = datalength;
        this.datas = datas;
        this.destinationid = destinationid;
        this.sourceid = sourceid;
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        // Includes the whole datas string, so a long payload gives a long log line.
        return "command = " + this.command + ", datalength = " + this.datalength + ", datas = " + this.datas + ", destinationid = " + this.destinationid + ", sourceid = " + this.sourceid + ", uuid = " + this.uuid;
    }
}
