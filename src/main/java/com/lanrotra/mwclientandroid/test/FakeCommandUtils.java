/*
 * Builds fixed request JsonObjects, one method per board command, so requests can be simulated
 * without real input. Each method fills a request model with hard-coded values, writes it to a
 * JSON string with Gson (nulls kept, pretty printed), then parses that string back into a
 * JsonObject tree for the caller. The methods share no state, so they can be called in any order.
 * Each call builds new model, Gson and JsonObject instances.
 */
package com.lanrotra.mwclientandroid.test;

import com.lanrotra.mwclientandroid.model.docformat.request.data.LayoutsModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetInputVideoStatusModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetLayoutListModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetOutputEDIDModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetPlaylistModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetRegionSizeModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetSystemTemperatureModel;
import com.lanrotra.mwclientandroid.model.docformat.request.get.RequestGetSystemVoltageModel;
import com.lanrotra.mwclientandroid.model.docformat.request.other.RequestAddRegionModel;
import com.lanrotra.mwclientandroid.model.docformat.request.other.RequestSwitchRegionSourceModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetInputEDIDModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetPlayLayoutModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRawDataModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionEnableModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionPositionModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionPriorityModel;
import com.lanrotra.mwclientandroid.model.docformat.request.set.RequestSetRegionSizeModel;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedList;

/**
 * 用于模拟发送到板卡的JSON
 */
public class FakeCommandUtils {

