/*
 * Bundles region-settings state: a step, the current LayoutModel, a RegionJson, a selected id and
 * a list of OSD entries. Constructors and the two setup overloads each fill only some fields and
 * leave the rest null or 0, so readers must expect a null model or region.
 */
package com.lanrotra.mwclientandroid.model.post;

import com.lanrotra.mwclientandroid.model.OSDList;
import com.lanrotra.mwclientandroid.model.docformat.response.data.LayoutModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;

import java.util.LinkedList;

public class RegionSettingsOutputPost {
    int step;
    private LayoutModel model;   //layout
    private RegionJson region;   //region json file
    int selected;    //current clicked id(mult use)

    private LinkedList<OSDList> osd;
    /**
     * Sets only step and selected; model, region and osd remain null until set.
     */
    public RegionSettingsOutputPost(){
        step = 0;
        selected = 0;
    }

    public RegionSettingsOutputPost(int step, LayoutModel model, LinkedList<OSDList> osd, int selected) {
        this.step = step;
        this.model = model;
        this.selected = selected;
        this.osd = osd;
    }

    public RegionSettingsOutputPost(int step){
        this.step = step;
    }
    public RegionSettingsOutputPost(int step, int selected) {
        this.step = step;
        this.selected = selected;
    }

    public RegionSettingsOutputPost(int step, RegionJson region){
        this.step = step;
        this.region = region;
    }
    public LayoutModel getModel() {
        return model;
    }

    public void setModel(LayoutModel model) {
        this.model = model;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public RegionJson getRegion() {
        return region;
    }

    public void setRegion(RegionJson region) {
        this.region = region;
    }

    public int getSelected() {
        return selected;
    }
    public void setSelected(int selected){
        this.selected = selected;
    }
    public void setup(int step, LayoutModel model, RegionJson region){
        this.step = step;
        this.model = model;
        this.region = region;
    }
    /**
     * Unlike the other setup overload, this one sets osd and leaves region untouched; each
     * overload keeps whatever the field it skips held before.
     */
    public void setup(int step, LayoutModel model, LinkedList<OSDList> osd){
        this.step = step;
        this.model = model;
        this.osd = osd;
    }

    public LinkedList<OSDList> getOsd() {
        // Creates and stores an empty list on first read, so callers always get a non-null list,
        // and items they add stay in this object.
        if (osd == null) {
            osd = new LinkedList<>();
        }
        return osd;
    }

    public void setOsd(LinkedList<OSDList> osd) {
        this.osd = osd;
    }

    @Override
    public String toString(){
        // Debug text mixing fixed labels with step, true or false for whether model is non-null,
        // selected, and the osd size, with a null osd counted as 0.
        return "this.step = step;\n" +
                step +
                "        this.model = model;\n" +
                ((model == null) ? "false" : "true") +
                "        this.selected = selected;\n" +
                selected +
                "        this.osd = osd" +
                ((osd == null) ? 0 : osd.size());
    }
}
