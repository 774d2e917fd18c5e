package com.lanrotra.mwclientandroid.model;

import com.google.gson.annotations.SerializedName;

public class AboutModel {
    @SerializedName("SourceID")
    private String sourceid;

    @SerializedName("DestinationID")
    private String destinationid;

    @SerializedName("Command")
    private String command;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Version")
    private String version;

    @SerializedName("Copyright")
    private String copyright;

    @SerializedName("TermsURL")
    private String termsurl;

    /**
     * Every field starts as an empty string rather than null, so toString and callers that join
     * the values see "" until data arrives.
     */
    public AboutModel() {
        this.sourceid = "";;
        this.destinationid = "";;
        this.command = "";;
        this.uuid = "";;
        this.version = "";;
        this.copyright = "";;
        this.termsurl = "";;
    }

    public AboutModel(String sourceid, String destinationid, String command, String uuid, String version, String copyright, String termsurl) {
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = uuid;
        this.version = version;
        this.copyright = copyright;
        this.termsurl = termsurl;
    }

    @Override
    public String toString() {
        return "sourceid = " + sourceid + ", destinationid = " + destinationid + ", command = " + command + ", uuid = " + uuid + ", version = " + version + ", copyright = " + copyright + ", termsurl = " + termsurl;
    }

    /**
     * Replaces only the three content fields through their setters; the routing fields keep the
     * values given at construction.
     */
    public void set(String version, String copyright, String termsurl) {
        this.setVersion(version);
        this.setCopyright(copyright);
        this.setTermsurl(termsurl);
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getTermsurl() {
        return termsurl;
    }

    public void setTermsurl(String termsurl) {
        this.termsurl = termsurl;
    }
}
