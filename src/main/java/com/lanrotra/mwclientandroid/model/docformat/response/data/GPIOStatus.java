/*
 * Holds one GPIO entry with its name string and its high and low duty cycle values, mapped to JSON
 * by @SerializedName.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

public class GPIOStatus {

    @SerializedName("GPIO")
    private String GPIO = "";

    /**
     * Both duty cycles start at -1 and keep that value when the JSON has no such key, so callers
     * can tell an absent value from 0.
     */
    @SerializedName("HighDutyCycle")
    private int HighDutyCycle = -1;

    @SerializedName("LowDutyCycle")
    private int LowDutyCycle = -1;


    public GPIOStatus() {
    }

    public GPIOStatus( String GPIO, boolean HighDutyCycle, boolean LowDutyCycle ) {
    }


    public String getGPIO() {
        return GPIO;
    }

    public void setGPIO( String GPIO ) {
        this.GPIO = GPIO;
    }

    public int getHighDutyCycle() {
        return HighDutyCycle;
    }

    public void setHighDutyCycle( int HighDutyCycle ) {
        this.HighDutyCycle = HighDutyCycle;
    }

    public int getLowDutyCycle() {
        return LowDutyCycle;
    }

    public void setLowDutyCycle( int LowDutyCycle ) { this.LowDutyCycle = LowDutyCycle; }

}
