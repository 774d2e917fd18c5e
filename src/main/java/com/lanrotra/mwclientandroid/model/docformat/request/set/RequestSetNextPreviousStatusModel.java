/*
 * Models an "Action_NEXT_PREVIOUS_SET" request that carries an output number, an int Next value
 * and a boolean Auto flag. The header and a random UUID are filled in only by the three-argument
 * constructor. The no-arg constructor leaves empty header strings, -1 for the ints and false for
 * Auto, so it needs its setters called before use.
 */
package com.lanrotra.mwclientandroid.model.docformat.request.set;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class RequestSetNextPreviousStatusModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Output")
    private int output;

    /**
     * Next is an int rather than a boolean, so any integer value is passed through unchecked.
     */
    @SerializedName("Next")
    private int next;

    @SerializedName("Auto")
    private boolean auto;

    /**
     * -1 marks the output and Next value as unset; Auto defaults to false.
     */
    public RequestSetNextPreviousStatusModel() {
        this.sourceid = "";
        this.destinationid = "";
        this.command = "";
        this.uuid = "";
        this.output = -1;
        this.next = -1;
        this.auto = false;
    }

    /**
     * The constructor copies the three values and generates a fresh UUID on each call.
     */
    public RequestSetNextPreviousStatusModel(int output, int next, boolean auto) {
        this.sourceid = "3399";
        this.destinationid = "0404";
        this.command = "Action_NEXT_PREVIOUS_SET";
        this.uuid = UUID.randomUUID().toString();
        this.output = output;
        this.next = next;
        this.auto = auto;
    }

    @Override
    public String toString() {
        // Every field appears as "name = value", including Auto as true or false.
        return "sourceid = " + sourceid + ", " +
                "destinationid = " + destinationid + ", " +
                "command = " + command + ", " +
                "uuid = " + uuid + ", " +
                "output = " + output + ", " +
                "next = " + next + ", " +
                "auto = " + auto;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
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

    public int getOutput() {
        return output;
    }

    public void setOutput(int output) {
        this.output = output;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }
}