    /**
     * GetPlaylist
     */
    public JsonObject createRequestGetPlaylistModel() {

        // The fixed hex identifier is the model's only constructor argument and is passed
        // unchanged.
        RequestGetPlaylistModel model = new RequestGetPlaylistModel(
                "bb2d4878011b4449a7f513b9ee282492"
        );

        // serializeNulls makes every field the model leaves null appear as an explicit null key,
        // so the output always has the model's full set of keys. The same builder chain is
        // repeated in every method below.
        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        // Parsing the string rebuilds it as a JsonObject tree. Only keys and values carry over;
        // the pretty-print whitespace does not. So callers get the same content whether or not
        // pretty printing is on.
        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * GetLayoutList
     */
    public JsonObject createRequestGetLayoutListModel() {

        RequestGetLayoutListModel model = new RequestGetLayoutListModel(
                "78e73e5478404edb8efb57b1fca87559"
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * SetPlayLayout
     */
    public JsonObject createRequestSetPlayLayoutModel() {

        // A single layout entry: the hex identifier plus the string "1", in the order the
        // LayoutsModel constructor takes them.
        LayoutsModel playlistsModel = new LayoutsModel(
                "ff0fd065d6f8465a82f48a0e7ecc7344",
                "1"
        );

        // The list is built here only to hold the one layout, so the request carries a layouts
        // array with exactly one element.
        LinkedList<LayoutsModel> layouts = new LinkedList<>();
        layouts.clear();
        layouts.add(playlistsModel);

        RequestSetPlayLayoutModel model = new RequestSetPlayLayoutModel(
                layouts
        );

        // Serialization must happen while the list still holds the layout. After this point the
        // model's layouts can change without affecting the output.
        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        // Emptying the list after serialization leaves the returned JsonObject intact, because the
        // tree was parsed from the string and not built from the list.
        layouts.clear();

        return jsonObject;

    }

    /**
     * AddRegion
     */
    public JsonObject createAddRegion() {

        // Every argument is positional, and the compiler checks them only by type. Swapping two
        // ints, such as 960 and 540 or width and height, would still compile and produce a
        // different request. The region here is 1920x1080 at (960, 540) on a 1920x1080 screen.
        RequestAddRegionModel model = new RequestAddRegionModel(
                1, // 主屏
                "enable", // enable
                0,
                960,
                540,
                1920,
                1080,
                "enable",
                20, // border length
                // RGB
                "FF", // R
                "00", // G
                "00", // B
                1, // type else 0 single,
                0, // delay_ms
                1, // screen_number
                1920, // screen width
                1080 // screen height
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * SwitchRegionSource
     */
    public JsonObject createSwitchRegionSource() {

        // Screen 1 and source 1 are passed as ints, so they are serialized as JSON numbers and not
        // quoted strings.
        RequestSwitchRegionSourceModel model = new RequestSwitchRegionSourceModel(
                1, // 主屏
                1 // A
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * SetRegionSize
     */
    public JsonObject createSetRegionSize() {

        // The region is 1920x1080 on a 3840x2160 screen, which is half of each dimension:
        // 1920/3840 = 0.5 and 1080/2160 = 0.5. The first three strings are the same header values
        // used by the other set requests here.
        RequestSetRegionSizeModel model = new RequestSetRegionSizeModel(
                "3399",
                "0404",
                "Func_SetRegionSize",
                1, // 主屏
                1920, // width
                1080, // height
                3840, // screen width
                2160 // screen height
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * SetRegionPosition
     */
    public JsonObject createSetRegionPosition() {

        // At (960, 540) with the 1920x1080 size from createSetRegionSize, the region ends at
        // (2880, 1620). That stays inside the 3840x2160 screen given here.
        RequestSetRegionPositionModel model = new RequestSetRegionPositionModel(
                "3399",
                "0404",
                "Func_SetRegionPosition",
                1, // 主屏
                960,
                540,
                3840, // screen width
                2160 // screen height
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * SetRegionEnable
     */
    public JsonObject createSetRegionEnable() {

        // The enable flag is the text "enable", the same value AddRegion uses for its enable
        // fields.
        RequestSetRegionEnableModel model = new RequestSetRegionEnableModel(
                "3399",
                "0404",
                "Func_REGION_ENABLE_SET",
                1, // 主屏
                "enable"
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * SetRegionPriority
     */
    public JsonObject createSetRegionPriority() {

        // zOrder comes before the screen number here, and both are strings. In the JSON they
        // appear as "1", not as the number 1 that the AddRegion and SwitchRegionSource requests
        // send for the screen.
        RequestSetRegionPriorityModel model = new RequestSetRegionPriorityModel(
                "3399",
                "0404",
                "Func_REGION_PRIORITY_SET",
                "1", // zOrder
                "1" // 主屏
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * GetRegionSize
     */
    public JsonObject createGetRegionSize() {

        // The screen number is passed as the string "1", so it is serialized quoted.
        RequestGetRegionSizeModel model = new RequestGetRegionSizeModel(
                "3399",
                "0404",
                "Func_GetRegionSize",
                "1" // 主屏
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * SwitchRegionSource
     */
    public JsonObject createRegionSource() {

        // Builds the same request with the same values as createSwitchRegionSource, so both
        // methods return equal JsonObjects.
        RequestSwitchRegionSourceModel model = new RequestSwitchRegionSourceModel(
                1, // 主屏
                1 // A
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * SetRawData
     */
    public JsonObject createRawData() {

        // The raw data string goes into the model unchanged. This method does not check or convert
        // it.
        RequestSetRawDataModel model = new RequestSetRawDataModel(
                "3399",
                "0404",
                "Func_RawData",
                "9933040405010000010001" // RawData
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * SetInputEDID
     */
    public JsonObject createInputEDID() {

        // The input number is the string "1", and the EDID field is the literal text edid.
        RequestSetInputEDIDModel model = new RequestSetInputEDIDModel(
                "3399",
                "0404",
                "Func_INPUT_EDID_SET",
                "1",
                "edid"
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * GetSystemVoltage
     */
    public JsonObject createGetSystemVoltage() {

        // Uses the no-argument constructor, so the JSON holds only the model's default values.
        // Because of serializeNulls, any field left unset still appears as null.
        RequestGetSystemVoltageModel model = new RequestGetSystemVoltageModel();

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * GetSystemTemperature
     */
    public JsonObject createGetSystemTemperature() {

        // Same approach as createGetSystemVoltage: no arguments, so the output depends only on the
        // model's defaults.
        RequestGetSystemTemperatureModel model = new RequestGetSystemTemperatureModel();

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * GetOutputEDID
     */
    public JsonObject createOutputEDID() {

        // The screen number is a string here, while createInputVideoStatus passes its input number
        // as an int.
        RequestGetOutputEDIDModel model = new RequestGetOutputEDIDModel(
                "1" // 主屏
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

    /**
     * GetInputVideoStatus
     */
    public JsonObject createInputVideoStatus() {

        // Input 1 is passed as an int, so it is serialized as a JSON number.
        RequestGetInputVideoStatusModel model = new RequestGetInputVideoStatusModel(
                1 // A
        );

        String json = new GsonBuilder()            // 创建Gson对象
                .serializeNulls()
                .setPrettyPrinting()
                .create()
                .toJson(model);

        JsonParser parser = new JsonParser();      // 创建JSON解析器
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();   // 创建JsonObject对象

        return jsonObject;

    }

}
