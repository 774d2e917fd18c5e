/*
 * Aggregates one device's state as a Gson-mapped object: routing keys, identity strings,
 * temperature and status, lists of input and output channels, and nested system, network and time
 * models. The no-argument constructor pre-fills five inputs and two outputs. The full constructor
 * leaves both lists unset, and the getters create them on first call. Incoming input data is
 * merged into the existing entries by channel number, while output lists are replaced wholesale.
 */
package com.lanrotra.mwclientandroid.model;

import com.lanrotra.mwclientandroid.model.post.OutputListModel;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class DeviceModel {
    @SerializedName("SourceID")
    private final String sourceid;

    @SerializedName("DestinationID")
    private final String destinationid;

    @SerializedName("Command")
    private final String command;

    @SerializedName("UUID")
    private final String uuid;

    @SerializedName("Name")
    private String name;

    @SerializedName("Model")
    private String model;

    @SerializedName("Serialnumber")
    private String serialnumber;

    /**
     * Unlike the other keys this one is lowercase "version", and Gson matches keys
     * case-sensitively, so a JSON "Version" key would not fill it.
     */
    @SerializedName("version")
    private String version;

    @SerializedName("Temperature")
    private String temperature;

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Input")
    private LinkedList<InputModel> inputModels;

    @SerializedName("Output")
    private LinkedList<OutputModel> outputModels;

    @SerializedName("System")
    private SystemModel systemModels;

    @SerializedName("Network")
    private IPModel networkModels;

    @SerializedName("Time")
    private TimeModel timeModels;

    private LinkedList<OutputListModel> outputListModels;

    public DeviceModel() {
        this.sourceid = "";
        this.destinationid = "";
        this.command = "";
        this.uuid = "";
        this.name = "";
        this.model = "";
        this.serialnumber = "";
        this.version = "";
        this.temperature = "";
        this.status = false;

        // Creates five inputs numbered 0 to 4 with volume 0. Each one also carries the
        // "None"/"Idle" defaults set by InputModel's own constructor.
        this.inputModels = new LinkedList<>();
        this.inputModels.clear();
        for (int i = 0; i < 5; i++) {
            InputModel inputModel = new InputModel();
            inputModel.setChannel(i);
            inputModel.setVolume(0);
            this.inputModels.add(inputModel);
        }

        this.outputModels = new LinkedList<>();
        this.outputModels.clear();
        // Two outputs, numbered 0 and 1.
        for (int i = 0; i < 2; i++) {
            OutputModel item = new OutputModel();
            item.setChannel(i);
            this.outputModels.add(item);
        }

        this.systemModels = new SystemModel();
        this.networkModels = new IPModel();
        this.timeModels = new TimeModel();
    }

    /**
     * The input and output lists stay null here; getInputModels and getOutputModels create them
     * lazily.
     */
    public DeviceModel(String sourceid, String destinationid, String command, String uuid, String name, String model, String serialnumber, String version, String temperature, boolean status, SystemModel systemModel, IPModel ipModel, TimeModel timeModel) {
        this.sourceid = sourceid;
        this.destinationid = destinationid;
        this.command = command;
        this.uuid = uuid;
        this.name = name;
        this.model = model;
        this.serialnumber = serialnumber;
        this.version = version;
        this.temperature = temperature;
        this.status = status;
        this.systemModels = systemModel;
        this.networkModels = ipModel;
        this.timeModels = timeModel;
    }

    @Override
    public String toString() {
        // Lists and nested models are left out of this text.
        return "sourceid = " + sourceid + ", destinationid = " + destinationid + ", command = " + command + ", uuid = " + uuid + ", name = " + name + ", model = " + model + ", serialnumber = " + serialnumber + ", version = " + version + ", temperature = " + temperature;
    }

    public void setDeviceInfo(String name, String model, String serialnumber, String version) {
        this.setName(name);
        this.setModel(model);
        this.setSerialnumber(serialnumber);
        this.setVersion(version);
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public LinkedList<InputModel> getInputModels() {
        // When the list is null, builds five inputs numbered 1 to 5 (i + 1), unlike the 0 to 4
        // numbering of the no-argument constructor. setInputModels matches on channel, so the
        // numbering present decides which incoming channels find an entry.
        if (inputModels == null) {
            inputModels = new LinkedList<>();
            inputModels.clear();
            for (int i = 0; i < 5; i++) {
                inputModels.add(i, new InputModel("0404", "3399", "", "", i + 1, "", "", "", "", "", 0));
            }
        }
        return inputModels;
    }

    public void setInputModels(LinkedList<InputModel> newInputModels) {
        // A null argument leaves the current inputs untouched.
        if (newInputModels == null) return;
        // Merges rather than replaces: for each incoming entry, every existing entry with the same
        // channel copies its resolution, fps, hdcp, color, status and volume. Incoming channels
        // with no match are dropped, and the list never grows. Example: with existing channels 0
        // to 4 and incoming channels 2 and 7, only entry 2 changes.
        for (InputModel inputModel : newInputModels) {
            // Using the getter rather than the field ensures the list exists before iterating,
            // which matters after the full constructor.
            for (InputModel item : getInputModels()) {
                if (inputModel.getChannel() == item.getChannel()) {
                    item.setup(inputModel.getChannel(), inputModel.getResolution(), inputModel.getFps(), inputModel.getHdcp(), inputModel.getColor(), inputModel.getStatus(), inputModel.getVolume());
                }
            }
        }
    }

    public LinkedList<OutputModel> getOutputModels() {
        if (outputModels == null) {
            outputModels = new LinkedList<>();
        }
        return outputModels;
    }

    public void setOutputModels(LinkedList<OutputModel> newOutputModels) {
        // A null argument keeps the current outputs. Otherwise the list is emptied and refilled in
        // order with the same object references.
        if (newOutputModels == null) return;
        // The getter call makes the field non-null before the loop below adds to it directly.
        getOutputModels().clear();
        for (OutputModel outputModel : newOutputModels) {
            outputModels.add(outputModel);
        }
    }

    public LinkedList<OutputListModel> getOutputListModels() {
        if (outputListModels == null) {
            outputListModels = new LinkedList<>();
        }
        return outputListModels;
    }

    public void setOutputListModels(LinkedList<OutputListModel> newOutputListModels) {
        // Unlike setOutputModels, null is treated as an empty list, so passing null clears the
        // collection.
        if (newOutputListModels == null) {
            newOutputListModels = new LinkedList<>();
        }
        getOutputListModels().clear();
        for (OutputListModel outputModel : newOutputListModels) {
            outputListModels.add(outputModel);
        }
    }

    public SystemModel getSystemModels() {
        return systemModels;
    }

    public void setSystemModels(SystemModel systemModels) {
        this.systemModels = systemModels;
    }

    public IPModel getNetworkModels() {
        return networkModels;
    }

    public void setNetworkModels(IPModel networkModels) {
        this.networkModels = networkModels;
    }

    public TimeModel getTimeModels() {
        return timeModels;
    }

    public void setTimeModels(TimeModel timeModels) {
        this.timeModels = timeModels;
    }
}
