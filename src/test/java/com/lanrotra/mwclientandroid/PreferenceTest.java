/*
 * Robolectric tests of MainActivity's Preference tab, driven through the views as a user would.
 * Each test connects with AppRun.connect and switches the bottom navigation to the tab, then taps
 * cards, pens, pickers and back buttons. It checks three things: the texts the pages draw, the
 * JSON commands the device logged, and, for set commands, the device's state afterwards.
 * preference() or open() must run first in every test, because they set the inherited controller
 * field that text(), weight() and choose() read.
 */
package com.lanrotra.mwclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The Preference tab's pages and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceTest extends AppTest<MainActivity> {
    /** Connects and opens the Preference tab of the bottom navigation. */
    private MainActivity preference() throws Exception {
        // Stores the activity controller in the inherited field; text(), weight() and choose()
        // read controller.get(), so they only work after this line has run.
        controller = AppRun.connect();
        // Empties the device's request log, so later received() and lastReceived() checks see only
        // commands sent from opening the tab onward, such as Action_Storage_Get.
        device.clearReceived();
        MainActivity activity = controller.get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view_bottom)).setSelectedItemId(R.id.preference_nav);
        // Lets the main looper run the tab switch and the requests that opening the tab sends.
        AppRun.idleFor(300);
        return activity;
    }

    /** Opens Preference and taps one of its home page's cards. */
    private MainActivity open(int card) throws Exception {
        MainActivity activity = preference();
        // card is the view id of a home-page card, for example R.id.device_cardlist_item; the 100
        // ms idle lets the chosen page draw.
        activity.findViewById(card).performClick();
        AppRun.idleFor(100);
        return activity;
    }

    private String text(int id) {
        // Casts to TextView, so an id that is missing or is not a TextView fails the test with an
        // exception rather than with an assertion.
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private float weight(int id) {
        // Reads the layout weight the storage bar was given; the cast requires the view's parent
        // to be a LinearLayout.
        return ((LinearLayout.LayoutParams) controller.get().findViewById(id).getLayoutParams()).weight;
    }

    @Test
    public void openingAsksForStorageAndTheStoragePageShowsIt() throws Exception {
        MainActivity a = preference();
        // Opening the tab alone requests storage; the idle that follows lets the reply be stored
        // before the Storage page is opened.
        received("Action_Storage_Get");
        AppRun.idleFor(300);
        a.findViewById(R.id.storage_cardlist_item).performClick();
        assertTrue(a.findViewById(R.id.system_layout).isShown());
        assertEquals("Storage", text(R.id.settings_title_textview));
        // The stand-in's internal storage: 30 GB in all, 12 GB available.
        assertEquals("30.0 GB", text(R.id.system_total_gb));
        assertEquals("12.0 GB", text(R.id.system_available_gb));
        // The bar: used (18 of 30) on the left, available on the right.
        assertEquals(0.6f, weight(R.id.system_used_percent), 0.001f);
        assertEquals(0.4f, weight(R.id.system_available_percent), 0.001f);
    }

    @Test
    public void devicePageShowsNameVersionAndRefreshesTheTemperature() throws Exception {
        MainActivity a = open(R.id.device_cardlist_item);
        assertEquals("Device", text(R.id.settings_title_textview));
        // The page caps names at 14 characters ("MediaWall-Lobby" has 15).
        assertEquals("MediaWall-Lobb", text(R.id.name_content));
        assertEquals("3.2.1", text(R.id.version_content));
        // No temperature reply has arrived yet on the first draw, so the page shows 0.0; after a
        // reply it shows two decimals, as in 41.50.
        assertEquals("0.0˙C", text(R.id.temperature_content));
        a.findViewById(R.id.refresh_setting_device_button).performClick();
        received("Func_SYSTEM_TEMPERATURE_GET");
        // A press redraws at once from what the last reply stored, so the next press shows it.
        AppRun.idleFor(500);
        a.findViewById(R.id.refresh_setting_device_button).performClick();
        assertEquals("41.50˙C", text(R.id.temperature_content));
    }

    @Test
    public void renameSendsAtMostFourteenCharacters() throws Exception {
        MainActivity a = open(R.id.device_cardlist_item);
        a.findViewById(R.id.name_pen).performClick();
        AppRun.idleFor(100);
        // The pen opens an AlertDialog whose inputEditText starts with the name as the page shows
        // it, already capped.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.inputEditText);
        assertEquals("MediaWall-Lobb", edit.getText().toString());
        // An emoji weighs 4, so one that does not fit is dropped whole, not half.
        edit.setText("Lobby-East-W\uD83D\uDE00");
        // "Lobby-East-W" is 12 characters; adding the emoji's weight of 4 gives 16, over 14, so
        // the whole surrogate pair is removed.
        assertEquals("Lobby-East-W", edit.getText().toString());
        edit.setText("Lobby-East-Wall-2");
        // The 17-character name keeps only its first 14 characters: "Lobby-East-Wal".
        assertEquals("Lobby-East-Wal", edit.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleFor(100);
        // The capped text, not the typed one, is what goes out as DeviceName; the next line checks
        // that the device stored it as the first device's name.
        assertEquals("Lobby-East-Wal", received("Action_DEVICE_NAME_SET").get("DeviceName").getAsString());
        assertEquals("Lobby-East-Wal", device.state().getAsJsonArray("devices").get(0).getAsJsonObject().get("DeviceName").getAsString());
        assertTrue(a.findViewById(R.id.device_layout).isShown());
        assertEquals("Lobby-East-Wal", text(R.id.name_content));
    }

    @Test
    public void deviceListSearchesAndReconnectsToTheTappedDevice() throws Exception {
        MainActivity a = open(R.id.device_cardlist_item);
        // Reading the count before opening the list makes the +1 check count only the search the
        // Device List page sends.
        int searches = device.searches();
        a.findViewById(R.id.settings_setting_button).performClick();
        assertEquals("Device List", text(R.id.settings_title_textview));
        RecyclerView list = a.findViewById(R.id.devicelist_recyclerview_layout);
        // Waits up to 10 s for two rows, one for each device that answered the search.
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() == 2, 10000));
        assertEquals(searches + 1, device.searches());
        assertEquals(List.of("MediaWall-Lobby", "MediaWall-Hall"), AppRun.texts(list));

        // Clears the log so the two lastReceived checks below can only find requests sent after
        // the tap, that is, by the reconnect.
        device.clearReceived();
        // Taps the second row, MediaWall-Hall, which is not the device the test connected to.
        list.getChildAt(1).performClick();
        // The tapped device is checked while the list still shows, before the device page opens.
        assertTrue(AppRun.idleUntil(() -> list.getChildAt(1).findViewById(R.id.devicelist_check).isShown(), 15000));
        assertTrue(AppRun.idleUntil(() -> a.findViewById(R.id.device_layout).isShown(), 15000));
        assertNotNull(device.lastReceived("Action_GetLayouts"));
        assertNotNull(device.lastReceived("Action_GetPlaylist"));
        assertEquals("Device", text(R.id.settings_title_textview));
        // The name and the version 3.1.0 (not 3.2.1) show that the page now reads the tapped
        // device.
        assertEquals("MediaWall-Hall", text(R.id.name_content));
        assertEquals("3.1.0", text(R.id.version_content));
    }

    @Test
    public void networkPageShowsTheDeviceAddresses() throws Exception {
        MainActivity a = open(R.id.ip_cardlist_item);
        // Waits for the playing-state request that opening the page sends; the reply fills the
        // rows.
        received("Action_Get_Current_Playing");
        assertEquals("IP", text(R.id.settings_title_textview));
        // AppRun.texts lists the layout's texts in view order, so labels and values alternate.
        assertEquals(List.of("MAC", "02:00:5E:10:00:01", "Mode", "DHCP", "IP Address", "127.0.0.1",
                "Default Gateway", "127.0.0.1", "Mask", "255.0.0.0"), AppRun.texts(a.findViewById(R.id.network_layout)));
    }

    @Test
    public void portPageShowsFiveInputsAndTwoOutputs() throws Exception {
        MainActivity a = open(R.id.port_cardlist_item);
        received("Action_Get_Current_Playing");
        assertEquals("Port", text(R.id.settings_title_textview));
        // Each value reads resolution/FPS/HDCP/color space/status, in the same order as the Config
        // page's labels; Input 5, with no signal, shows None/None and Idle.
        assertEquals(List.of("Input 1", "1920x1080/60FPS/Disable/RGB/Working",
                "Input 2", "1920x1080/50FPS/Disable/RGB/Working",
                "Input 3", "3840x2160/60FPS/Disable/YCrCb 4:2:2/Working",
                "Input 4", "3840x2160/30FPS/Disable/YCrCb 4:4:4/Working",
                "Input 5", "None/None/Disable/RGB/Idle",
                "Output 1", "1920x1080/60FPS/1.4/RGB/Working",
                "Output 2", "3840x2160/60FPS/2.2/YCrCb 4:2:0/Working"), AppRun.texts(a.findViewById(R.id.port_layout)));
    }

    /** Opens an output setting's picker, keeps its first row or scrolls to the second, and saves. */
    private void choose(int button, boolean secondRow) {
        controller.get().findViewById(button).performClick();
        AppRun.idleFor(100);
        // The latest dialog is the picker dialog the click just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.dialog_number_picker);
        if (secondRow) {
            // One DPAD_DOWN press, down then up, moves the picker one row.
            picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
            // The wheel scrolls as frames are drawn; computeScroll is what each frame runs.
            assertTrue(AppRun.idleUntil(() -> {
                picker.computeScroll();
                // The rows are numbered from 1 here, so the second row has value 2; the wait fails
                // after 2 s if the scroll never settles there.
                return picker.getValue() == 2;
            }, 2000));
        }
        // The positive button saves whichever row the picker shows; with secondRow false, that is
        // the row the dialog opened on.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleFor(100);
    }

    @Test
    public void outputSettingsAreSetThroughThePickers() throws Exception {
        MainActivity a = open(R.id.port_cardlist_item);
        a.findViewById(R.id.output1_cardlist_item).performClick();
        assertEquals("Config", text(R.id.settings_title_textview));
        assertEquals(List.of("Resolution / FPS", "1920x1080/60FPS", "HDCP", "1.4", "Color Space", "RGB", "Status", "Working"),
                AppRun.texts(a.findViewById(R.id.output_channel_setting_layout)));

        choose(R.id.output1_rfps_space_btn, false);  // 1920x1080 at 50 Hz, VIC 31
        JsonObject resolution = received("Func_SetOutputResolution");
        // OutputPort is 1 because the output1 button was used; the first resolution row is VIC 31,
        // although the output was running at 60 FPS.
        assertEquals(1, resolution.get("OutputPort").getAsInt());
        assertEquals(31, resolution.get("VideoCode").getAsInt());
        choose(R.id.output1_hdcp_btn, false);        // Disable
        // The first HDCP row is sent as 0, which the page later shows as "Disable".
        assertEquals(0, received("Func_OUTPUT_HDCP_SET").get("HDCP").getAsInt());
        choose(R.id.output1_color_space_btn, true);  // YCrCb 4:2:0
        JsonObject color = received("Func_OUTPUT_COLOR_SPACE_SET");
        assertEquals(1, color.get("Output").getAsInt());
        // The second color-space row is sent as 3; the list below expects the page to show it as
        // YCrCb 4:2:0.
        assertEquals(3, color.get("ColorSpace").getAsInt());

        List<String> shown = List.of("Resolution / FPS", "1920x1080/50FPS", "HDCP", "Disable", "Color Space", "YCrCb 4:2:0", "Status", "Working");
        // A poll answered before the last set may redraw the old value once; the next one shows the new.
        assertTrue(AppRun.idleUntil(() -> shown.equals(AppRun.texts(a.findViewById(R.id.output_channel_setting_layout))), 3000));
        // outputs[0] is output 1; checking the state proves that the device applied all three
        // sets, not only that it received them.
        JsonObject output = device.state().getAsJsonArray("outputs").get(0).getAsJsonObject();
        assertEquals(31, output.get("VideoCode").getAsInt());
        assertEquals(0, output.get("OutputHDCP").getAsInt());
        assertEquals(3, output.get("ColorSpace").getAsInt());
    }

    @Test
    public void aboutShowsTheAppVersionAndTermsLoadsTheAsset() throws Exception {
        MainActivity a = open(R.id.about_cardlist_item);
        assertEquals("About", text(R.id.settings_title_textview));
        assertEquals("1.0", text(R.id.about_version));
        a.findViewById(R.id.about_terms).performClick();
        assertEquals("Terms", text(R.id.settings_title_textview));
        WebView web = a.findViewById(R.id.terms_web_view);
        assertTrue(web.isShown());
        // shadowOf(web) records the last URL the WebView was asked to load; Terms loads the
        // bundled asset tc.html.
        assertEquals("file:///android_asset/tc.html", shadowOf(web).getLastLoadedUrl());

        // Back, by key and then by the toolbar, leaves Terms for About, and About for home.
        for (Runnable back : List.<Runnable>of(a::onBackPressed, () -> a.findViewById(R.id.settings_back_button).performClick())) {
            // The first back leaves Terms: About is shown again and the WebView is hidden.
            back.run();
            assertEquals("About", text(R.id.settings_title_textview));
            assertFalse(web.isShown());
            assertTrue(a.findViewById(R.id.about_layout).isShown());
            // The second back leaves About for the home page, whose storage card is then visible.
            back.run();
            assertTrue(a.findViewById(R.id.storage_cardlist_item).isShown());
            // Reopening About and then Terms lets the next loop pass start from Terms again, this
            // time using the toolbar's back button.
            a.findViewById(R.id.about_cardlist_item).performClick();
            a.findViewById(R.id.about_terms).performClick();
        }
    }
}
