/*
 * Covers region editing on output 1's Monitor page: the preview's touch gestures, and the region
 * settings page with its region menu, fields, switches, source popup, border sheet, outline dialog
 * and order list. The input helpers build events for the views (touch makes multi-finger
 * MotionEvents, and slide, pinch, type, source and pick build on it or on clicks), and sent, last
 * and lastGeometry read back what the device received. monitor and settings clear the record once
 * the screen has settled, and nextPoll waits until polls have been answered. Region geometry is in
 * output pixels, 1920 by 1080 on output 1, and preview pixels are scaled by 1080 over the preview
 * height.
 */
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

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

/** The region preview, region settings, source, border, outline and order. */
@RunWith(RobolectricTestRunner.class)
public class MonitorRegionTest extends AppTest<MainActivity> {
    /**
     * The command that carries a region's position and size.
     */
    private static final String GEOMETRY = "Func_SetRegionPositionSize_OSD";
    private <T extends View> T find(int id) {
        return controller.get().findViewById(id);
    }

    /** The received commands of this name, each as its fields' values joined by ",". */
    private List<String> sent(String command, String... fields) {
        List<String> sent = new ArrayList<>();
        for (JsonObject o : device.received()) {
            if (o.get("Command").getAsString().equals(command)) {
                List<String> values = new ArrayList<>();
                for (String f : fields) {
                    // toString gives the JSON text, so nested arrays and objects keep their shape;
                    // dropping the quotes turns "2" into 2 and a border config into the
                    // {RegionID:1,...} form the tests compare.
                    values.add(o.get(f).toString().replace("\"", ""));
                }
                sent.add(String.join(",", values));
            }
        }
        return sent;
    }

