package com.lanrotra.mwclientandroid;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInDevice;

/**
 * The app's start here (README): starts the stand-in device, runs the launcher activity in
 * Robolectric, keeps its main looper turning a few seconds and prints the texts the screen shows.
 * Not one of the tests (its name keeps it out of the default test run); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInDevice device = StandInDevice.start();
        try {
            Activity activity = AppRun.launch().get();
            AppRun.idleFor(Long.getLong("start.seconds", 5) * 1000);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            for (String text : AppRun.texts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        } finally {
            device.stop();
        }
    }
}
