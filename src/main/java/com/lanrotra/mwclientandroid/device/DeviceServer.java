/*
 * Reads the phone's current Wi-Fi IPv4 address from WifiManager, logs it as dotted text and
 * returns the raw int.
 */
package com.lanrotra.mwclientandroid.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.orhanobut.logger.Logger;

public class DeviceServer {
    public int getConnectDeviceIP(Context context) {
        int ipAddress = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress();
        String ip = String.format("%d.%d.%d.%d",
                (ipAddress & 0xff), (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
        Logger.d("DeviceServer[ " + ipAddress + " , " + ip + " ]");
        return ipAddress;
    }
}