    /** The latest command of this name (as in sent), once the app's requests have arrived. */
    private String last(String command, String... fields) {
        // A fixed 500 ms wait, not a condition: if no such command arrives in that time this
        // returns null.
        AppRun.idleFor(500);
        List<String> sent = sent(command, fields);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    private String lastGeometry() {
        return last(GEOMETRY, "RegionID", "Region_X", "Region_Y", "Region_Width", "Region_Height");
    }

    /** Lets two polls pass, so their replies reach the screen. */
    private void nextPoll() {
        device.clearReceived();
        // Two requests after the clear, then one more second, give a reply time to reach the
        // views.
        assertTrue(AppRun.idleUntil(() -> sent("Action_Get_Current_Playing").size() >= 2, 5000));
        AppRun.idleFor(1000);
    }

    /** Connects, opens the Monitor tab and returns output 1's region preview. */
    private ViewGroup monitor() throws Exception {
        controller = AppRun.connect();
        ((BottomNavigationView) find(R.id.nav_view_bottom)).setSelectedItemId(R.id.monitor_nav);
        nextPoll();
        return find(R.id.innerLayoutOne);
    }

    /** Opens the region settings page with the Monitor's right button. */
    private View settings() throws Exception {
        monitor();
        find(R.id.monitor_button_right).performClick();
        AppRun.idleFor(100);
        View page = find(R.id.monitor_region_settings_layout);
        assertTrue(page.isShown());
        device.clearReceived();
        return page;
    }

    /** The preview's view of the region with this Region_Index (its label has the same tag). */
    private static TextView region(ViewGroup preview, int index) {
        // Starts at child 1, skipping the first child; the region is the child whose tag is the
        // index as a string and whose background is a GradientDrawable, which tells it apart from
        // its label with the same tag.
        for (int i = 1; i < preview.getChildCount(); i++) {
            View v = preview.getChildAt(i);
            if (String.valueOf(index).equals(v.getTag()) && v.getBackground() instanceof GradientDrawable) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no region " + index);
    }

    /** Dispatches one touch event to the view, with a finger at each (x, y) pair given; true if taken. */
    private static boolean touch(View v, int action, float... xy) {
        // xy holds x, y pairs, so n is the number of fingers, and an odd trailing value is
        // dropped.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0 to n-1 follow the pair order, so the same finger keeps its id across
            // the events of a gesture.
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and every optional field is zero apart from an x
        // and y precision of 1.
        MotionEvent e = MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        boolean taken = v.dispatchTouchEvent(e);
        // The event is recycled straight after dispatch, so a view must not keep a reference to
        // it.
        e.recycle();
        AppRun.idleFor(50);
        return taken;
    }

    /** Taps the slider where the given progress lies. */
    private static void slide(SeekBar bar, int progress) {
        // Maps progress to a pixel inside the padded track; with left padding 10, width 220, right
        // padding 10 and max 40, progress 3 lands at 10 + 200 * 3 / 40 = 25.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
    }

    /** Picks a region from the floating menu, expanding it first. */
    private static void pick(View page, int index) {
        ViewGroup menu = page.findViewById(R.id.select_region_menu);
        // When the menu's first child is hidden, the menu is collapsed, and tapping its second
        // child expands it; region buttons are then found by ids equal to their index.
        if (!menu.getChildAt(0).isShown()) {
            menu.getChildAt(1).performClick();
        }
        menu.findViewById(index).performClick();
        AppRun.idleFor(100);
    }

    private static void type(View page, int id, String text) {
        EditText edit = page.findViewById(id);
        edit.setText(text);
        // The Done editor action is what submits the typed value; setText alone leaves it unsent.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.idleFor(200);
    }

    /** Opens the source popup and taps the row at this position; returns the rows' texts. */
    private static List<String> source(View page, int position) {
        page.findViewById(R.id.monitor_textview_input).performClick();
        AppRun.idleFor(100);
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> rows = AppRun.texts(list);
        // performItemClick takes the row view, its position, and the position again as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
        AppRun.idleFor(200);
        return rows;
    }

    private static void click(View v) {
        v.performClick();
        AppRun.idleFor(300);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void previewPinchTouchAndDragMoveRegions() throws Exception {
        ViewGroup preview = monitor();
        TextView a = region(preview, 1), b = region(preview, 2);
        // scale turns preview pixels into output pixels, taking the output height as 1080.
        float bx = b.getX(), scale = 1080f / preview.getHeight();

        // Region B, right of the output's middle, is pinched to half (the floor, 600, wins), then
        // apart by one and a half, into the room on its right.
        pinch(b, 400, 200);
        // Field 3 of the geometry is Region_Width: halving the span would give 480, but the width
        // settles at 600, within 15.
        assertEquals(600, Integer.parseInt(lastGeometry().split(",")[3]), 15);
        // Going from span 200 to 300 is 1.5 times, so 600 becomes 900 and the height 540, within
        // 2.
        pinch(b, 200, 300);
        String[] sized = lastGeometry().split(",");
        assertEquals("2", sized[0]);
        assertEquals(900, Integer.parseInt(sized[3]), 15);
        assertEquals(540, Integer.parseInt(sized[4]), 2);

        // Touching region B brought it to the top; dragging it 50 px left moves it.
        assertEquals("1,[4,5,3,2,1]", last("Action_Re_Region_Priority", "Output", "Priority"));
        // A cancelled gesture leaves the region free to be dragged.
        touch(b, MotionEvent.ACTION_DOWN, 200, 100);
        // The cancel ends the first gesture without a move, and the next down must still be taken
        // by the view.
        touch(b, MotionEvent.ACTION_CANCEL, 200, 100);
        assertTrue(touch(b, MotionEvent.ACTION_DOWN, 200, 100));
        touch(b, MotionEvent.ACTION_MOVE, 150, 100);
        touch(b, MotionEvent.ACTION_UP, 150, 100);
        String[] moved = lastGeometry().split(",");
        assertEquals("2", moved[0]);
        // The 50 px drag to the left is 50 times scale in output pixels, so X is 960 minus that,
        // and Y stays 270.
        assertEquals(960 - 50 * scale, Integer.parseInt(moved[1]), 15);
        assertEquals(270, Integer.parseInt(moved[2]), 2);

        nextPoll();
        // After the poll the preview shows the device's geometry: the width is 900 over scale, X
        // is 50 px left of the start, and B is raised above A.
        assertEquals(Integer.parseInt(sized[3]) / scale, b.getWidth(), 2);
        assertEquals(bx - 50, b.getX(), 2);
        assertTrue(b.getElevation() > a.getElevation());
    }

    /** Pinches v with two fingers whose horizontal span goes from one width to the other. */
    private static void pinch(View v, float from, float to) {
        touch(v, MotionEvent.ACTION_DOWN, 100, 100);
        // The second finger comes down as ACTION_POINTER_DOWN with pointer index 1 in the index
        // bits.
        touch(v, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 100 + from, 140);
        touch(v, MotionEvent.ACTION_MOVE, 100, 100, 100 + from, 140);
        // The first move sets the starting span, from, and this one changes it to the given width.
        touch(v, MotionEvent.ACTION_MOVE, 100, 100, 100 + to, 140);
        // The up event carries only the first finger.
        touch(v, MotionEvent.ACTION_UP, 100, 100);
    }

    @Test
    public void regionSettingsPickTypeHideEnlargeAndClose() throws Exception {
        View page = settings();
        // Region A is selected when the page opens.
        assertEquals("Region A", text(page, R.id.select_region_title));
        pick(page, 2);
        assertEquals("Region B", text(page, R.id.select_region_title));
        assertEquals("960", text(page, R.id.monitor_x_edit));
        type(page, R.id.monitor_x_edit, "400");
        // Typing 400 in X sends region 2's geometry with the new X and its Y and size unchanged.
        assertEquals("2,400,270,960,540", lastGeometry());
        // The visibility switch hides region B.
        click(page.findViewById(R.id.monitor_visibility_switch));

        // Region A is enlarged to the whole output and back; hidden region B gets no enable.
        pick(page, 1);
        page.findViewById(R.id.monitor_enlarge_switch).performClick();
        // Enlarge sends the whole output, 0,0,1920,1080, and turning it off restores A's earlier
        // geometry.
        assertEquals("1,0,0,1920,1080", lastGeometry());
        page.findViewById(R.id.monitor_enlarge_switch).performClick();
        assertEquals("1,0,270,960,540", lastGeometry());
        AppRun.idleFor(300);
        List<String> enables = sent("Func_REGION_ENABLE_SET", "RegionID", "Enable");
        // The first enable command disables hidden B, and no later one enables it again while A is
        // enlarged and restored.
        assertEquals("2,disable", enables.get(0));
        assertFalse(enables.toString(), enables.contains("2,enable"));

        page.findViewById(R.id.monitor_button_back).performClick();
        nextPoll();
        ViewGroup preview = find(R.id.innerLayoutOne);
        assertTrue(preview.isShown());
        assertEquals(View.INVISIBLE, region(preview, 2).getVisibility());
        // A sits at output X 0, so B's preview X is A's plus 400 output pixels scaled to preview
        // pixels.
        assertEquals(region(preview, 1).getX() + 400 * preview.getHeight() / 1080f, region(preview, 2).getX(), 2);
    }

    @Test
    public void regionSourceIsPickedFromThePopup() throws Exception {
        View page = settings();
        // Row 2 is source 3, sent as Source 3 for region 1.
        assertEquals(List.of("1", "2", "3", "4", "File"), source(page, 2));
        assertEquals("1,3", last("Func_REGION_SOURCE_SWITCH", "RegionID", "Source"));

        // After the next poll, the settings page opened again shows the device's source.
        page.findViewById(R.id.monitor_button_back).performClick();
        nextPoll();
        find(R.id.monitor_button_right).performClick();
        AppRun.idleFor(100);
        // The page found before going back is read again and now shows source 3 from the device.
        assertEquals("3", text(page, R.id.monitor_textview_input));
    }

    @Test
    public void borderSheetSendsColourAndThicknessLive() throws Exception {
        View page = settings();
        // The border thickness shows as a letter: M at width 20 here, and L after the slider sets
        // 30.
        assertEquals("M", text(page, R.id.monitor_border_text));
        page.findViewById(R.id.border_layout).performClick();
        AppRun.idleFor(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // A preset sends a command per slider it moves; the requests may arrive in any order.
        click(sheet.findViewById(R.id.region_outline_red));
        assertTrue(sent("Func_REGION_BORDER_SET", "BorderConfig").contains("[{RegionID:1,BorderWidth:20,BorderColor:#FFff0000}]"));
        // Progress 3 is sent as BorderWidth 30, and the red colour is kept.
        slide(sheet.findViewById(R.id.region_outline_thick_slider), 3);
        assertEquals("[{RegionID:1,BorderWidth:30,BorderColor:#FFff0000}]", last("Func_REGION_BORDER_SET", "BorderConfig"));

        nextPoll();
        assertEquals("L", text(page, R.id.monitor_border_text));
    }

    @Test
    public void outlineDialogThicknessShowsOnTheSettingsPage() throws Exception {
        View page = settings();
        // The pause lets a poll arrive before the dialog opens, and its slider then starts at 20.
        AppRun.idleFor(700);
        page.findViewById(R.id.monitor_outline_size_divisionStyle).performClick();
        AppRun.idleFor(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar thick = dialog.findViewById(R.id.region_outline_thick_slider);
        assertEquals(20, thick.getProgress());
        // Progress 35 is set by tapping at its position on the track.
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
        RecyclerView list = find(R.id.order_recyclerview);
        assertTrue(list.isShown());
        // Output 1 shows two regions, so the order list has two rows.
        assertEquals(2, list.getChildCount());

        // Long press on the top row (A), then drag it below B.
        View top = list.getChildAt(0);
        float x = top.getX() + top.getWidth() / 2f, y = top.getY() + top.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // The 800 ms hold after the down lets the long press start the drag.
        AppRun.idleFor(800);
        // Two moves, to 0.6 and then 1.3 row heights down, carry A past the middle of B's row.
        touch(list, MotionEvent.ACTION_MOVE, x, y + top.getHeight() * 0.6f);
        touch(list, MotionEvent.ACTION_MOVE, x, y + top.getHeight() * 1.3f);
        touch(list, MotionEvent.ACTION_UP, x, y + top.getHeight() * 1.3f);
        // The priority list sent is the same one the preview test sends when B is touched to the
        // top.
        assertEquals("1,[4,5,3,2,1]", last("Action_Re_Region_Priority", "Output", "Priority"));

        find(R.id.order_back).performClick();
        AppRun.idleFor(100);
        assertTrue(page.isShown());
        page.findViewById(R.id.monitor_button_back).performClick();
        nextPoll();
        ViewGroup preview = find(R.id.innerLayoutOne);
        // After the poll B sits above A in the preview.
        assertTrue(region(preview, 2).getElevation() > region(preview, 1).getElevation());
    }

    @Test
    public void enlargeAndVisibilitySwitchesGuardEachOther() throws Exception {
        View page = settings();
        CompoundButton visible = page.findViewById(R.id.monitor_visibility_switch);
        CompoundButton enlarge = page.findViewById(R.id.monitor_enlarge_switch);

        // A hidden region cannot be enlarged, and an enlarged one cannot be hidden.
        click(visible);
        click(enlarge);
        // With A hidden, the enlarge switch stays off.
        assertFalse(enlarge.isChecked());
        click(visible);
        click(enlarge);
        click(visible);
        // Showing A again, enlarging it and then trying to hide it leaves visibility on.
        assertTrue(visible.isChecked());
        // Enlarging region B first puts the enlarged region A back.
        pick(page, 2);
        // Enlarging B sends A back to width 960 and B to 1920.
        click(enlarge);
        AppRun.idleFor(300);
        List<String> widths = sent(GEOMETRY, "RegionID", "Region_Width");
        // Sorted because the geometry requests may arrive in any order; as strings, 1,1920 sorts
        // before 1,960.
        widths.sort(null);
        assertEquals(List.of("1,1920", "1,960", "2,1920"), widths);
        List<String> enables = sent("Func_REGION_ENABLE_SET", "RegionID", "Enable");
        enables.removeIf(e -> !e.startsWith("1,"));
        // Region 1 gets exactly these three enable commands, in this order.
        assertEquals(List.of("1,disable", "1,enable", "1,disable"), enables);
    }

    @Test
    public void output2AddressesItsRegionsAs6To10() throws Exception {
        monitor();
        ((TabLayout) find(R.id.moniter_tabs)).getTabAt(1).view.performClick();
        AppRun.idleFor(500);
        // Output 2's preview is taken through the pager's second child view; its index 3 is region
        // C.
        TextView c = region(((ViewPager) find(R.id.moniter_viewpager)).getChildAt(1).findViewById(R.id.innerLayoutOne), 3);
        touch(c, MotionEvent.ACTION_DOWN, 100, 100);
        touch(c, MotionEvent.ACTION_UP, 100, 100);
        // Touching C sends output 2's priorities, and its geometry goes to RegionID 8: on output
        // 2, the index plus 5.
        assertEquals("2,[3,2,5,1,4]", last("Action_Re_Region_Priority", "Output", "Priority"));
        assertEquals("8", last(GEOMETRY, "RegionID"));

        // The pause lets polls bring output 2's state before the settings page opens.
        AppRun.idleFor(1200);
        find(R.id.monitor_button_right).performClick();
        View page = find(R.id.monitor_region_settings_layout);
        // Region E is index 5, so its commands carry RegionID 10, and its source shows File.
        pick(page, 5);
        assertEquals("File", text(page, R.id.monitor_textview_input));
        type(page, R.id.monitor_x_edit, "100");
        assertEquals("10,100,360,640,360", lastGeometry());
        source(page, 0);
        // Row 0 is source 1, sent for RegionID 10.
        assertEquals("10,1", last("Func_REGION_SOURCE_SWITCH", "RegionID", "Source"));
        page.findViewById(R.id.border_layout).performClick();
        AppRun.idleFor(300);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.region_outline_blue));
        // The blue preset's border command also addresses region 10 with width 20.
        assertTrue(sent("Func_REGION_BORDER_SET", "BorderConfig").contains("[{RegionID:10,BorderWidth:20,BorderColor:#FF0000ff}]"));
    }
}
