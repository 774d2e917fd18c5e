/*
 * Drives the device list screen from launch. The list fills from the device's search replies, a
 * tap loads that device's tables and starts MainActivity, a device that stops answering gets a
 * toast, and back asks before exiting. listedDevices is the shared setup: it launches through
 * AppRun and waits until both of the device's entries are counted and laid out, so later clicks on
 * child rows find real views. Results are read back from the activity's views, Robolectric
 * shadows, ShareData, HTTPServer and the commands the device recorded.
 */
package com.lanrotra.mwclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.commands.QueryResponsePackage;
import com.lanrotra.mwclientandroid.connect.HTTPServer;
import com.lanrotra.mwclientandroid.connect.UDPClient;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Search, connect (and a device that does not answer, or a reply that lacks a field), back asks to exit. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest extends AppTest<Activity> {
    /**
     * Waits on both the adapter count and the child count, because rows can be in the adapter
     * before they are laid out, and the tests' getChildAt calls need the laid-out views.
     */
    private RecyclerView listedDevices() throws Exception {
        controller = AppRun.launch();
        RecyclerView list = controller.get().findViewById(R.id.devicelist_recyclerView);
        assertTrue("devices listed", AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2
                && list.getChildCount() == 2, 10000));
        return list;
    }

    @Test
    public void searchListsEveryDevice() throws Exception {
        RecyclerView list = listedDevices();
        List<String> shown = AppRun.texts(list);
        assertTrue(shown.toString(), shown.contains("MediaWall-Lobby") && shown.contains("MediaWall-Hall"));

        // Refresh sends a second search, and the list still holds 2 entries afterwards, so
        // refreshing does not add the same devices again.
        controller.get().findViewById(R.id.devicellist_refresh).performClick();
        assertTrue(AppRun.idleUntil(() -> device.searches() == 2 && list.getAdapter().getItemCount() == 2, 10000));

        // Devices that answer a search the list was not cleared for stay listed once.
        new UDPClient().runBroadcast();
        assertTrue(AppRun.idleUntil(() -> device.searches() == 3, 10000));
        // The half-second pause lets late replies to the third search reach HTTPServer before its
        // device list is counted.
        AppRun.idleFor(500);
        assertEquals(2, HTTPServer.getInstance().getDeviceList().size());
    }

    @Test
    public void tappingADeviceLoadsItsTablesAndOpensTheMainScreen() throws Exception {
        RecyclerView list = listedDevices();
        list.getChildAt(0).performClick();
        Activity activity = controller.get();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, since a lambda can only
        // read effectively final locals.
        assertTrue(AppRun.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, 15000));
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The counts match the tables the device serves: four layouts, two playlists and two
        // outputs.
        assertEquals(4, ShareData.getLayoutModelMap().size());
        assertEquals(2, ShareData.getPlaylistModelMap().size());
        assertEquals(2, ShareData.getCurrentOutputData().getOutputInfoList().size());
        // The startup waited for the reply to its own output info request.
        assertNotNull(device.lastReceived("Action_Get_Current_Playing"));
    }

    @Test
    public void aReplyWithoutCommandStatusOrUuidIsDropped() {
        JsonObject noCommand = new JsonObject();
        noCommand.addProperty("Status", "1");
        JsonObject noStatus = new JsonObject();
        noStatus.addProperty("Command", "Action_GetLayouts");
        JsonObject noUuid = new JsonObject();
        noUuid.addProperty("Command", "Search_Request");
        noUuid.addProperty("Status", "1");
        // Each malformed reply goes straight to the handler with a Response built around it; the
        // test passes as long as none of the three throws.
        for (JsonObject reply : List.of(noCommand, noStatus, noUuid)) {
            new QueryResponsePackage().run("/device/subscribe", new JsonObject(), new Response<>(null, null, null, null, reply));
        }
    }

    @Test
    public void aDeviceThatDoesNotAnswerIsOffline() throws Exception {
        RecyclerView list = listedDevices();
        // Answering is turned off only after the list is shown, so the search itself succeeded and
        // only the tap meets silence.
        device.setAnswering(false);
        list.getChildAt(1).performClick();
        assertTrue(AppRun.idleUntil(() -> "Device Offline".equals(ShadowToast.getTextOfLatestToast()), 15000));
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        // No screen was started, and both devices stay listed after the failed connect.
        assertNull(started);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void backAsksToExitAndYesCloses() throws Exception {
        controller = AppRun.launch();
        controller.get().onBackPressed();
        // The dialog is taken from Robolectric's record of the latest one shown, which back just
        // opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Exit App?", shadowOf(dialog).getMessage().toString());
        // The positive button answers yes, and the activity must be finishing within 2 s.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.idleUntil(() -> controller.get().isFinishing(), 2000));
    }
}
