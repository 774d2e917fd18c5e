/*
 * Records three front-panel flags, audio mute, video mute and on-screen display enable, each
 * defaulting to false and mapped to JSON by @SerializedName.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

public class FrontPanelStatus {

    @SerializedName("AudioMute")
    private boolean AudioMute = false;

    @SerializedName("VideoMute")
    private boolean VideoMute = false;

    /**
     * The JSON key is isOSDEnable, while the accessors are isOSDEnable and setOSDEnable. The
     * annotation keeps the key fixed whatever the field is renamed to.
     */
    @SerializedName("isOSDEnable")
    private boolean isOSDEnable = false;


    public FrontPanelStatus() {
    }

    /**
     * Arguments go in the order audio mute, video mute, OSD enable.
     */
    public FrontPanelStatus( boolean frontpanelAudioMute, boolean frontpanelVideoMute, boolean frontpanelIsOSDEnable ) {
        this.AudioMute = frontpanelAudioMute;
        this.VideoMute = frontpanelVideoMute;
        this.isOSDEnable = frontpanelIsOSDEnable;
    }


    public boolean isAudioMute() { return AudioMute; }

    public void setAudioMute( boolean AudioMute ) {
        this.AudioMute = AudioMute;
    }

    public boolean isVideoMute() { return VideoMute; }

    public void setVideoMute( boolean VideoMute ) {
        this.VideoMute = VideoMute;
    }

    public boolean isOSDEnable() {
        return isOSDEnable;
    }

    public void setOSDEnable( boolean OSDEnable ) { isOSDEnable = OSDEnable; }

}
