package com.lanrotra.mwclientandroid;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

import standin.StandInDevice;

/**
 * Starts the stand-in device before each test, and ends the activity the test ran and the device
 * after it.
 */
public abstract class AppTest<A extends Activity> {
    protected StandInDevice device;
    protected ActivityController<A> controller;

    @Before
    public void startDevice() {
        device = StandInDevice.start();
    }

    /** The latest request of this command the device received, waited for up to 3 s. */
    protected JsonObject received(String command) {
        assertTrue(command + " not received", AppRun.idleUntil(() -> device.lastReceived(command) != null, 3000));
        return device.lastReceived(command);
    }

    @After
    public void endAppAndDevice() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        device.stop();
    }
}
