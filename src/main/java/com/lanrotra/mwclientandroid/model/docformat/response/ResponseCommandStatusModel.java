/*
 * Carries a device's answer to a command: routing IDs, the command name, a UUID, whether it was
 * accepted and a reason text. Gson matches the JSON keys given by @SerializedName. When reading,
 * keys absent from the document keep the empty or false values the no-arg constructor sets. The
 * accept and reason keys are lower-case while the others are capitalized, so renaming a field must
 * keep each annotation's spelling.
 */
package com.lanrotra.mwclientandroid.model.docformat.response;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class ResponseCommandStatusModel {

    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("accept")
    private boolean accept;

    @SerializedName("reason")
    private String reason;


    public ResponseCommandStatusModel() {
        sourceid = "";
        destinationid = "";
        command = "";
        uuid = "";
        // accept starts false, so a reply without that key reads as not accepted.
        accept = false;
        reason = "";
    }

    public ResponseCommandStatusModel( String sourceid, String destinationid, String command, boolean accept, String reason ) {
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        // There is no UUID parameter, so each object built this way gets its own random UUID;
        // setUuid replaces it when a given one is needed.
        uuid = UUID.randomUUID().toString();
        this.accept = accept;
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Puts each field on its own line after a leading newline, so a logged object spans
        // several lines.
        return "\nsourceid = " + sourceid  +
               ", \ndestinationid = " + destinationid +
               ", \ncommand = " + command +
               ", \nuuid = " + uuid +
               ", \naccept = " + accept +
               ", \nreason = " + reason;
    }


    public void setSourceid (String sourceid) {
        this.sourceid = sourceid;
    }

    public void setDestinationid (String destinationid) {
        this.destinationid = destinationid;
    }

    public void setCommand (String command) {
        this.command = command;
    }

    public void setUuid (String uuid) {
        this.uuid = uuid;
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

    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
