/*
 * Collects fixed strings and numbers in nested classes: JSON tag names, region minimums, status
 * and value texts, colour-space labels, layout names, command name strings and resolution codes.
 * Two parallel arrays pair colour-space labels with integers, and a third lists the default
 * resolution codes. The nested classes are inner, not static, but their members are compile-time
 * constants, so code reads them as Constant.Command.ADD_REGION without any instance.
 */
package com.lanrotra.mwclientandroid.util;

public class Constant {
    /**
     * Keys are case-sensitive and mixed in style, lower case "data" and "reason" beside
     * capitalized "Command" and "Status", so each must match its source exactly.
     */
    public class ModelTagName {

        public static final String DATA = "data";
        public static final String COMMAND = "Command";
        public static final String STATUS = "Status";

        public static final String REASON = "reason";
        public static final String UUID = "UUID";
        public static final String EXECUTE_TIME = "execute_time";

        public static final String LAYOUT_LIST = "LayoutList";
        public static final String LAYOUT_LIST_UUID = "LayoutListUUID";
    }

    public class Region {
        /**
         * The width floor, 600, is larger than the height floor, 320.
         */
        public static final int minHeight = 320;
        public static final int minWidth = 600;
    }

    public class Value {
        public static final String IDLE = "Idle";
        public static final String WORKING = "Working";
        public static final String UNKNOWN = "Unknown";
        public static final String DHCP = "DHCP";
        public static final String STATIC = "Static";
        public static final String DEFAULT = "Default";
        public static final String UNDEFINED = "Undefined";
        /**
         * Same text as LayoutName.NONE and the "None" labels written by the preference pages.
         */
        public static final String NONE = "None";
    }

    public class Status {
        /**
         * ONE and TWO contain double-quote characters around the digit, so ONE is three characters
         * long and matches only text that still carries its quotes; ONE_ and TWO_ are the bare
         * digits, and _ONE is minus one.
         */
        public static final String ZERO = "0";
        public static final String ONE = "\"1\"";
        public static final String ONE_ = "1";
        public static final String TWO = "\"2\"";
        public static final String TWO_ = "2";
        public static final String _ONE = "-1";
    }

    public class Video {
        /**
         * The YUV_ names hold "YCrCb" texts and the YCRCB_ names hold "YUV" texts, so choose by
         * the string value, not the name.
         */
        public static final String YUV_420 = "YCrCb 4:2:0";
        public static final String YUV_422 = "YCrCb 4:2:2";
        public static final String YUV_444 = "YCrCb 4:4:4";
        public static final String RGB = "RGB";
        public static final String YCRCB_420 = "YUV 4:2:0";
        public static final String YCRCB_422 = "YUV 4:2:2";
        public static final String YCRCB_444 = "YUV 4:4:4";
    }

    public class LayoutName {
        /**
         * All lower case except NONE, which is "None".
         */
        public static final String SINGLE = "single";
        public static final String MULTI = "multi";
        public static final String WALL = "wall";
        public static final String TRAINGLE = "triangle";
        public static final String NONE = "None";
    }

