/*
 * Holds one input's video status as decoded from JSON, as 29 int fields mapped to keys by Gson's
 * @SerializedName. The no-argument constructor sets every field to -1, so a key missing from the
 * JSON leaves -1 behind and callers can tell it from a reported value. The all-arguments
 * constructor fills the fields in declaration order. toString prints every field, and the getters
 * and setters pass values through with no checks.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.data;

import com.google.gson.annotations.SerializedName;

public class SubInputVideoStatusData {
    /**
     * The JSON keys start with a capital letter while several Java fields do not, so this
     * annotation alone links key and field. Renaming a field keeps the wire key unchanged, but
     * editing the annotation string changes which key fills it.
     */
    @SerializedName("AspectRatio")
    private int aspectRatio;
    @SerializedName("ColorDepth")
    private int colorDepth;
    @SerializedName("ColorFormat")
    private int colorFormat;
    /**
     * These fields keep capitalised names while the constructor parameters and setter arguments
     * start lower-case (f0PVBackPorch), which lets plain assignments without this. reach the
     * field.
     */
    @SerializedName("F0PVBackPorch")
    private int F0PVBackPorch;
    @SerializedName("F0PVFrontPorch")
    private int F0PVFrontPorch;
    @SerializedName("F0PVSyncWidth")
    private int F0PVSyncWidth;
    @SerializedName("F0PVTotal")
    private int F0PVTotal;
    @SerializedName("F1VBackPorch")
    private int F1VBackPorch;
    @SerializedName("F1VFrontPorch")
    private int F1VFrontPorch;
    @SerializedName("F1VSyncWidth")
    private int F1VSyncWidth;
    @SerializedName("F1VTotal")
    private int F1VTotal;
    /**
     * Held as an int like every other field here, so the JSON value must be a whole number.
     */
    @SerializedName("FrameRate")
    private int FrameRate;
    @SerializedName("HActive")
    private int HActive;
    @SerializedName("HBackPorch")
    private int HBackPorch;
    @SerializedName("HFrontPorch")
    private int HFrontPorch;
    @SerializedName("HSyncPolarity")
    private int HSyncPolarity;
    @SerializedName("HSyncWidth")
    private int HSyncWidth;
    @SerializedName("HTotal")
    private int HTotal;
    @SerializedName("Input")
    private int Input;
    @SerializedName("Interlaced")
    private int Interlaced;
    @SerializedName("Is3D")
    private int Is3D;
    @SerializedName("PixelPerClock")
    private int PixelPerClock;
    @SerializedName("ThreeDFormat")
    private int ThreeDFormat;
    @SerializedName("ThreeDSamplingMethod")
    private int ThreeDSamplingMethod;
    @SerializedName("ThreeDSamplingPosition")
    private int ThreeDSamplingPosition;
    @SerializedName("VActive")
    private int VActive;
    @SerializedName("VSyncPolarity")
    private int VSyncPolarity;
    @SerializedName("VmID")
    private int VmID;
    /**
     * This is the only key spelled in lower case. Gson matches key names case-sensitively, so a
     * "Status" key would not fill this field.
     */
    @SerializedName("status")
    private int status;

    /**
     * Gson calls this constructor when it builds an instance and then overwrites only the fields
     * whose keys appear. For example, {"HActive":1920} gives HActive 1920 and the other 28 fields,
     * status included, -1.
     */
    public SubInputVideoStatusData() {
        aspectRatio = -1;
        colorDepth = -1;
        colorFormat = -1;
        F0PVBackPorch = -1;
        F0PVFrontPorch = -1;
        F0PVSyncWidth = -1;
        F0PVTotal = -1;
        F1VBackPorch = -1;
        F1VFrontPorch = -1;
        F1VSyncWidth = -1;
        F1VTotal = -1;
        FrameRate = -1;
        HActive = -1;
        HBackPorch = -1;
        HFrontPorch = -1;
        HSyncPolarity = -1;
        HSyncWidth = -1;
        HTotal = -1;
        Input = -1;
        Interlaced = -1;
        Is3D = -1;
        PixelPerClock = -1;
        ThreeDFormat = -1;
        ThreeDSamplingMethod = -1;
        ThreeDSamplingPosition = -1;
        VActive = -1;
        VSyncPolarity = -1;
        VmID = -1;
        status = -1;
    }
    /**
     * All 29 parameters are ints in the same order as the field declarations, so swapping two
     * arguments still compiles and quietly stores values in the wrong fields.
     */
    public SubInputVideoStatusData(int aspectRatio, int colorDepth, int colorFormat, int f0PVBackPorch, int f0PVFrontPorch, int f0PVSyncWidth, int f0PVTotal, int f1VBackPorch, int f1VFrontPorch, int f1VSyncWidth, int f1VTotal, int frameRate, int HActive, int HBackPorch, int HFrontPorch, int HSyncPolarity, int HSyncWidth, int HTotal, int input, int interlaced, int is3D, int pixelPerClock, int threeDFormat, int threeDSamplingMethod, int threeDSamplingPosition, int VActive, int VSyncPolarity, int VmID, int status) {
        this.aspectRatio = aspectRatio;
        this.colorDepth = colorDepth;
        this.colorFormat = colorFormat;
        // The parameter name differs from the field only in case, so this assignment writes the
        // field.
        F0PVBackPorch = f0PVBackPorch;
        F0PVFrontPorch = f0PVFrontPorch;
        F0PVSyncWidth = f0PVSyncWidth;
        F0PVTotal = f0PVTotal;
        F1VBackPorch = f1VBackPorch;
        F1VFrontPorch = f1VFrontPorch;
        F1VSyncWidth = f1VSyncWidth;
        F1VTotal = f1VTotal;
        FrameRate = frameRate;
        // Here the parameter has exactly the field's name and shadows it, so this. is required;
        // without it the parameter would be assigned to itself and the field would stay 0.
        this.HActive = HActive;
        this.HBackPorch = HBackPorch;
        this.HFrontPorch = HFrontPorch;
        this.HSyncPolarity = HSyncPolarity;
        this.HSyncWidth = HSyncWidth;
        this.HTotal = HTotal;
        Input = input;
        Interlaced = interlaced;
        Is3D = is3D;
        PixelPerClock = pixelPerClock;
        ThreeDFormat = threeDFormat;
        ThreeDSamplingMethod = threeDSamplingMethod;
        ThreeDSamplingPosition = threeDSamplingPosition;
        this.VActive = VActive;
        this.VSyncPolarity = VSyncPolarity;
        this.VmID = VmID;
        this.status = status;
    }

    /**
     * Used for logging and debugging; it reads fields directly rather than through the getters.
     */
    @Override
    public String toString() {
        // Pairs are joined with " , ", with a space before the comma, and the string ends without
        // a separator. A default instance prints "aspectRatio = -1 , colorDepth = -1 , ... ,
        // status = -1".
        return "aspectRatio = " + aspectRatio + " , " +
                "colorDepth = " + colorDepth + " , " +
                "colorFormat = " + colorFormat + " , " +
                "F0PVBackPorch = " + F0PVBackPorch + " , " +
                "F0PVFrontPorch = " + F0PVFrontPorch + " , " +
                "F0PVSyncWidth = " + F0PVSyncWidth + " , " +
                "F0PVTotal = " + F0PVTotal + " , " +
                "F1VBackPorch = " + F1VBackPorch + " , " +
                "F1VFrontPorch = " + F1VFrontPorch + " , " +
                "F1VSyncWidth = " + F1VSyncWidth + " , " +
                "F1VTotal = " + F1VTotal + " , " +
                "FrameRate = " + FrameRate + " , " +
                "HActive = " + HActive + " , " +
                "HBackPorch = " + HBackPorch + " , " +
                "HFrontPorch = " + HFrontPorch + " , " +
                "HSyncPolarity = " + HSyncPolarity + " , " +
                "HSyncWidth = " + HSyncWidth + " , " +
                "HTotal = " + HTotal + " , " +
                "Input = " + Input + " , " +
                "Interlaced = " + Interlaced + " , " +
                "Is3D = " + Is3D + " , " +
                "PixelPerClock = " + PixelPerClock + " , " +
                "ThreeDFormat = " + ThreeDFormat + " , " +
                "ThreeDSamplingMethod = " + ThreeDSamplingMethod + " , " +
                "ThreeDSamplingPosition = " + ThreeDSamplingPosition + " , " +
                "VActive = " + VActive + " , " +
                "VSyncPolarity = " + VSyncPolarity + " , " +
                "VmID = " + VmID + " , " +
                "status = " + status;
    }

    /**
     * Returns -1 when the JSON carried no AspectRatio key.
     */
    public int getAspectRatio() {
        return aspectRatio;
    }

    /**
     * There is no range check, and storing -1 makes the field look as if the key was never
     * received.
     */
    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getColorDepth() {
        return colorDepth;
    }

    public void setColorDepth(int colorDepth) {
        this.colorDepth = colorDepth;
    }

    public int getColorFormat() {
        return colorFormat;
    }

    public void setColorFormat(int colorFormat) {
        this.colorFormat = colorFormat;
    }

    /**
     * The F0PV and F1V getters and setters all follow this pattern: a direct read or write of the
     * capitalised field.
     */
    public int getF0PVBackPorch() {
        return F0PVBackPorch;
    }

    public void setF0PVBackPorch(int f0PVBackPorch) {
        F0PVBackPorch = f0PVBackPorch;
    }

    public int getF0PVFrontPorch() {
        return F0PVFrontPorch;
    }

    public void setF0PVFrontPorch(int f0PVFrontPorch) {
        F0PVFrontPorch = f0PVFrontPorch;
    }

    public int getF0PVSyncWidth() {
        return F0PVSyncWidth;
    }

    public void setF0PVSyncWidth(int f0PVSyncWidth) {
        F0PVSyncWidth = f0PVSyncWidth;
    }

    public int getF0PVTotal() {
        return F0PVTotal;
    }

    public void setF0PVTotal(int f0PVTotal) {
        F0PVTotal = f0PVTotal;
    }

    public int getF1VBackPorch() {
        return F1VBackPorch;
    }

    public void setF1VBackPorch(int f1VBackPorch) {
        F1VBackPorch = f1VBackPorch;
    }

    public int getF1VFrontPorch() {
        return F1VFrontPorch;
    }

    public void setF1VFrontPorch(int f1VFrontPorch) {
        F1VFrontPorch = f1VFrontPorch;
    }

    public int getF1VSyncWidth() {
        return F1VSyncWidth;
    }

    public void setF1VSyncWidth(int f1VSyncWidth) {
        F1VSyncWidth = f1VSyncWidth;
    }

    public int getF1VTotal() {
        return F1VTotal;
    }

    public void setF1VTotal(int f1VTotal) {
        F1VTotal = f1VTotal;
    }

    /**
     * Returns -1 if the key was absent, so check for it before using the value in any arithmetic.
     */
    public int getFrameRate() {
        return FrameRate;
    }

    public void setFrameRate(int frameRate) {
        FrameRate = frameRate;
    }

    public int getHActive() {
        return HActive;
    }

    public void setHActive(int HActive) {
        this.HActive = HActive;
    }

    public int getHBackPorch() {
        return HBackPorch;
    }

    public void setHBackPorch(int HBackPorch) {
        this.HBackPorch = HBackPorch;
    }

    public int getHFrontPorch() {
        return HFrontPorch;
    }

    public void setHFrontPorch(int HFrontPorch) {
        this.HFrontPorch = HFrontPorch;
    }

    public int getHSyncPolarity() {
        return HSyncPolarity;
    }

    public void setHSyncPolarity(int HSyncPolarity) {
        this.HSyncPolarity = HSyncPolarity;
    }

    public int getHSyncWidth() {
        return HSyncWidth;
    }

    public void setHSyncWidth(int HSyncWidth) {
        this.HSyncWidth = HSyncWidth;
    }

    public int getHTotal() {
        return HTotal;
    }

    public void setHTotal(int HTotal) {
        this.HTotal = HTotal;
    }

    /**
     * Returns the number decoded from the "Input" key, or -1 by default.
     */
    public int getInput() {
        return Input;
    }

    public void setInput(int input) {
        Input = input;
    }

    public int getInterlaced() {
        return Interlaced;
    }

    public void setInterlaced(int interlaced) {
        Interlaced = interlaced;
    }

    /**
     * The value is an int rather than a boolean. An absent key reads as -1, not 0, so a caller
     * that tests only "!= 0" would treat a missing value as set.
     */
    public int getIs3D() {
        return Is3D;
    }

    public void setIs3D(int is3D) {
        Is3D = is3D;
    }

    public int getPixelPerClock() {
        return PixelPerClock;
    }

    public void setPixelPerClock(int pixelPerClock) {
        PixelPerClock = pixelPerClock;
    }

    public int getThreeDFormat() {
        return ThreeDFormat;
    }

    public void setThreeDFormat(int threeDFormat) {
        ThreeDFormat = threeDFormat;
    }

    public int getThreeDSamplingMethod() {
        return ThreeDSamplingMethod;
    }

    public void setThreeDSamplingMethod(int threeDSamplingMethod) {
        ThreeDSamplingMethod = threeDSamplingMethod;
    }

    public int getThreeDSamplingPosition() {
        return ThreeDSamplingPosition;
    }

    public void setThreeDSamplingPosition(int threeDSamplingPosition) {
        ThreeDSamplingPosition = threeDSamplingPosition;
    }

    /**
     * Returns -1 by default, like every other getter in this class.
     */
    public int getVActive() {
        return VActive;
    }

    public void setVActive(int VActive) {
        this.VActive = VActive;
    }

    public int getVSyncPolarity() {
        return VSyncPolarity;
    }

    public void setVSyncPolarity(int VSyncPolarity) {
        this.VSyncPolarity = VSyncPolarity;
    }

    public int getVmID() {
        return VmID;
    }

    public void setVmID(int vmID) {
        VmID = vmID;
    }

    /**
     * Reads the lower-case "status" key. A response that omits it leaves -1 here.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
