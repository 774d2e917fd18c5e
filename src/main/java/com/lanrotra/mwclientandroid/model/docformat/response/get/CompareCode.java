/*
 * Describes a compare-code reply as three nested Gson-mapped levels. The outer envelope carries
 * command, status, UUID, timing and reason. A DataBean carries routing identifiers and a length. A
 * list of DatasBean entries pairs an output number with a colour space value. Getters and setters
 * on each level let code read a parsed reply or assemble one before serialization. The annotation
 * keys mix capitalized names with the lowercase data, execute_time and reason, so a field can be
 * renamed only if its annotation keeps the same key.
 */
package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompareCode {

    @SerializedName("Command")
    private String Command;
    @SerializedName("Status")
    private String Status;
    @SerializedName("UUID")
    private String UUID;
    @SerializedName("data")
    private DataBean data;
    /**
     * Parsed as an int. This class declares no constructor that sets defaults, so a missing key
     * leaves 0.
     */
    @SerializedName("execute_time")
    private int executeTime;
    @SerializedName("reason")
    private String reason;

    public String getCommand() {
        return Command;
    }

    public void setCommand(String Command) {
        this.Command = Command;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(int executeTime) {
        this.executeTime = executeTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Static nested, so it can be created on its own without an enclosing CompareCode instance. It
     * maps the reply's data object.
     */
    public static class DataBean {

        @SerializedName("Command")
        private String Command;
        /**
         * The length arrives as text rather than a number. It is stored as given and never checked
         * against the size of Datas.
         */
        @SerializedName("DataLength")
        private String DataLength;
        @SerializedName("DestinationID")
        private String DestinationID;
        @SerializedName("SourceID")
        private String SourceID;
        @SerializedName("UUID")
        private String UUID;
        @SerializedName("Datas")
        private List<DatasBean> Datas;

        public String getCommand() {
            return Command;
        }

        public void setCommand(String Command) {
            this.Command = Command;
        }

        public String getDataLength() {
            return DataLength;
        }

        public void setDataLength(String DataLength) {
            this.DataLength = DataLength;
        }

        public String getDestinationID() {
            return DestinationID;
        }

        public void setDestinationID(String DestinationID) {
            this.DestinationID = DestinationID;
        }

        public String getSourceID() {
            return SourceID;
        }

        public void setSourceID(String SourceID) {
            this.SourceID = SourceID;
        }

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }

        public List<DatasBean> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasBean> Datas) {
            this.Datas = Datas;
        }

        /**
         * Holds one entry of the Datas array. Both values are ints, so an absent key reads as 0.
         */
        public static class DatasBean {

            @SerializedName("Output")
            private int Output;
            @SerializedName("ColorSpace")
            private int ColorSpace;

            public int getOutput() {
                return Output;
            }

            public void setOutput(int Output) {
                this.Output = Output;
            }

            public int getColorSpace() {
                return ColorSpace;
            }

            public void setColorSpace(int ColorSpace) {
                this.ColorSpace = ColorSpace;
            }
        }
    }
}
