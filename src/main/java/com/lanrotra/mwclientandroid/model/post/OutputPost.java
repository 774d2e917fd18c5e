/*
 * Plain holder for an output edit: which output, a step, a string value, and layout and region
 * indexes with a region-info size, all read and written through getters and setters.
 */
package com.lanrotra.mwclientandroid.model.post;

public class OutputPost {
    private int output;
    private int step;
    private String value;
    private int layoutIndex;
    private int regionIndex;
    private int regionInfoSize;

    /**
     * Uses -1 for output and step and an empty value; layoutIndex, regionIndex and regionInfoSize
     * stay at Java's default 0.
     */
    public OutputPost() {
        output = -1;
        step = -1;
        value = "";
    }

    public OutputPost(int Step) {
        output = -1;
        step = Step;
        value = "";
    }

    public OutputPost(int Output, int Step, String Value) {
        output = Output;
        step = Step;
        value = Value;
    }

    /**
     * Sets regionIndex but leaves regionInfoSize and layoutIndex at 0; e.g. new OutputPost(2, 5,
     * "x", 3) yields regionIndex 3 and regionInfoSize 0. No constructor sets layoutIndex; only
     * setLayoutIndex does.
     */
    public OutputPost(int Output, int Step, String Value, int Index) {
        output = Output;
        step = Step;
        value = Value;
        regionIndex = Index;
    }

    public OutputPost(int Output, int Step, String Value, int Index, int Size) {
        output = Output;
        step = Step;
        value = Value;
        regionIndex = Index;
        regionInfoSize = Size;
    }

    public int getRegionInfoSize() {
        return regionInfoSize;
    }

    public void setRegionInfoSize(int regionInfoSize) {
        this.regionInfoSize = regionInfoSize;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getOutput() {
        return output;
    }

    public void setOutput(int output) {
        this.output = output;
    }

    public int getLayoutIndex() {
        return layoutIndex;
    }

    public void setLayoutIndex(int layoutIndex) {
        this.layoutIndex = layoutIndex;
    }

    public int getRegionIndex() {
        return regionIndex;
    }

    public void setRegionIndex(int regionIndex) {
        this.regionIndex = regionIndex;
    }
}
