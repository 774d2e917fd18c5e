package com.lanrotra.mwclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the launcher opens the device list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsDeviceList() throws Exception {
        Activity activity = AppRun.launch().get();
        assertEquals(DeviceActivity.class, activity.getClass());
        RecyclerView list = activity.findViewById(R.id.devicelist_recyclerView);
        assertNotNull(list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertNotNull(activity.findViewById(R.id.devicellist_refresh));
    }
}
