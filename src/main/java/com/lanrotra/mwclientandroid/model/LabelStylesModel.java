/*
 * Holds one Gson-mapped message with routing fields (source, destination, command, request id) and
 * a linked list of label style entries, each keyed by the JSON name in its annotation. The
 * no-argument constructor sets every string to empty and the list to a new empty list, so the
 * getters return non-null values until a setter or a parse replaces them. The full constructor and
 * setLabelStylesInfo keep the list reference they are given, so later changes the caller makes to
 * that list show up here.
 */
package com.lanrotra.mwclientandroid.model;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class LabelStylesModel {

    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    /**
     * The declared type is LinkedList and not List because toString calls peekFirst, which the
     * List interface does not offer.
     */
    @SerializedName("LabelStylesInfo")
    private LinkedList<LabelStylesInfo> labelStylesInfo;

    /**
     * constructor
     */
    public LabelStylesModel() {
        this.sourceid = "";
        this.destinationid = "";
        this.command = "";
        this.uuid = "";
        labelStylesInfo = new LinkedList<>();
    }

    /**
     * constructor
     *
     * @param sourceid          sourceid
     * @param destinationid     destinationid
     * @param command           command
     * @param uuid              uuid
     * @param labelStylesInfo   label define
     */
    public LabelStylesModel(String sourceid, String destinationid, String command, String uuid, LinkedList<LabelStylesInfo> labelStylesInfo) {
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = uuid;
        this.labelStylesInfo = labelStylesInfo;
    }

    @Override
    public String toString() {
        // Prints only the first style entry. The list must be non-null; an empty list prints
        // null.
        return "sourceid = " + sourceid + ", destinationid = " + destinationid + ", command = " + command + ", uuid = " + uuid + ", labelStylesInfo = " + labelStylesInfo.peekFirst();
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes what this model
     * later prints and serializes.
     */
    public LinkedList<LabelStylesInfo> getLabelStylesInfo() {
        return labelStylesInfo;
    }

    public void setLabelStylesInfo(LinkedList<LabelStylesInfo> labelStylesInfo) {
        this.labelStylesInfo = labelStylesInfo;
    }
}
