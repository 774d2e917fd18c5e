/*
 * Checks MainActivity's bottom navigation after AppRun.connect: each item shows its screen, and
 * only Monitor and Preference make the app keep asking the device for Action_Get_Current_Playing.
 * polled clears the device's record first, so only a request sent after the call, within 3 s,
 * counts. The back test walks every tab before pressing back and expects DeviceActivity to be
 * started and this activity to finish.
 */
package com.lanrotra.mwclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bottom navigation with live polling on Monitor and Preference; back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest<MainActivity> {
    private boolean shown(int id) {
        // findViewById gives null while a screen's views are not created yet, so null counts as
        // not shown.
        return controller.get().findViewById(id) != null && controller.get().findViewById(id).isShown();
    }

    private boolean polled() {
        device.clearReceived();
        return AppRun.idleUntil(() -> device.lastReceived("Action_Get_Current_Playing") != null, 3000);
    }

    @Test
    public void tabsShowEachScreenAndPollOnlyOnMonitorAndPreference() throws Exception {
        controller = AppRun.connect();
        BottomNavigationView nav = controller.get().findViewById(R.id.nav_view_bottom);
        assertTrue(shown(R.id.layout_recyclerview_layout));
        // The third menu item starts hidden.
        assertTrue(!nav.getMenu().getItem(2).isVisible());

        nav.setSelectedItemId(R.id.monitor_nav);
        assertTrue(shown(R.id.moniter_viewpager));
        assertTrue(polled());

        nav.setSelectedItemId(R.id.library_nav);
        assertTrue(shown(R.id.layout_recyclerview_layout));
        // The pause lets any request already sent from Monitor arrive before the record is
        // cleared, so only requests made after leaving Monitor are seen in the next 1.5 s.
        AppRun.idleFor(500);
        device.clearReceived();
        AppRun.idleFor(1500);
        assertNull(device.lastReceived("Action_Get_Current_Playing"));

        nav.setSelectedItemId(R.id.preference_nav);
        assertTrue(shown(R.id.home_layout));
        assertTrue(polled());
    }

    @Test
    public void backReturnsToTheDeviceList() throws Exception {
        controller = AppRun.connect();
        BottomNavigationView nav = controller.get().findViewById(R.id.nav_view_bottom);
        nav.setSelectedItemId(R.id.monitor_nav);
        nav.setSelectedItemId(R.id.preference_nav);
        // Every tab is visited first, so back is pressed from Library after both polling tabs have
        // run.
        nav.setSelectedItemId(R.id.library_nav);
        controller.get().onBackPressed();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DeviceActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