    public class Command {
        /**
         * Values must be used exactly as written, since case and prefix vary, e.g.
         * "FUNC_AddRegion" against "Func_SetRegionSize"; GET_COMMAND_PROGRESS carries
         * "Search_Request".
         */
        public static final String GET_COMMAND_PROGRESS = "Search_Request";
        public static final String GET_CURRENT_PLAYING = "Action_Get_Current_Playing";
        /**
         * Holds the same string as GET_CURRENT_PLAYING, so the two cannot be told apart by value.
         */
        public static final String GET_CURRENT_OUTPUT_INFO = "Action_Get_Current_Playing";
        public static final String ADD_REGION = "FUNC_AddRegion";
        public static final String SWAP_REGION_PRIORITY = "Func_REGION_PRIORITY_SWAP";
        public static final String SET_REGION_PRIORITY = "Func_REGION_PRIORITY_SET";
        public static final String REARRANGE_REGION_PRIORITY = "Action_Re_Region_Priority";
        public static final String GET_REGION_PRIORITY = "Func_REGION_PRIORITY_GET";
        public static final String SET_REGION_ENABLE = "Func_REGION_ENABLE_SET";
        public static final String GET_REGION_ENABLE = "Func_REGION_ENABLE_GET";
        public static final String SET_REGION_POSITION = "Func_SetRegionPosition";
        public static final String GET_REGION_POSITION = "Func_GetRegionPosition";
        public static final String GET_REGION_CONFIG = "Func_GetRegionConfig";
        public static final String SET_REGION_POSITION_OSD_SIZE = "Func_SetRegionPositionSize_OSD";
        public static final String SET_REGION_SIZE = "Func_SetRegionSize";
        public static final String GET_REGION_SIZE = "Func_GetRegionSize";
        public static final String SET_REGION_BORDER = "Func_REGION_BORDER_SET";
        public static final String MUTE_REGION_BORDER = "Action_Border_Mute";
        public static final String GET_REGION_BORDER = "Func_REGION_BORDER_GET";
        public static final String SET_OSD_STATUS = "Func_OSD_STATUS_SET";
        public static final String SET_OSD_CONFIG = "Func_OSD_CONFIG_SET";
        public static final String SET_RAW_DATA = "Func_RawData";
        public static final String SET_OUTPUT_COLOR_SPACE = "Func_OUTPUT_COLOR_SPACE_SET";
        public static final String GET_OUTPUT_COLOR_SPACE = "Func_OUTPUT_COLOR_SPACE_GET";
        public static final String GET_OUTPUT_RESOLUTION = "Func_OUTPUT_RESOLUTION_GET";
        public static final String LIST_OUTPUT_RESOLUTION = "Func_OUTPUT_RESOLUTION_LIST";
        public static final String SET_OUTPUT_RESOLUTION = "Func_SetOutputResolution";
        public static final String SET_OUTPUT_HDCP = "Func_OUTPUT_HDCP_SET";
        public static final String GET_OUTPUT_HDCP = "Func_OUTPUT_HDCP_GET";
        public static final String GET_OUTPUT_EDID = "Func_OUTPUT_EDID_GET";
        public static final String SET_INPUT_EDID = "Func_INPUT_EDID_SET";
        public static final String SET_ETHERNET_CONFIG = "Action_Ethernet_Set";
        public static final String GET_ETHERNET_CONFIG = "Action_Ethernet_Get";
        public static final String SET_DEVICE_NAME = "Action_DEVICE_NAME_SET";
        public static final String GET_NEXT_PREVIOUS_STATUS = "Func_NEXT_PREVIOUS_GET";
        public static final String SET_NEXT_PREVIOUS_STATUS = "Action_NEXT_PREVIOUS_SET";
        public static final String SET_NEXT_PREVIOUS_INDEX = "Action_NEXT_PREVIOUS_INDEX_SET";
        public static final String GET_SYSTEM_VOLTAGE = "Func_SYSTEM_VOLTAGE_GET";
        public static final String GET_SYSTEM_TEMPERATURE = "Func_SYSTEM_TEMPERATURE_GET";
        public static final String GET_USAGE_STORAGE = "Action_Storage_Get";
        public static final String GET_TIMESTAMP = "Action_Timestamp_Get";
        public static final String GET_PLAY_LIST = "Action_GetPlaylist";
        public static final String PLAY_PLAYLIST = "Action_PlayPlaylist";
        public static final String GET_LAYOUT_LIST = "Action_GetLayouts";
        public static final String GET_MEDIA_FILE = "Action_Media_Files_Get";
        public static final String SCAN_MEDIA_FILES = "Action_Media_Files_Scanning";
        public static final String PLAY_MEDIA_FILE = "Action_Media_Player_Play";
        public static final String STOP_MEDIA_PLAYING = "Action_Media_Player_Stop";
        public static final String SETUP_PLAYLIST = "Action_SetPlaylist";
        public static final String GET_LABEL_INFO = "Action_GetLabels";
        public static final String PLAY_LAYOUT = "Action_PlayLayout";
        public static final String GET_INPUT_VIDEO_STATUS = "Func_GetInputVideoStatus";
        public static final String SET_AUDIO_MUTE = "Func_AUDIO_MUTE_STATUS_SET";
        public static final String SET_VIDEO_MUTE = "Func_VIDEO_MUTE_STATUS_SET";
        public static final String SWITCH_REGION_SOURCE = "Func_REGION_SOURCE_SWITCH";
        public static final String SET_REGION_SOURCE = "Func_REGION_SOURCE_SET";
        public static final String SET_AUDIO_SOURCE = "Func_AUDIO_SOURCE_SET";
    }

    public class Vic {
        /**
         * Each value is an integer code for the resolution and frame rate in its name; declaration
         * order here is not numeric.
         */
        public static final int VIC_1920x1080_60 = 16;
        public static final int VIC_1920x1080_50 = 31;
        public static final int VIC_2560x1080_60 = 90;
        public static final int VIC_2560x1080_50 = 89;
        public static final int VIC_4096x2160_30 = 100;
        public static final int VIC_4096x2160_50 = 101;
        public static final int VIC_4096x2160_60 = 102;
        public static final int VIC_3840x2160_60 = 97;
        public static final int VIC_3840x2160_50 = 96;
        public static final int VIC_3840x2160_30 = 95;
    }

    /**
     * Lists the ten codes in ascending numeric order: 16, 31, 89, 90, 95, 96, 97, 100, 101, 102.
     */
    public static final int defaultVicTable[]  = {
        Constant.Vic.VIC_1920x1080_60,
        Constant.Vic.VIC_1920x1080_50,
        Constant.Vic.VIC_2560x1080_50,
        Constant.Vic.VIC_2560x1080_60,
        Constant.Vic.VIC_3840x2160_30,
        Constant.Vic.VIC_3840x2160_50,
        Constant.Vic.VIC_3840x2160_60,
        Constant.Vic.VIC_4096x2160_30,
        Constant.Vic.VIC_4096x2160_50,
        Constant.Vic.VIC_4096x2160_60,
    };

    /**
     * Parallel to defaultColorSpaceIntTable: the label at index i pairs with the integer at index
     * i, e.g. index 1, "YCrCb 4:2:0", pairs with 3, and index 3, "YCrCb 4:2:2", with 1. Both
     * arrays must keep the same length and order.
     */
    public static final String defaultColorSpaceStringList[]  = {
        Video.RGB,
        Video.YUV_420,
        Video.YUV_444,
        Video.YUV_422,
    };

    /**
     * RGB maps to 0, YUV_422 to 1, YUV_444 to 2 and YUV_420 to 3, so the ints are not in list
     * order.
     */
    public static final int defaultColorSpaceIntTable[] = {
        0,
        3,
        2,
        1,
    };

    public static final String UNSELECT = "Un_Select";
}
