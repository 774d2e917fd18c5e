/*
 * STAND-IN for the media-wall player device. This is NOT the device and holds none of its code:
 * it is a small plain-JDK program (plus Gson) that speaks the part of the device protocol the
 * app sends, as its own classes write and read it, so that the app can run against it on this
 * machine under Robolectric.
 *
 * - Discovery: listens on UDP 7777 for the 8 bytes 4d57030c09050e04 and answers every search with
 *   one "hello" POST per announced device to http://<sender>:6666/ ("DeviceIP" 127.0.0.1).
 * - Commands: POST http://127.0.0.1:4000/device/subscribe, JSON in, JSON out. Replies are built
 *   from a state loaded from standin-device.json, and every set command changes that state, so
 *   the next Action_Get_Current_Playing (and the other gets) shows the change.
 * - Two-step commands answer {"Command":c,"Status":"0","UUID":u}; the app's "Search_Request"
 *   carrying u is then answered with the result (Status "1", "data" object).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInDevice {
    public static final int COMMAND_PORT = 4000, SEARCH_PORT = 7777, HELLO_PORT = 6666;
    public static final String IP = "127.0.0.1";
    private static final byte[] SEARCH = {0x4d, 0x57, 0x03, 0x0c, 0x09, 0x05, 0x0e, 0x04};
    /** The VICs of the app's resolution table: VIC -> {width, height, Hz}. */
    private static final Map<Integer, int[]> VIC = Map.of(
            16, new int[]{1920, 1080, 60}, 31, new int[]{1920, 1080, 50},
            89, new int[]{2560, 1080, 50}, 90, new int[]{2560, 1080, 60},
            95, new int[]{3840, 2160, 30}, 96, new int[]{3840, 2160, 50}, 97, new int[]{3840, 2160, 60},
            100, new int[]{4096, 2160, 30}, 101, new int[]{4096, 2160, 50}, 102, new int[]{4096, 2160, 60});

    private final Gson gson = new Gson();
    private final JsonObject st;                                   // the data file, kept up to date
    private final Map<String, JsonObject> layouts = new LinkedHashMap<>(), playlists = new LinkedHashMap<>();
    private final List<JsonObject> outs = new ArrayList<>();       // st.outputs, one per output
    private final Map<String, JsonObject> pending = new LinkedHashMap<>(); // two-step UUID -> result
    private final List<JsonObject> received = new ArrayList<>();
    private final AtomicInteger searches = new AtomicInteger();
    private volatile boolean answering = true;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-device");
        t.setDaemon(true);
        return t;
    });
    private HttpServer http;
    private DatagramSocket udp;

    // ---------------------------------------------------------------- start, stop, test API

    /** Starts with the class path resource /standin-device.json. */
    public static StandInDevice start() {
        try (InputStream in = StandInDevice.class.getResourceAsStream("/standin-device.json")) {
            if (in == null) throw new IllegalStateException("class path resource /standin-device.json not found");
            return launch(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static StandInDevice launch(Reader data) throws IOException {
        StandInDevice d = new StandInDevice(JsonParser.parseReader(data).getAsJsonObject());
        try {
            d.udp = new DatagramSocket(null);
            d.udp.setReuseAddress(true);
            d.udp.bind(new InetSocketAddress(SEARCH_PORT));
            d.http = HttpServer.create(new InetSocketAddress(IP, COMMAND_PORT), 0);
            d.http.createContext("/device/subscribe", d::serve);
            d.http.setExecutor(d.pool);
            d.http.start();
            d.pool.execute(d::listen);
        } catch (IOException | RuntimeException e) {
            d.stop();
            throw e;
        }
        return d;
    }

    public void stop() {
        if (udp != null) udp.close();
        if (http != null) http.stop(0);
        pool.shutdownNow();
    }

    /** false: /device/subscribe drops every connection unanswered (the app's "Device Offline"); searches are still answered. */
    public void setAnswering(boolean answering) {
        this.answering = answering;
    }

    /** Copies of the command requests answered so far, oldest first (Search_Request included). */
    public List<JsonObject> received() {
        synchronized (received) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject o : received) copy.add(o.deepCopy());
            return copy;
        }
    }

    /** A copy of the latest request with this "Command", or null. */
    public JsonObject lastReceived(String command) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--)
                if (command.equals(str(received.get(i), "Command"))) return received.get(i).deepCopy();
            return null;
        }
    }

    public void clearReceived() {
        synchronized (received) {
            received.clear();
        }
    }

    /** Number of search datagrams answered so far. */
    public int searches() {
        return searches.get();
    }

    /** A copy of the whole state (the data file's shape; "outputs" also hold LayoutContent, PlaylistContent, OSDList). */
    public synchronized JsonObject state() {
        return st.deepCopy();
    }

    // ---------------------------------------------------------------- state

    private StandInDevice(JsonObject data) {
        st = data;
        for (JsonElement e : st.getAsJsonArray("layouts")) {
            JsonObject l = e.getAsJsonObject();
            for (JsonElement r : l.getAsJsonArray("RegionInfo")) fill(r.getAsJsonObject(), st.getAsJsonObject("regionDefaults"));
            fill(l, st.getAsJsonObject("layoutDefaults"));
            l.addProperty("RegionNum", l.getAsJsonArray("RegionInfo").size());
            layouts.put(str(l, "UUID"), l);
        }
        for (JsonElement e : st.getAsJsonArray("playlists")) playlists.put(str(e.getAsJsonObject(), "PlaylistUUID"), e.getAsJsonObject());
        for (JsonElement e : st.getAsJsonArray("outputs")) {
            JsonObject o = e.getAsJsonObject();
            o.add("OSDList", st.get("osd").deepCopy());
            if (!startPlaylist(o, str(o, "PlaylistUUID"), o.get("PlaylistIndex").getAsInt(), o.get("PlaylistAuto").getAsBoolean()))
                throw new IllegalArgumentException("output " + o.get("Output") + ": unknown playlist or layout");
            outs.add(o);
        }
    }

    private static void fill(JsonObject target, JsonObject defaults) {
        for (Map.Entry<String, JsonElement> d : defaults.entrySet())
            if (!target.has(d.getKey())) target.add(d.getKey(), d.getValue().deepCopy());
    }

    private boolean startPlaylist(JsonObject o, String uuid, int index, boolean auto) {
        JsonObject p = playlists.get(uuid);
        if (p == null || p.getAsJsonArray("ShowList").size() == 0) return false;
        o.addProperty("PlaylistUUID", uuid);
        o.add("PlaylistContent", p.deepCopy());
        o.addProperty("PlaylistAuto", auto);
        return showIndex(o, index);
    }

    /** Plays entry index (taken modulo the length) of the output's running playlist. */
    private boolean showIndex(JsonObject o, int index) {
        if (!o.has("PlaylistContent")) return false;
        JsonArray show = o.getAsJsonObject("PlaylistContent").getAsJsonArray("ShowList");
        int i = Math.floorMod(index, show.size());
        if (!playLayout(o, str(show.get(i).getAsJsonObject(), "UUID"))) return false;
        o.addProperty("PlaylistIndex", i);
        return true;
    }

    private boolean playLayout(JsonObject o, String uuid) {
        JsonObject l = layouts.get(uuid);
        if (l == null) return false;
        o.addProperty("LayoutUUID", uuid);
        o.add("LayoutContent", l.deepCopy());
        o.addProperty("LayoutStartTime", String.valueOf(System.currentTimeMillis()));
        return true;
    }

    /** Output by 1-based number (number or numeric string), or null. */
    private JsonObject out(JsonElement n) {
        int i = num(n, 0) - 1;
        return i >= 0 && i < outs.size() ? outs.get(i) : null;
    }

    /** Region by the app's RegionID: Region_Index + 5 * (output - 1). */
    private JsonObject region(JsonElement regionId) {
        int id = num(regionId, 0) - 1;
        if (id < 0 || id / 5 >= outs.size()) return null;
        for (JsonElement r : outs.get(id / 5).getAsJsonObject("LayoutContent").getAsJsonArray("RegionInfo"))
            if (r.getAsJsonObject().get("Region_Index").getAsInt() == id % 5 + 1) return r.getAsJsonObject();
        return null;
    }

    private JsonObject playing() {
        JsonArray list = new JsonArray(), borderMute = new JsonArray(), sysOut = new JsonArray();
        String now = String.valueOf(System.currentTimeMillis());
        for (JsonObject o : outs) {
            JsonObject i = pick(o, "Output", "AudioSource", "ColorSpace", "OutputHDCP", "PlaylistIndex", "LayoutUUID",
                    "LayoutStartTime", "PlaylistUUID", "PlaylistAuto", "LayoutContent", "PlaylistContent", "OSDList");
            i.addProperty("LayoutCurrentTime", now);
            JsonArray enable = new JsonArray();
            for (int k = 1; k <= 5; k++) {
                JsonObject r = region(new JsonPrimitive(k + 5 * (o.get("Output").getAsInt() - 1)));
                enable.add(r != null && r.get("Region_Visible").getAsBoolean());
            }
            i.add("RegionsEnable", enable);
            int vic = o.get("VideoCode").getAsInt();
            int[] v = VIC.getOrDefault(vic, new int[]{-1, -1, -1});
            JsonObject res = new JsonObject();
            res.addProperty("Horizontal", v[0]);
            res.addProperty("Vertical", v[1]);
            res.addProperty("VideoCode", vic);
            res.addProperty("Hz", v[2]);
            res.addProperty("isProgressive", true);
            i.add("OutputResolution", res);
            list.add(i);
            borderMute.add(o.get("BorderMute").getAsBoolean());
            sysOut.add(pick(o, "Output", "ColorSpace", "FrontPanelStatus", "VideoCode", "VicList"));
        }
        JsonObject sys = new JsonObject();
        sys.add("FrontPanelStatus", st.get("frontPanel").deepCopy());
        sys.add("GPIOStatus", st.get("gpio").deepCopy());
        sys.add("InputInfo", st.get("inputs").deepCopy());
        sys.add("OutputInfo", sysOut);
        JsonObject d = new JsonObject();
        d.add("OutputInfoList", list);
        d.add("SystemInfo", sys);
        d.add("SystemVersion", st.get("systemVersion").deepCopy());
        d.add("BorderMute", borderMute);
        d.add("LimitErrorList", new JsonArray());
        d.add("MediaName", st.get("mediaName").deepCopy());
        d.add("DeviceIP", st.get("network").deepCopy());
        return d;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k).deepCopy());
        return o;
    }

    // ---------------------------------------------------------------- commands

    private void serve(HttpExchange ex) throws IOException {
        try {
            if (!answering) return;                  // closing without a response drops the connection
            JsonObject req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (received) {
                received.add(req.deepCopy());
            }
            send(ex, 200, handle(req));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] b = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static JsonObject reply(String c, String u, String status, String reason) {
        JsonObject r = new JsonObject();
        r.addProperty("Command", c);
        r.addProperty("Status", status);
        r.addProperty("UUID", u);
        r.addProperty("execute_time", 1);
        r.addProperty("reason", reason);
        return r;
    }

    private static JsonObject done(String c, String u, boolean ok) {
        return reply(c, u, ok ? "1" : "2", ok ? "success" : "invalid parameter");
    }

    private static JsonObject withData(JsonObject reply, JsonElement data) {
        reply.add("data", data);
        return reply;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    synchronized JsonObject handle(JsonObject q) {
        String c = str(q, "Command"), u = str(q, "UUID");
        boolean ok = true;
        switch (c) {
            // ---- gets
            case "Action_GetLayouts": {
                JsonArray a = new JsonArray();
                for (JsonObject l : layouts.values()) a.add("[" + gson.toJson(l) + "]\n");
                return withData(done(c, u, true), obj("LayoutList", a));
            }
            case "Action_GetPlaylist": {
                JsonArray a = new JsonArray();
                for (JsonObject p : playlists.values()) a.add(gson.toJson(p));
                return withData(done(c, u, true), obj("Playlist", a));
            }
            case "Action_Get_Current_Playing":
                return withData(done(c, u, true), playing());
            case "Action_Media_Files_Get":
                return withData(done(c, u, true), obj("MediaList", st.get("media").deepCopy()));
            case "Action_Storage_Get":
                return withData(done(c, u, true), obj("StorageList", st.get("storage").deepCopy()));
            case "Func_SYSTEM_TEMPERATURE_GET": {
                JsonObject d = new JsonObject();
                d.addProperty("Command", c);
                d.addProperty("UUID", u);
                d.add("Temperature", st.get("temperature").deepCopy());
                return withData(done(c, u, true), d);
            }
            case "Search_Request":
                return progress(q);

            // ---- two-step: acknowledgement now, result on Search_Request
            case "Action_NEXT_PREVIOUS_SET":
            case "Action_NEXT_PREVIOUS_INDEX_SET": {
                JsonObject o = out(q.get("Output"));
                if (o != null && q.has("Auto")) o.addProperty("PlaylistAuto", q.get("Auto").getAsBoolean());
                ok = o != null && (c.equals("Action_NEXT_PREVIOUS_SET")
                        ? showIndex(o, o.get("PlaylistIndex").getAsInt() + num(q.get("Next"), 0))
                        : q.has("Index") && showIndex(o, num(q.get("Index"), 0)));
                return twoStep(c, u, ok, obj("Datas", new JsonPrimitive(o == null ? "" : o.get("PlaylistIndex").getAsString())));
            }

            // ---- set commands: change the state, basic reply
            case "Action_PlayLayout":
                ok = arr(q, "Layout").size() > 0;
                for (JsonElement e : arr(q, "Layout")) {
                    JsonObject o = out(e.getAsJsonObject().get("Output"));
                    ok &= o != null && playLayout(o, str(e.getAsJsonObject(), "LayoutUUID"));
                }
                break;
            case "Action_SetPlaylist":
                ok = arr(q, "Playlist").size() > 0;
                for (JsonElement e : arr(q, "Playlist")) {
                    JsonObject p = e.getAsJsonObject(), o = out(p.get("Output"));
                    ok &= o != null && startPlaylist(o, str(p, "PlaylistUUID"), num(p.get("Index"), 0),
                            p.has("Auto") && p.get("Auto").getAsBoolean());
                }
                break;
            case "Action_Border_Mute": {
                JsonObject o = out(q.get("Output"));
                if (ok = o != null && q.has("BorderMute")) o.add("BorderMute", q.get("BorderMute"));
                break;
            }
            case "Func_VIDEO_MUTE_STATUS_SET":
                ok = setFrontPanel(q, "VideoMute");
                break;
            case "Func_AUDIO_MUTE_STATUS_SET":
                ok = setFrontPanel(q, "AudioMute");
                break;
            case "Func_OSD_STATUS_SET":
                ok = setFrontPanel(q, "isOSDEnable");
                break;
            case "Func_AUDIO_SOURCE_SET": {
                JsonObject o = out(q.get("Output"));
                int source = num(q.get("AudioSource"), 0);
                if (ok = o != null && source >= 1 && source <= 4) o.addProperty("AudioSource", source);
                break;
            }
            case "Func_REGION_ENABLE_SET": {
                JsonObject r = region(q.get("RegionID"));
                String en = str(q, "Enable");                 // "enable" or "disable"
                if (ok = r != null && (en.equals("enable") || en.equals("disable"))) r.addProperty("Region_Visible", en.equals("enable"));
                JsonObject d = obj("Command", new JsonPrimitive(c));
                d.addProperty("UUID", u);
                JsonArray a = new JsonArray();
                a.add(d);
                return withData(done(c, u, ok), a);
            }
            case "Func_SetRegionPositionSize_OSD": {
                JsonObject r = region(q.get("RegionID"));
                if (ok = r != null) {
                    for (String k : new String[]{"Region_X", "Region_Y", "Region_Width", "Region_Height"})
                        if (q.has(k)) r.addProperty(k, num(q.get(k), 0));
                    if (q.has("OSD_X")) r.addProperty("LabelToTextbox_X", num(q.get("OSD_X"), 0));
                    if (q.has("OSD_Y")) r.addProperty("LabelToTextbox_Y", num(q.get("OSD_Y"), 0));
                    int id = num(q.get("RegionID"), 0) - 1;
                    JsonObject osd = outs.get(id / 5).getAsJsonArray("OSDList").get(id % 5).getAsJsonObject();
                    osd.add("HStartPoint", r.get("LabelToTextbox_X"));
                    osd.add("VStartPoint", r.get("LabelToTextbox_Y"));
                }
                break;
            }
            case "Func_REGION_SOURCE_SWITCH": {
                JsonObject r = region(q.get("RegionID"));
                int s = num(q.get("Source"), 0);
                if (ok = r != null && s >= 1 && s <= 5) {
                    r.addProperty("Region_InputSource", s);
                    r.addProperty("Region_Input", s == 5 ? "File" : String.valueOf(s));
                    r.addProperty("SelectFileName", s == 5 ? str(st, "mediaName") : "");
                }
                break;
            }
            case "Func_REGION_BORDER_SET":
                ok = arr(q, "BorderConfig").size() > 0;
                for (JsonElement e : arr(q, "BorderConfig")) {
                    JsonObject b = e.getAsJsonObject(), r = region(b.get("RegionID"));
                    if (r == null) { ok = false; continue; }
                    if (b.has("BorderWidth")) r.addProperty("RegionBorderThickness", num(b.get("BorderWidth"), 0));
                    if (b.has("BorderColor")) r.addProperty("RegionBorderColor", str(b, "BorderColor"));
                }
                break;
            case "Action_Re_Region_Priority": {
                JsonObject o = out(q.get("Output"));
                JsonArray pr = arr(q, "Priority");
                if (ok = o != null && pr.size() > 0)
                    for (JsonElement e : o.getAsJsonObject("LayoutContent").getAsJsonArray("RegionInfo")) {
                        JsonObject r = e.getAsJsonObject();
                        int i = r.get("Region_Index").getAsInt() - 1;
                        if (i < pr.size()) r.addProperty("Region_Z", num(pr.get(i), 0));
                    }
                break;
            }
            case "Action_Media_Player_Play":
                ok = false;
                for (JsonElement e : st.getAsJsonArray("media"))
                    if (str(e.getAsJsonObject(), "MediaUUID").equals(str(q, "MediaUUID"))) {
                        st.add("mediaName", e.getAsJsonObject().get("MediaName"));
                        ok = true;
                    }
                if (ok)                                 // regions showing "File" show the played file
                    for (JsonObject o : outs)
                        for (JsonElement r : o.getAsJsonObject("LayoutContent").getAsJsonArray("RegionInfo"))
                            if (r.getAsJsonObject().get("Region_InputSource").getAsInt() == 5)
                                r.getAsJsonObject().add("SelectFileName", st.get("mediaName"));
                break;
            case "Action_DEVICE_NAME_SET": {
                String name = str(q, "DeviceName");
                if (ok = !name.isEmpty()) st.getAsJsonArray("devices").get(0).getAsJsonObject().addProperty("DeviceName", name);
                break;
            }
            case "Func_SetOutputResolution": {
                JsonObject o = out(q.get("OutputPort"));
                int vic = num(q.get("VideoCode"), 0);
                if (ok = o != null && VIC.containsKey(vic)) o.addProperty("VideoCode", vic);
                break;
            }
            case "Func_OUTPUT_HDCP_SET": {
                JsonObject o = out(q.get("Output"));
                int h = num(q.get("HDCP"), -1);
                if (ok = o != null && h >= 0 && h <= 2) o.addProperty("OutputHDCP", h);
                break;
            }
            case "Func_OUTPUT_COLOR_SPACE_SET": {
                JsonObject o = out(q.get("Output"));
                int cs = num(q.get("ColorSpace"), -1);
                if (ok = o != null && cs >= 0 && cs <= 3) o.addProperty("ColorSpace", cs);
                break;
            }
            default: {                                  // not a command the app's callers need
                JsonObject r = new JsonObject();
                r.addProperty("Command", c);
                r.addProperty("Status", "1");
                r.addProperty("UUID", u);
                return r;
            }
        }
        return done(c, u, ok);
    }

    /** Copies the request's boolean field into SystemInfo.FrontPanelStatus (one switch for the device). */
    private boolean setFrontPanel(JsonObject q, String field) {
        JsonElement v = q.get(field);
        if (v == null || !v.isJsonPrimitive() || !v.getAsJsonPrimitive().isBoolean()) return false;
        st.getAsJsonObject("frontPanel").addProperty(field, v.getAsBoolean());
        return true;
    }

    private JsonObject twoStep(String c, String u, boolean ok, JsonObject data) {
        data.addProperty("Command", c);
        data.addProperty("UUID", u);
        pending.put(u, withData(reply("Search_Request", u, ok ? "1" : "2", ok ? "success" : "invalid parameter"), data));
        JsonObject ack = new JsonObject();
        ack.addProperty("Command", c);
        ack.addProperty("Status", "0");
        ack.addProperty("UUID", u);
        return ack;
    }

    /** Answers a Search_Request (RequestGetCommandProgressModel: "UUID" is the two-step command's UUID). */
    private JsonObject progress(JsonObject q) {
        JsonObject r = pending.remove(str(q, "UUID"));
        return r != null ? r : reply("Search_Request", str(q, "UUID"), "2", "no command in progress with this UUID");
    }

    // ---------------------------------------------------------------- discovery

    private void listen() {
        byte[] buf = new byte[64];
        while (!udp.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                udp.receive(p);
            } catch (IOException e) {
                continue;                                // closed by stop(), or a transient error
            }
            if (Arrays.equals(Arrays.copyOfRange(p.getData(), p.getOffset(), p.getOffset() + p.getLength()), SEARCH)) {
                searches.incrementAndGet();
                InetAddress to = p.getAddress();
                pool.execute(() -> hello(to));
            }
        }
    }

    private void hello(InetAddress to) {
        JsonArray devices;
        synchronized (this) {
            devices = st.getAsJsonArray("devices").deepCopy();
        }
        String broadcast = UUID.randomUUID().toString();
        for (JsonElement e : devices) {
            JsonObject h = e.getAsJsonObject();
            h.addProperty("BroadcastUUID", broadcast);
            h.addProperty("DeviceIP", IP);
            h.addProperty("CommandServerPort", String.valueOf(COMMAND_PORT));
            HttpURLConnection con = null;
            try {
                con = (HttpURLConnection) new URL("http", to.getHostAddress(), HELLO_PORT, "/").openConnection();
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                con.setConnectTimeout(2000);
                con.setReadTimeout(2000);
                con.setRequestProperty("Content-Type", "application/json");
                con.setRequestProperty("Connection", "close"); // no kept-alive connection: a hello goes to the server listening now
                try (OutputStream os = con.getOutputStream()) {
                    os.write(gson.toJson(h).getBytes(StandardCharsets.UTF_8));
                }
                con.getResponseCode();                   // the app's answer does not matter
            } catch (IOException ex) {
                System.err.println("stand-in device: hello to " + to.getHostAddress() + ":" + HELLO_PORT + " failed: " + ex);
            } finally {
                if (con != null) con.disconnect();
            }
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A number or numeric string, else def. */
    private static int num(JsonElement e, int def) {
        try {
            return e == null || e.isJsonNull() ? def : (int) Double.parseDouble(e.getAsString().trim());
        } catch (RuntimeException ex) {
            return def;
        }
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }
}
