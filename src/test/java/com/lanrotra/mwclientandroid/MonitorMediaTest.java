/*
 * Walks the media file search from the Monitor's region settings. Setting region A's source to
 * File enables its path field, and tapping that opens the search, which keeps sending
 * Action_Media_Files_Get while it shows. The test filters the USB list, switches to the micro SD
 * tab, picks a file and checks the Action_Media_Player_Play command, then goes back and checks
 * that the polling stops and the path shows the file. count and view read the device's record and
 * the activity's views.
 */
package com.lanrotra.mwclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Find a media file on the USB and micro SD tabs and play it in a region set to File. */
@RunWith(RobolectricTestRunner.class)
public class MonitorMediaTest extends AppTest<MainActivity> {
    private int count(String command) {
        // Counts every received command with this name, not only the latest, so repeated polling
        // can be seen.
        return (int) device.received().stream().filter(o -> o.get("Command").getAsString().equals(command)).count();
    }

    private View view(int id) {
        return controller.get().findViewById(id);
    }

    private List<String> shown(int list) {
        return AppRun.texts(view(list));
    }

    @Test
    public void findAndPlayAMediaFile() throws Exception {
        controller = AppRun.connect();
        ((BottomNavigationView) view(R.id.nav_view_bottom)).setSelectedItemId(R.id.monitor_nav);
        // The pause lets the Monitor page load the device state before the right button opens the
        // settings page.
        AppRun.idleFor(700);
        view(R.id.monitor_button_right).performClick();
        AppRun.idleFor(300);

        // Region A's source becomes File, which opens its file path to the file search.
        view(R.id.monitor_textview_input).performClick();
        AppRun.idleFor(100);
        ListView popup = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Row 4 is File, the fifth entry after sources 1 to 4, and it is sent as Source 5.
        popup.performItemClick(popup.getChildAt(4), 4, 4);
        AppRun.idleFor(200);
        assertEquals(5, device.lastReceived("Func_REGION_SOURCE_SWITCH").get("Source").getAsInt());
        TextView path = (TextView) view(R.id.monitor_file_path);
        // Before a file is chosen the path shows a dash, and it is enabled so it can be tapped.
        assertEquals("-", path.getText().toString());
        assertTrue(path.isEnabled());
        path.performClick();
        AppRun.idleFor(100);
        assertTrue(view(R.id.file_search_layout).isShown());

        // The file list is asked for about once a second while the search shows.
        device.clearReceived();
        // At least two requests within 5 s of the clear show the search asks repeatedly rather
        // than once.
        assertTrue(AppRun.idleUntil(() -> count("Action_Media_Files_Get") >= 2, 5000));
        assertEquals(List.of("Lobby_Loop.mp4", "Menu_Board.png", "Ambient_Music.mp3"), shown(R.id.usb_recyclerview));

        ((SearchView) view(R.id.searchView)).setQuery("PROMO", false);
        AppRun.idleFor(100);
        assertEquals(List.of(), shown(R.id.usb_recyclerview));
        TabLayout tabs = (TabLayout) view(R.id.file_search_tabs);
        // The PROMO query stays set when the micro SD tab opens, and Spring_Promo.mp4 still
        // matches it, so the filter ignores case.
        tabs.getTabAt(1).view.performClick();
        AppRun.idleFor(500);
        RecyclerView microSd = (RecyclerView) view(R.id.microsd_recyclerview);
        assertEquals(List.of("Spring_Promo.mp4"), AppRun.texts(microSd));
        // Tapping the only micro SD row plays it; the play command carries that file's UUID.
        microSd.getChildAt(0).performClick();
        AppRun.idleFor(200);
        JsonObject play = device.lastReceived("Action_Media_Player_Play");
        assertEquals("b7e1c0d2a3f44e5f9a8b7c6d5e4f3a04", play.get("MediaUUID").getAsString());
        assertEquals(0, play.get("MediaType").getAsInt());

        // Back on the settings page the polling stops, and after the next poll the path shows the file.
        AppRun.idleFor(700);
        // The 700 ms pause before going back leaves time for a poll while the search still shows.
        view(R.id.file_search_back).performClick();
        AppRun.idleFor(100);
        assertTrue(view(R.id.monitor_region_settings_layout).isShown());
        device.clearReceived();
        AppRun.idleFor(1500);
        assertNull(device.lastReceived("Action_Media_Files_Get"));
        // The path is read through the view found before the search opened, so the same field is
        // checked after the return.
        assertEquals("Spring_Promo.mp4", path.getText().toString());
    }
}
