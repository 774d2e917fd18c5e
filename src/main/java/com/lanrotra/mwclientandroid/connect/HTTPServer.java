/*
 * Runs one process-wide HTTP listener on port 6666 that collects device hello messages. Every path
 * is routed to onRequest for OPTIONS, GET and POST, but only POST bodies are handled. Each body is
 * parsed as JSON into a ResponseDeviceHelloModel and turned into a DeviceModel kept in deviceList,
 * either replacing the entry with the same MAC or being appended. startServer and stopServer act
 * only when the server is absent or present respectively, and the device list survives a stop and
 * restart.
 */
package com.lanrotra.mwclientandroid.connect;

import com.lanrotra.mwclientandroid.model.DeviceModel;
import com.lanrotra.mwclientandroid.model.IPModel;
import com.lanrotra.mwclientandroid.model.docformat.response.device.ResponseDeviceHelloModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.async.http.server.AsyncHttpServer;
import com.koushikdutta.async.http.server.AsyncHttpServerRequest;
import com.koushikdutta.async.http.server.AsyncHttpServerResponse;
import com.koushikdutta.async.http.server.HttpServerRequestCallback;
import com.orhanobut.logger.Logger;

import java.util.LinkedList;

public class HTTPServer implements HttpServerRequestCallback {
    /**
     * Public and non-final, so it can be changed before startServer, which reads it when it starts
     * listening.
     */
    public static int PORT_LISTEN_DEFAULT = 6666;

    AsyncHttpServer server;

    private LinkedList<DeviceModel> deviceList;

    public LinkedList<DeviceModel> getDeviceList() {
        // Created on first use, so callers never receive null.
        if (deviceList == null)
            deviceList = new LinkedList<>();
        return deviceList;
    }

    //=================singleton
    private static HTTPServer mInstance;

    public static HTTPServer getInstance() {
        if (mInstance == null) {
            synchronized (HTTPServer.class) {
                if (mInstance == null) {
                    mInstance = new HTTPServer();
                }
            }
        }
        return mInstance;
    }

    //===============server function======listen and accept all post json
    public void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
            Logger.d("http server stop: ");
        }
    }

    public void startServer() {
        if (server == null) {
            server = new AsyncHttpServer();
            // The pattern [\d\D]* matches any string, so every path reaches onRequest; OPTIONS and
            // GET requests are then answered with 404 because only POST is handled.
            server.addAction("OPTIONS", "[\\d\\D]*", this);
            server.get("[\\d\\D]*", this);
            server.post("[\\d\\D]*", this);

            server.listen(PORT_LISTEN_DEFAULT);// listening the port/connections
            Logger.d("http server setup: ");
        }
    }


    /*
    * parse the json to ResponseDeviceHelloModel
    * */
    @Override
    public void onRequest(AsyncHttpServerRequest request, AsyncHttpServerResponse response) {
        try {
            if (request.getMethod().equalsIgnoreCase("post")) {
                // A body that is not a JSON object makes getAsJsonObject throw; the exception is
                // logged and the finally block answers with 500.
                String json = request.getBody().get().toString();

                JsonParser jp = new JsonParser();
                JsonObject jo = jp.parse(json).getAsJsonObject();

                if (jo.isJsonObject()) {
                    //parse the json
                    ResponseDeviceHelloModel model = new Gson().fromJson(jo.toString(), ResponseDeviceHelloModel.class);

                    // A hello without a device IP is acknowledged with 200 but not recorded.
                    if (model == null || model.getDeviceIP() == null) {
                        response.code(200);
                        response.send("success");
                        return;
                    }

                    if (model != null) {
                        Logger.d("hello: " + model.getBroadcast() + " " + model.getDeviceIP() + " " + model.getDeviceMAC() +
                                " " + model.getUuid());
                    }

                    DeviceModel deviceModel = new DeviceModel();
                    deviceModel.setNetworkModels(new IPModel());

                    deviceModel.getNetworkModels().setIpaddress(model.getDeviceIP());
                    deviceModel.getNetworkModels().setMac(model.getDeviceMAC());
                    deviceModel.setDeviceInfo(model.getDeviceName(), model.getDeviceModel(), model.getSerialNumber(), model.getDeviceVersion());

                    // A missing or empty name falls back to the MAC address.
                    if (deviceModel.getName() == null || deviceModel.getName().length() < 1) {
                        deviceModel.setName(deviceModel.getNetworkModels().getMac());
                    }

                    String mac = deviceModel.getNetworkModels().getMac();
                    int index = -1;
                    // Devices are matched by MAC. With entries for MACs m1 and m2, a hello from m2
                    // replaces entry 1. When the MAC is null the loop never runs, so such a device
                    // is always appended.
                    for (int i = 0; mac != null && i < getDeviceList().size(); i++) {
                        DeviceModel known = getDeviceList().get(i);
                        if (known.getNetworkModels() != null && mac.equals(known.getNetworkModels().getMac())) {
                            index = i;
                            break;
                        }
                    }
                    if (index >= 0) {
                        getDeviceList().set(index, deviceModel);
                    } else {
                        getDeviceList().add(deviceModel);
                    }

                    //response
                    response.code(200);
                    response.send("success");

                } else {
                    response.code(404);
                    response.send("error!!");
                }
            } else {
                response.code(404);
                response.send("error!");
            }

        } catch (Exception e) {
            Logger.e(e.getMessage());
        } finally {
            // isOpen skips the paths above that already sent a reply; otherwise, as after an
            // exception, the client gets 500.
            if (response.isOpen()) {
                response.code(500);
                response.send("error!");
            }
        }
    }
}
