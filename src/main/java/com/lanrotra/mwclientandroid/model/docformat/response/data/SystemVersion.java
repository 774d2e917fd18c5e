/*
 * Holds five version strings reported for the system, the control, the front panel, and the input
 * and output cards, mapped from JSON by Gson. The class declares no constructor, so Java supplies
 * a default one and the field initialisers set each field to null. Any key missing from the JSON
 * therefore reads back as null. There is no toString override, so printing an instance shows
 * Object's default form.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

public class SystemVersion {
    /**
     * The field names match their JSON keys exactly, including the capital letter.
     */
    @SerializedName("ControlVersion")
    private String ControlVersion = null;
    @SerializedName("FrontPanelVersion")
    private String FrontPanelVersion = null;
    @SerializedName("InputCardVersion")
    private String InputCardVersion = null;
    @SerializedName("OutputCardVersion")
    private String OutputCardVersion = null;
    @SerializedName("Version")
    private String Version = null;

    /**
     * Returns null when the ControlVersion key was not in the response.
     */
    public String getControlVersion() {
        return ControlVersion;
    }

    public void setControlVersion(String controlVersion) {
        ControlVersion = controlVersion;
    }

    public String getFrontPanelVersion() {
        return FrontPanelVersion;
    }

    public void setFrontPanelVersion(String frontPanelVersion) {
        FrontPanelVersion = frontPanelVersion;
    }

    public String getInputCardVersion() {
        return InputCardVersion;
    }

    public void setInputCardVersion(String inputCardVersion) {
        InputCardVersion = inputCardVersion;
    }

    public String getOutputCardVersion() {
        return OutputCardVersion;
    }

    public void setOutputCardVersion(String outputCardVersion) {
        OutputCardVersion = outputCardVersion;
    }

    /**
     * Returns the top-level "Version" value, or null if it was not sent.
     */
    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
