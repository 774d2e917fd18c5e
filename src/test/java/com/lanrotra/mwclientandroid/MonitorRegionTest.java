package com.lanrotra.mwclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.StandInDevice;

/** Jobs 16 to 21: output 1's region preview, region settings, source, border, outline and order. */
@RunWith(RobolectricTestRunner.class)
public class MonitorRegionTest {
    private StandInDevice device;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        device = StandInDevice.start();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        device.stop();
    }

    /** Connects, opens the Monitor tab, lets two polls pass and returns output 1's region preview. */
    private ViewGroup monitor() throws Exception {
        controller = AppRun.connect();
        ((BottomNavigationView) controller.get().findViewById(R.id.nav_view_bottom)).setSelectedItemId(R.id.monitor_nav);
        device.clearReceived();
        assertTrue(AppRun.idleUntil(() -> polls() >= 2, 5000));
        AppRun.idleFor(200);
        ViewPager pager = controller.get().findViewById(R.id.moniter_viewpager);
        return pager.getChildAt(0).findViewById(R.id.innerLayoutOne);
    }

    private int polls() {
        return (int) device.received().stream()
                .filter(o -> o.get("Command").getAsString().equals("Action_Get_Current_Playing")).count();
    }

    /** Lets the next poll's reply reach the screen. */
    private void nextPoll() {
        device.clearReceived();
        assertTrue(AppRun.idleUntil(() -> polls() >= 2, 5000));
        AppRun.idleFor(1000);
    }

    /** The preview's view of the region with this Region_Index (its label carries the same tag). */
    static TextView region(ViewGroup preview, int index) {
        for (int i = 1; i < preview.getChildCount(); i++) {
            View v = preview.getChildAt(i);
            if (String.valueOf(index).equals(v.getTag()) && v.getBackground() instanceof GradientDrawable) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no region " + index);
    }

    /** Dispatches one touch event to the view, with a finger at each (x, y) pair given. */
    static void touch(View v, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        AppRun.idleFor(50);
    }

    /** Taps the slider where the given progress lies. */
    private static void slide(SeekBar bar, int progress) {
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
    }

    /** Opens the region settings page with the Monitor's right button. */
    private View settings() throws Exception {
        monitor();
        controller.get().findViewById(R.id.monitor_button_right).performClick();
        AppRun.idleFor(100);
        View page = controller.get().findViewById(R.id.monitor_region_settings_layout);
        assertTrue(page.isShown());
        return page;
    }

    /** Picks a region from the floating menu, expanding it first. */
    private static void pick(View page, int index) {
        ViewGroup menu = page.findViewById(R.id.select_region_menu);
        if (!menu.getChildAt(0).isShown()) {
            menu.getChildAt(1).performClick();
        }
        menu.findViewById(index).performClick();
        AppRun.idleFor(100);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** The geometry fields of the latest Func_SetRegionPositionSize_OSD. */
    private String lastGeometry() {
        JsonObject o = device.lastReceived("Func_SetRegionPositionSize_OSD");
        return num(o, "RegionID") + ":" + num(o, "Region_X") + "," + num(o, "Region_Y") + ","
                + num(o, "Region_Width") + "," + num(o, "Region_Height");
    }

    /** Every Func_REGION_ENABLE_SET received, as "RegionID:Enable". */
    private List<String> enables() {
        List<String> sent = new ArrayList<>();
        for (JsonObject o : device.received()) {
            if (o.get("Command").getAsString().equals("Func_REGION_ENABLE_SET")) {
                sent.add(num(o, "RegionID") + ":" + o.get("Enable").getAsString());
            }
        }
        return sent;
    }

    @Test
    public void previewPinchTouchAndDragMoveRegions() throws Exception {
        ViewGroup preview = monitor();
        TextView a = region(preview, 1), b = region(preview, 2);
        int aw = a.getWidth();
        float bx = b.getX();

        // Region A (on top) is pinched to one and a half times its width.
        touch(a, MotionEvent.ACTION_DOWN, 100, 100);
        touch(a, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 300, 140);
        touch(a, MotionEvent.ACTION_MOVE, 100, 100, 300, 140);
        touch(a, MotionEvent.ACTION_MOVE, 50, 100, 350, 140);
        touch(a, MotionEvent.ACTION_UP, 50, 100);
        JsonObject sized = device.lastReceived("Func_SetRegionPositionSize_OSD");
        assertEquals(1, num(sized, "RegionID"));
        assertEquals(1440, num(sized, "Region_Width"), 15);
        assertEquals(540, num(sized, "Region_Height"), 2);

        // Touching region B brings it to the top; dragging it 50 px left moves it.
        touch(b, MotionEvent.ACTION_DOWN, 200, 100);
        JsonObject priority = device.lastReceived("Action_Re_Region_Priority");
        assertEquals(1, num(priority, "Output"));
        assertEquals("[4,5,3,2,1]", priority.get("Priority").toString());
        touch(b, MotionEvent.ACTION_MOVE, 150, 100);
        touch(b, MotionEvent.ACTION_UP, 150, 100);
        JsonObject moved = device.lastReceived("Func_SetRegionPositionSize_OSD");
        assertEquals(2, num(moved, "RegionID"));
        assertEquals(960 - 50 * 1080 / preview.getHeight(), num(moved, "Region_X"), 15);
        assertEquals(270, num(moved, "Region_Y"), 2);

        nextPoll();
        assertEquals(aw * 1.5, a.getWidth(), 2);
        assertEquals(bx - 50, b.getX(), 2);
        assertTrue(b.getElevation() > a.getElevation());
    }

    @Test
    public void regionSettingsPickTypeHideEnlargeAndClose() throws Exception {
        View page = settings();
        assertEquals("Region A", text(page, R.id.select_region_title));
        pick(page, 2);
        assertEquals("Region B", text(page, R.id.select_region_title));
        assertEquals("960", text(page, R.id.monitor_x_edit));

        EditText x = page.findViewById(R.id.monitor_x_edit);
        x.setText("400");
        x.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.idleFor(200);
        assertEquals("2:400,270,960,540", lastGeometry());

        page.findViewById(R.id.monitor_visibility_switch).performClick();
        AppRun.idleFor(500);
        assertEquals(List.of("2:disable"), enables());

        // Region A is enlarged to the whole output and back; hidden region B gets no enable.
        pick(page, 1);
        page.findViewById(R.id.monitor_enlarge_switch).performClick();
        AppRun.idleFor(300);
        assertEquals("1:0,0,1920,1080", lastGeometry());
        page.findViewById(R.id.monitor_enlarge_switch).performClick();
        AppRun.idleFor(300);
        assertEquals("1:0,270,960,540", lastGeometry());
        assertFalse(enables().toString(), enables().contains("2:enable"));

        page.findViewById(R.id.monitor_button_back).performClick();
        AppRun.idleFor(100);
        assertFalse(page.isShown());
        nextPoll();
        ViewGroup preview = controller.get().findViewById(R.id.innerLayoutOne);
        assertTrue(preview.isShown());
        assertEquals(View.INVISIBLE, region(preview, 2).getVisibility());
        assertEquals(region(preview, 1).getX() + 400 * preview.getHeight() / 1080f, region(preview, 2).getX(), 2);
    }

    @Test
    public void regionSourceIsPickedFromThePopup() throws Exception {
        View page = settings();
        page.findViewById(R.id.monitor_textview_input).performClick();
        AppRun.idleFor(100);
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(List.of("1", "2", "3", "4", "File"), AppRun.texts(list));
        list.performItemClick(list.getChildAt(2), 2, 2);
        AppRun.idleFor(200);
        JsonObject sent = device.lastReceived("Func_REGION_SOURCE_SWITCH");
        assertEquals(1, num(sent, "RegionID"));
        assertEquals(3, num(sent, "Source"));

        // After the next poll, the settings page opened again shows the device's source.
        page.findViewById(R.id.monitor_button_back).performClick();
        nextPoll();
        controller.get().findViewById(R.id.monitor_button_right).performClick();
        AppRun.idleFor(100);
        assertEquals("3", text(page, R.id.monitor_textview_input));
    }

    @Test
    public void borderSheetSendsColourAndThicknessLive() throws Exception {
        View page = settings();
        assertEquals("M", text(page, R.id.monitor_border_text));
        page.findViewById(R.id.border_layout).performClick();
        AppRun.idleFor(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.region_outline_red).performClick();
        AppRun.idleFor(200);
        JsonObject border = device.lastReceived("Func_REGION_BORDER_SET").getAsJsonArray("BorderConfig").get(0).getAsJsonObject();
        assertEquals("{\"RegionID\":1,\"BorderWidth\":20,\"BorderColor\":\"#FFff0000\"}", border.toString());
        slide(sheet.findViewById(R.id.region_outline_thick_slider), 3);
        border = device.lastReceived("Func_REGION_BORDER_SET").getAsJsonArray("BorderConfig").get(0).getAsJsonObject();
        assertEquals(30, num(border, "BorderWidth"));

        nextPoll();
        assertEquals("L", text(page, R.id.monitor_border_text));
    }

    @Test
    public void outlineDialogThicknessShowsOnTheSettingsPage() throws Exception {
        View page = settings();
        AppRun.idleFor(700);
        page.findViewById(R.id.monitor_outline_size_divisionStyle).performClick();
        AppRun.idleFor(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar thick = dialog.findViewById(R.id.region_outline_thick_slider);
        assertEquals(20, thick.getProgress());
        slide(thick, 35);
        // Leaving the dialog (back) stores the thickness, and the page shows it at once.
        dialog.onBackPressed();
        AppRun.idleFor(100);
        assertFalse(dialog.isShowing());
        assertEquals("35", text(page, R.id.monitor_outline_size_divisionStyle));
    }

    @Test
    public void dragInTheOrderListSendsThePriorities() throws Exception {
        View page = settings();
        page.findViewById(R.id.order_layout).performClick();
        AppRun.idleFor(300);
        RecyclerView list = controller.get().findViewById(R.id.order_recyclerview);
        assertTrue(list.isShown());
        assertEquals(2, list.getChildCount());

        // Long press on the top row (A), then drag it below B.
        View top = list.getChildAt(0);
        float x = top.getX() + top.getWidth() / 2f, y = top.getY() + top.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        AppRun.idleFor(800);
        touch(list, MotionEvent.ACTION_MOVE, x, y + top.getHeight() * 0.6f);
        touch(list, MotionEvent.ACTION_MOVE, x, y + top.getHeight() * 1.3f);
        touch(list, MotionEvent.ACTION_UP, x, y + top.getHeight() * 1.3f);
        JsonObject priority = device.lastReceived("Action_Re_Region_Priority");
        assertEquals(1, num(priority, "Output"));
        assertEquals("[4,5,3,2,1]", priority.get("Priority").toString());

        controller.get().findViewById(R.id.order_back).performClick();
        AppRun.idleFor(100);
        assertTrue(page.isShown());
        page.findViewById(R.id.monitor_button_back).performClick();
        nextPoll();
        ViewGroup preview = controller.get().findViewById(R.id.innerLayoutOne);
        assertTrue(region(preview, 2).getElevation() > region(preview, 1).getElevation());
    }
}
