/*
 * Exercises the output pages of the Monitor after AppRun.connect and the Monitor tab. shows reads
 * a page as a list: the four text fields, then the names of the visible, filled region views.
 * await waits up to 3 s for that list and then asserts it, so a failure reports the whole page
 * state. Commands are read back from the device: received gives the latest of one name, and
 * sentTwoStep also checks the Search_Request that follows with the same UUID. openMonitor clears
 * the device record last, so each test sees only the commands its own actions caused.
 */
package com.lanrotra.mwclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The Monitor's output tabs, side drawer (layout, playlist), previous / next, the
 * playing list sheet, the four toggles and the audio source. Output 1 starts on "Daytime" at
 * "Side by Side" (index 1 of 3), output 2 on "Evening" at "Quad with PIP" (index 0 of 2).
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorOutputTest extends AppTest<MainActivity> {
    /**
     * UUIDs of the Evening playlist and the Main and Two layout in the device's tables, compared
     * with what the app sends.
     */
    private static final String EVENING = "8b2d4f6a1c3e4b5d9f7a6c5b4a3d2e02";
    private static final String MAIN_AND_TWO = "3f6a1c2e8b7d4e09a5c4b3a2918f7e03";

    /** Connects, opens the Monitor tab and waits until output 1's page shows the device state. */
    private void openMonitor() throws Exception {
        controller = AppRun.connect();
        ((BottomNavigationView) controller.get().findViewById(R.id.nav_view_bottom)).setSelectedItemId(R.id.monitor_nav);
        await(0, "Side by Side", "2 / 3", "Main and Two", "1", "A", "B");
        device.clearReceived();
    }

    private View page(int output) {
        ViewPager pager = controller.get().findViewById(R.id.moniter_viewpager);
        // Reads the page through the adapter's getItem for this output rather than through the
        // pager's child views.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(output).getView();
    }

    /** Layout name, position, next layout, audio source, then the names of the shown regions. */
    private List<String> shows(int output) {
        List<String> shown = new ArrayList<>();
        // The four fields in order: layout name, position such as 2 / 3, next layout and audio
        // source.
        for (int id : new int[]{R.id.playName, R.id.playNamePage, R.id.coutput, R.id.channel_text}) {
            shown.add(((TextView) page(output).findViewById(id)).getText().toString());
        }
        ViewGroup preview = page(output).findViewById(R.id.innerLayoutOne);
        for (int i = 0; i < preview.getChildCount(); i++) {
            TextView region = (TextView) preview.getChildAt(i);
            // Only visible views with a GradientDrawable background and a non-empty label count as
            // regions, so the preview's other children are left out.
            if (region.isShown() && region.getBackground() instanceof GradientDrawable && region.getText().length() > 0) {
                shown.add(region.getText().toString());
            }
        }
        return shown;
    }

    private void await(int output, String... expected) {
        // The wait's result is ignored; the assert after it reports the actual list when the
        // expected state never arrived.
        AppRun.idleUntil(() -> shows(output).equals(List.of(expected)), 3000);
        assertEquals(List.of(expected), shows(output));
    }

    /** A two-step command: the request, then its Search_Request carrying the same UUID. */
    private JsonObject sentTwoStep(String command) {
        JsonObject request = received(command);
        // Both UUIDs are compared as JSON elements, so type and value must match.
        assertEquals(request.get("UUID"), received("Search_Request").get("UUID"));
        return request;
    }

    private static View row(RecyclerView rows, String name) {
        // Waits up to 2 s for the text to appear, then finds its row; a missing row throws with
        // the texts that were shown.
        AppRun.idleUntil(() -> AppRun.texts(rows).contains(name), 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).contains(name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + AppRun.texts(rows));
    }

    private void pickFromDrawer(String list, String name) {
        controller.get().findViewById(R.id.monitor_button_left).performClick();
        DrawerLayout drawer = controller.get().findViewById(R.id.drawer_layout);
        // Robolectric draws nothing, so the drawer's slide is stepped here as each frame would.
        assertTrue(AppRun.idleUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        }, 2000));
        RecyclerView rows = controller.get().findViewById(R.id.sideNav_recyclerview);
        // The first tap opens the list, Layout or Playlist, and the second picks the item in it,
        // both found by their text.
        row(rows, list).performClick();
        row(rows, name).performClick();
    }

    /** The colour the toggle's state drawable shows. */
    private int colour(int id) {
        // getCurrent gives the drawable that the state list shows for the view's present state;
        // its fill colour is compared with colorBlue or colorGray.
        return ((GradientDrawable) page(0).findViewById(id).getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void outputTabsShowEachOutputsLayoutPlayStateAndPreview() throws Exception {
        openMonitor();
        TabLayout tabs = controller.get().findViewById(R.id.moniter_tabs);
        tabs.getTabAt(1).view.performClick();
        assertEquals(1, ((ViewPager) controller.get().findViewById(R.id.moniter_viewpager)).getCurrentItem());
        // Waits for a poll after the tab switch so output 2's page shows the device state.
        received("Action_Get_Current_Playing");
        // Output 2 shows Quad with PIP, first of two, with regions A to E and audio source 2.
        await(1, "Quad with PIP", "1 / 2", "Main and Two", "2", "A", "B", "C", "D", "E");

        tabs.getTabAt(0).view.performClick();
        assertEquals(0, ((ViewPager) controller.get().findViewById(R.id.moniter_viewpager)).getCurrentItem());
        await(0, "Side by Side", "2 / 3", "Main and Two", "1", "A", "B");
    }

    @Test
    public void drawerPlaysTheChosenLayoutOnTheOutput() throws Exception {
        openMonitor();
        pickFromDrawer("Layout", "Main and Two");
        // The request carries a Layout array, and its first entry names the layout and the output,
        // here as the string 1.
        JsonObject layout = received("Action_PlayLayout").getAsJsonArray("Layout").get(0).getAsJsonObject();
        assertEquals(MAIN_AND_TWO, layout.get("LayoutUUID").getAsString());
        assertEquals("1", layout.get("Output").getAsString());
        // Only the layout and its regions change; the position 2 / 3 and the next layout stay
        // those of the playlist.
        await(0, "Main and Two", "2 / 3", "Main and Two", "1", "A", "B", "C");
    }

    @Test
    public void drawerStartsTheChosenPlaylistOnTheOutput() throws Exception {
        openMonitor();
        pickFromDrawer("Playlist", "Evening");
        JsonObject playlist = received("Action_SetPlaylist").getAsJsonArray("Playlist").get(0).getAsJsonObject();
        assertEquals(EVENING, playlist.get("PlaylistUUID").getAsString());
        assertEquals(1, playlist.get("Output").getAsInt());
        // The playlist starts at index 0 with Auto on.
        assertEquals(0, playlist.get("Index").getAsInt());
        assertTrue(playlist.get("Auto").getAsBoolean());
        // The page then shows Evening's first layout, Quad with PIP, at 1 / 2.
        await(0, "Quad with PIP", "1 / 2", "Main and Two", "1", "A", "B", "C", "D", "E");
    }

    @Test
    public void nextAndPreviousStepThroughThePlaylist() throws Exception {
        openMonitor();
        page(0).findViewById(R.id.next).performClick();
        JsonObject next = sentTwoStep("Action_NEXT_PREVIOUS_SET");
        assertEquals(1, next.get("Output").getAsInt());
        // Next is 1 going forward and -1 going back, and Auto is sent as false.
        assertEquals(1, next.get("Next").getAsInt());
        assertFalse(next.get("Auto").getAsBoolean());
        // Output 1 steps from Side by Side to Main and Two, whose next layout is Single.
        await(0, "Main and Two", "0 / 3", "Single", "1", "A", "B", "C");

        device.clearReceived();
        page(0).findViewById(R.id.prev).performClick();
        // Previous returns the page to Side by Side at 2 / 3.
        assertEquals(-1, sentTwoStep("Action_NEXT_PREVIOUS_SET").get("Next").getAsInt());
        await(0, "Side by Side", "2 / 3", "Main and Two", "1", "A", "B");
    }

    @Test
    public void playingListJumpsToTheChosenLayout() throws Exception {
        openMonitor();
        page(0).findViewById(R.id.outputone_bottomsheet_open).performClick();
        AppRun.idleFor(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.recyclerview);
        // The sheet lists Daytime's three layouts in playlist order.
        assertEquals(List.of("Single", "Side by Side", "Main and Two"), AppRun.texts(rows));
        row(rows, "Single").performClick();
        JsonObject index = sentTwoStep("Action_NEXT_PREVIOUS_INDEX_SET");
        assertEquals(1, index.get("Output").getAsInt());
        // Picking Single sends its row position, index 0, on output 1.
        assertEquals(0, index.get("Index").getAsInt());
        assertFalse(index.get("Auto").getAsBoolean());
        // The sheet's next field already shows Side by Side, the layout after Single.
        assertEquals("Side by Side", ((TextView) sheet.findViewById(R.id.dialog_next)).getText().toString());
        await(0, "Single", "1 / 3", "Side by Side", "1", "A");
    }

    @Test
    public void togglesSendTheOppositeOfTheDeviceStateAndShowIt() throws Exception {
        openMonitor();
        int on = RuntimeEnvironment.getApplication().getColor(R.color.colorBlue);
        int off = RuntimeEnvironment.getApplication().getColor(R.color.colorGray);
        int[] toggles = {R.id.hide, R.id.mute, R.id.tag, R.id.border};
        for (int id : toggles) {
            // At the start only border shows on, in colorBlue, and each toggle is then tapped
            // once.
            assertEquals(id == R.id.border ? on : off, colour(id));
            page(0).findViewById(id).performClick();
        }
        // Every request carries true: hide, mute and tag were off, and BorderMute true turns the
        // border that was on off.
        assertTrue(received("Func_VIDEO_MUTE_STATUS_SET").get("VideoMute").getAsBoolean());
        assertTrue(received("Func_AUDIO_MUTE_STATUS_SET").get("AudioMute").getAsBoolean());
        assertTrue(received("Func_OSD_STATUS_SET").get("isOSDEnable").getAsBoolean());
        JsonObject border = received("Action_Border_Mute");
        assertEquals(1, border.get("Output").getAsInt());
        assertTrue(border.get("BorderMute").getAsBoolean());
        // After the next poll every toggle shows the device's new state.
        AppRun.idleUntil(() -> colour(R.id.border) == off && colour(R.id.hide) == on, 3000);
        for (int id : toggles) {
            assertEquals(id == R.id.border ? off : on, colour(id));
        }
    }

    @Test
    public void audioSourceIsPickedFromThePopupList() throws Exception {
        openMonitor();
        page(0).findViewById(R.id.channel_text).performClick();
        AppRun.idleFor(100);
        // The latest popup window shown in the application holds a ListView of audio sources 1 to
        // 4.
        ListView choices = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(List.of("1", "2", "3", "4"), AppRun.texts(choices));
        // Row 3 is source 4, sent as AudioSource 4 for output 1.
        choices.performItemClick(choices.getChildAt(3), 3, 3);
        JsonObject source = received("Func_AUDIO_SOURCE_SET");
        assertEquals(1, source.get("Output").getAsInt());
        assertEquals(4, source.get("AudioSource").getAsInt());
        // Clearing the record and then waiting for a fresh poll makes sure the source 4 the page
        // shows comes from the device state after the change.
        device.clearReceived();
        received("Action_Get_Current_Playing");
        await(0, "Side by Side", "2 / 3", "Main and Two", "4", "A", "B");
    }
}
