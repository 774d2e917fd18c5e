/*
 * Checks the Library screen after AppRun.connect: the layout tab and the playlist tab list the
 * device's tables, and each item carries a LayoutPreviewView. regions reads the preview's private
 * regionList by reflection, so region counts are checked without reading pixels. The draw check
 * instead records filled rectangles through a Canvas subclass to see the order in which regions
 * are painted.
 */
package com.lanrotra.mwclientandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanrotra.mwclientandroid.ui.other.LayoutPreviewView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The device's layouts and playlists, drawn as region previews. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest extends AppTest<MainActivity> {
    /** How many regions the preview was handed to draw. */
    static int regions(View preview) throws Exception {
        // Reflection is used because regionList has no accessor; renaming that field breaks every
        // preview check in this class and in the playlist test.
        Field field = LayoutPreviewView.class.getDeclaredField("regionList");
        field.setAccessible(true);
        return ((List<?>) field.get(preview)).size();
    }

    @Test
    public void layoutTabListsTheLayoutsWithTheirRegions() throws Exception {
        controller = AppRun.connect();
        RecyclerView list = controller.get().findViewById(R.id.layout_recyclerview_layout);
        List<String> names = new ArrayList<>();
        List<Integer> regionCounts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            names.add(((TextView) item.findViewById(R.id.listitem_name)).getText().toString());
            regionCounts.add(regions(item.findViewById(R.id.listitem_image)));
        }
        assertEquals(List.of("Single", "Side by Side", "Main and Two", "Quad with PIP"), names);
        // The counts follow the list order, from Single with 1 region to Quad with PIP with 5.
        assertEquals(List.of(1, 2, 3, 5), regionCounts);

        // "Quad with PIP": E, the narrowest region, has the highest Z and so is filled last.
        List<RectF> fills = new ArrayList<>();
        // Only drawRect is overridden, so fills drawn by other Canvas methods are not recorded,
        // and the style check skips stroked rectangles.
        list.getChildAt(3).findViewById(R.id.listitem_image).draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                if (paint.getStyle() == Paint.Style.FILL) fills.add(new RectF(left, top, right, bottom));
            }
        });
        assertEquals(5, fills.size());
        // The fifth fill, painted last, must be narrower than each of the first four; if the
        // preview painted E earlier this fails.
        for (RectF fill : fills.subList(0, 4)) assertTrue(fills.get(4).width() < fill.width());
    }

    @Test
    public void playlistTabListsThePlaylistsWithTheirLayouts() throws Exception {
        controller = AppRun.connect();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        // The playlist tab is the pager's second page; its list is laid out only once shown, so
        // the wait checks isShown as well as the two children.
        pager.setCurrentItem(1);
        RecyclerView list = controller.get().findViewById(R.id.playlist_recyclerview_layout);
        assertTrue(AppRun.idleUntil(() -> list.isShown() && list.getChildCount() == 2, 2000));
        List<String> names = new ArrayList<>();
        List<List<Integer>> previews = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            names.add(((TextView) item.findViewById(R.id.listitem_name)).getText().toString());
            RecyclerView inner = item.findViewById(R.id.recyclerview);
            List<Integer> regionCounts = new ArrayList<>();
            for (int j = 0; j < inner.getChildCount(); j++) {
                regionCounts.add(regions(inner.getChildAt(j).findViewById(R.id.previewItem)));
            }
            previews.add(regionCounts);
        }
        assertEquals(List.of("Daytime", "Evening"), names);
        // Each playlist's inner list holds one preview per layout: Daytime's layouts have 1, 2 and
        // 3 regions, Evening's 5 and 3.
        assertEquals(List.of(List.of(1, 2, 3), List.of(5, 3)), previews);
    }
}
