/*
 * Sends HTTP GET and POST requests to a device's server in response to ChannelMappingRequest
 * events from the default EventBus. The context constructor registers this object and two
 * dispatchers on the bus and creates the QueryResponsePackage; onChannelCommandEvent then runs on
 * a bus worker thread, and connect picks GET or POST from the request's mode. GET results go back
 * onto the bus as ChannelMappingEvent objects, while POST responses go to the QueryResponsePackage
 * and set the status code. release undoes the registrations and should be called before the object
 * is dropped, because the bus keeps a reference to it until then.
 */
package com.lanrotra.mwclientandroid.connect;

import android.content.Context;
import android.util.Log;

import com.lanrotra.mwclientandroid.commands.ChannelMappingEvent;
import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.commands.CommandMappingDispatcher;
import com.lanrotra.mwclientandroid.commands.MappingDispatcher;
import com.lanrotra.mwclientandroid.commands.QueryResponsePackage;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

public class HTTPClient {
    private CommandMappingDispatcher commandMappingDispatcher;
    private MappingDispatcher mappingDispatcher;
    /**
     * Status of the most recent POST: -1 while it is pending, the HTTP status once a response
     * arrives, or 500 when none does. Overlapping POSTs overwrite each other's value.
     */
    private int code;
    private static final String TAG = HTTPClient.class.getSimpleName();
    private String IP;
    private String PORT;
    private final String header = "http://";
    private QueryResponsePackage queryResponsePackage;
    private Context context;

    /**
     * Sets only the default host and port: nothing is registered on the bus and no context is
     * kept.
     */
    public HTTPClient() {
        IP = "192.168.2.148";
        PORT = "4000";
    }

    public HTTPClient(Context context) {
        this.context = context;
        IP = "192.168.2.148";
        PORT = "4000";
        registerEventBus();
        initCommandMappingDispatcher();

        if (queryResponsePackage == null)
            queryResponsePackage = new QueryResponsePackage();
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getPORT() {
        return PORT;
    }

    public void setPORT(String PORT) {
        this.PORT = PORT;
    }

    public int getCode() {
        return code;
    }

    /**
     * The address in ShareData's current device model wins over the stored IP, so setIP only
     * matters while no device model with network data is shared.
     */
    public String getIP() {
        if (ShareData.getDeviceModel() != null && ShareData.getDeviceModel().getNetworkModels() != null) {
            return ShareData.getDeviceModel().getNetworkModels().getIpaddress();

        } else {
            return IP;
        }

    }

    private void connectGet(final String url, JsonObject params) {
        String fullUrl = header + getIP() + ":" + PORT + url;
        if (params == null) {
            Ion.with(context)
                    .load(fullUrl)
                    .setLogging(TAG, Log.DEBUG)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {

                            if (result != null) {
                                EventBus.getDefault().post(new ChannelMappingEvent(url, result));
                            } else {
                                Logger.e(e.getMessage());
                            }


                        }
                    });

        } else {
            Builders.Any.B builder = Ion.with(context)
                    .load(fullUrl);
            // Each parameter becomes a query pair. A primitive uses its plain string, so {"id":3}
            // adds id=3, while objects, arrays and JSON null are sent as their JSON text.
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
                builder.addQuery(entry.getKey(), entry.getValue().isJsonPrimitive()
                        ? entry.getValue().getAsString() : entry.getValue().toString());
            }
            builder
                    .setLogging(TAG, Log.DEBUG)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {

                            if (result != null) {
                                EventBus.getDefault().post(new ChannelMappingEvent(url, result));
                            } else {
                                Logger.e(e.getMessage());
                            }


                        }
                    });
        }
        Log.d(TAG, "call connectGet: " + url);
    }

    private void connectPost(final String url, final JsonObject json) {
        // A POST without a body is dropped and leaves code untouched.
        if (json == null)
            return;

        String fullUrl = header + getIP() + ":" + PORT + url;

        //reset code
        code = -1;

        // The request times out after 1000 ms and the callback runs later, so getCode read right
        // after this call still returns -1.
        Ion.with(context)
                .load("POST", fullUrl)
                .setTimeout(1000)
                .setJsonObjectBody(json)
                .asJsonObject()
                .withResponse()
                .setCallback(new FutureCallback<Response<JsonObject>>() {
                    @Override
                    public void onCompleted(Exception e, Response<JsonObject> response) {

                        // Any response, whatever its status, is passed to the QueryResponsePackage
                        // with the path and sent body. Only a missing response, as on timeout or
                        // connection failure, maps to 500.
                        if (response != null) {
                            if (queryResponsePackage != null)
                                queryResponsePackage.run(url, json, response);

                            if (response != null && response.getHeaders() != null)
                                code = response.getHeaders().code();
                        } else {
                            code = 500;
                        }
                    }
                });
    }

    private void connect(ChannelMappingRequest e) {
        if (e == null)
            return;

        // Any mode other than "get" or "post" is ignored.
        if (e.getConnectMode().equals(HTTPLink.PARAMS.GET))
            connectGet(e.getUrl(), e.getParams());
        else if (e.getConnectMode().equals(HTTPLink.PARAMS.POST)) {
            connectPost(e.getUrl(), e.getParams());
        }
    }

    public void release() {
        if (queryResponsePackage != null)
            queryResponsePackage = null;

        unregisterEventBus();
        releaseCommandMappingDispatcher();
        context = null;
    }

    private void initCommandMappingDispatcher() {
        if (commandMappingDispatcher == null) {
            commandMappingDispatcher = new CommandMappingDispatcher();
            commandMappingDispatcher.registerEventBus();
        }

        if (mappingDispatcher == null) {
            mappingDispatcher = new MappingDispatcher();
            mappingDispatcher.registerEventBus();
        }
    }

    private void releaseCommandMappingDispatcher() {
        if (commandMappingDispatcher != null) {
            commandMappingDispatcher.unregisterEventBus();
            commandMappingDispatcher = null;
        }

        if (mappingDispatcher != null) {
            mappingDispatcher.unregisterEventBus();
            mappingDispatcher = null;
        }
    }

    //============use event bus to call the actual http-get/post/...============
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onChannelCommandEvent(ChannelMappingRequest e) {
        // ASYNC delivery runs each request on a bus worker thread, so the posting thread never
        // waits on the network and several requests can be in flight at once.
        connect(e);
    }

    public void registerEventBus() {
        // EventBus rejects a second registration of the same subscriber, so this must not be
        // called again while still registered.
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
}
