/*
 * Holds one input-source entry of a layout as Gson reads it: its index, the input it uses and a
 * mute flag. It has getters only, so its values are set by deserialization.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

/**
 * @Description:源信息
 */
public class InputSourceInfo {
    /**
     * 源索引
     */
    @SerializedName("Sourceindex")
    int Sourceindex;
    /**
     * 输入
     */
    @SerializedName("InputSource")
    int InputSource;
    /**
     * 传输源是否静音
     */
    @SerializedName("InputSourceMuteCheck")
    boolean InputSourceMuteCheck;


    public int getSourceindex() {
        return Sourceindex;
    }

    public int getInputSource() {
        return InputSource;
    }

    public boolean isInputSourceMuteCheck() {
        return InputSourceMuteCheck;
    }

}
