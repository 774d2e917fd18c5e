/*
 * Carries a list of LayoutsModel entries under the JSON key Layout, alongside routing strings, a
 * command name and a UUID, for Gson to serialize. The list-taking constructor fills the fixed
 * routing fields and a new UUID and keeps the caller's list reference. The no-argument constructor
 * starts with empty strings and an empty list.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.lanrotra.mwclientandroid.model.docformat.request.data.LayoutsModel;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.UUID;

public class RequestSetPlayLayoutModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Layout")
    private LinkedList<LayoutsModel> layout;

    /**
     * The empty list lets callers add entries through getLayout without a null check.
     */
    public RequestSetPlayLayoutModel() {
        sourceid = "";
        destinationid = "";
        command = "";
        uuid = "";
        layout = new LinkedList<>();
    }

    /**
     * The list is stored by reference, not copied, so later changes to it by the caller or through
     * getLayout appear in the serialized request. A null argument leaves layout null.
     */
    public RequestSetPlayLayoutModel(LinkedList<LayoutsModel> layout) {
        sourceid = "3399";
        destinationid = "0404";
        command = "Action_PlayLayout";
        uuid = UUID.randomUUID().toString();
        this.layout = layout;
    }

    @Override
    public String toString() {
        // Prints only the first layout entry, or null when the list is null or empty.
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "layout = " + (layout == null || layout.isEmpty() ? null : layout.get(0));
    }

    public String getSourceid() {
        return sourceid;
    }

    public String getDestinationid() {
        return destinationid;
    }

    public String getCommand() {
        return command;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Returns the live list, not a copy.
     */
    public LinkedList<LayoutsModel> getLayout() {
        return layout;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setDestinationid(String destinationid) {
        this.destinationid = destinationid;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setLayout(LinkedList<LayoutsModel> layout) {
        this.layout = layout;
    }
}
