/*
 * Sends one fixed UDP datagram to port 7777, by default to the limited broadcast address, unless
 * the udpclient.address system property names another target. The socket opened in the constructor
 * is closed after every send, so each later runBroadcast opens a fresh one.
 */
package com.lanrotra.mwclientandroid.connect;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

public class UDPClient {
    private MulticastSocket ms;

    public UDPClient() {
        init();
    }

    private boolean init() {
        try {
            ms = new MulticastSocket();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    public void runBroadcast() {
        if (ms == null)
            if (!init())
                return;

        InetAddress ipAddr = null;
        try {
            // A TTL of 4 limits how many router hops the packet may cross.
            ms.setTimeToLive(4);
            String hexStr = "4d57030c09050e04";
            byte[] sendBuffer = hex2Byte(hexStr);

            ipAddr = InetAddress.getByName(System.getProperty("udpclient.address", "255.255.255.255"));

            DatagramPacket dp = new DatagramPacket(sendBuffer, sendBuffer.length, ipAddr, 7777);
            ms.send(dp);// MulticastSocket transmits the datagram without reservation

            Logger.d("send udp packet success");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ms.close();
            ms = null;
        }
    }

    private byte[] hex2Byte(String hex) {
        // Each pair of hex digits becomes one byte, so "0aff" gives 0x0a and 0xff (stored as -1).
        // A trailing odd digit is ignored.
        byte[] bts = new byte[hex.length() / 2];
        for (int i = 0; i < bts.length; i++) {
            bts[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bts;
    }
}
