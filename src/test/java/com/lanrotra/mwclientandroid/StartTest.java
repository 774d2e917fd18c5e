package com.lanrotra.mwclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher opens the device list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsDeviceList() throws Exception {
        ActivityController<Activity> controller = AppRun.launch();
        Activity activity = controller.get();
        assertEquals(DeviceActivity.class, activity.getClass());
        RecyclerView list = activity.findViewById(R.id.devicelist_recyclerView);
        assertNotNull(list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertNotNull(activity.findViewById(R.id.devicellist_refresh));
        // Ends the activity, so its HTTP client leaves the shared EventBus before the next test.
        controller.pause().stop().destroy();
    }
}
