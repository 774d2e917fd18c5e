/*
 * Lets the user edit one output's regions on the monitor screen. UIManager holds the output ID and
 * the output resolution (1920×1080 until the setters change it), and its inner UIViews binds the
 * layout's controls. UIViews builds five region boxes and their labels from ShareData's current
 * output data. Touching a region raises it to the top of the stacking order and sends the new
 * priority list. Dragging moves the region with its label at a fixed offset, and a pinch resizes
 * it inside the background box. Lifting the finger sends the region's position and size, and a
 * second later a refresh event is posted. oneTimeCreateRegions must run before updateExistRegions
 * or any touch handling, since those read the lists and background view it fills.
 */
package com.lanrotra.mwclientandroid.ui.monitor.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.OSDList;
import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputInfo;
import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionJson;
import com.lanrotra.mwclientandroid.model.post.OutputPost;
import com.lanrotra.mwclientandroid.ui.monitor.extend.fragment.OutputFragmentOne;
import com.lanrotra.mwclientandroid.ui.monitor.extend.pages.SeekBarPage;
import com.lanrotra.mwclientandroid.ui.monitor.util.ViewUtil;
import com.lanrotra.mwclientandroid.ui.other.BarView;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.lanrotra.mwclientandroid.util.Constant;
import com.lanrotra.mwclientandroid.util.DataTranslateUtil;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class UIManager {
    /**
     * Output height in output units. prepareRegion passes it to the pixel-to-output conversion,
     * and scale uses it for the minimum-height floor.
     */
    private int maxHeight;
    /**
     * Output width in output units, used the same way as maxHeight for the X axis.
     */
    private int maxWidth;
    private final TouchConfig touchConfig;
    private final UICallback uiCallback;
    private UIViews uiViews;
    Context context;
    private int outputID;
    /**
     * Holds the fragment weakly, while uiCallback holds the same fragment strongly. release clears
     * this reference.
     */
    WeakReference<OutputFragmentOne> weakReference;
    private boolean isUpdateDialogFragment = true;

    /**
     * UIViews is built at once and calls methods on some looked-up views, so the passed view must
     * already contain the layout ids that UIViews reads.
     */
    public UIManager(Context context, OutputFragmentOne cb, View view) {
        this.context = context;
        if (weakReference == null)
            weakReference = new WeakReference<OutputFragmentOne>(cb);
        maxHeight = 1080;
        maxWidth = 1920;
        uiCallback = cb;
        this.touchConfig = new TouchConfig();
        uiViews = new UIViews(view);
    }

    public void setOutputID(int outputID) {
        this.outputID = outputID;
    }

    private boolean checkFragmentLife() {
        final OutputFragmentOne fragment = weakReference.get();
        return fragment != null && !fragment.isDetached() && !fragment.isRemoving();
    }

    public boolean isUpdateDialogFragment() {
        return isUpdateDialogFragment;
    }

    public void setUpdateDialogFragment(boolean updateDialogFragment) {
        isUpdateDialogFragment = updateDialogFragment;
    }

    /**
     * The weak reference is cleared and nulled only while it still points to a fragment. uiViews
     * is released and set to null, so getUiViews returns null afterwards.
     */
    public void release() {
        if (weakReference.get() != null) {
            weakReference.clear();
            weakReference = null;
        }
        uiViews.release();
        uiViews = null;
    }

    /**
     * Set this before any drag ends, because prepareRegion and scale read it then.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Holds touch start and end times supplied by the caller. calculateTime returns end minus
     * start in the caller's units, so start 1000 and end 1350 give 350.
     */
    public class TouchConfig {
        private long timeStart = 0;
        private long timeEnd = 0;
        private final long time = 0;

        public long getTimeStart() {
            return timeStart;
        }

        public void setTimeStart(long timeStart) {
            this.timeStart = timeStart;
        }

        public long getTimeEnd() {
            return timeEnd;
        }

        public void setTimeEnd(long timeEnd) {
            this.timeEnd = timeEnd;
        }

        public long calculateTime() {
            return (timeEnd - timeStart);
        }

        public long getTime() {
            return time;
        }

    }

    public TouchConfig getTouchConfig() {
        return touchConfig;
    }

    public UIViews getUiViews() {
        return uiViews;
    }

    /**
     * Owns the bound layout views, the region and label TextViews and the gesture state. The
     * region list and the label list are both addressed by region index minus one.
     */
    public class UIViews {

        private final TextView total_playtime_text, playName, nextPlayName, playNamePage;
        private final ImageView clock_image;
        private final BarView controlVideoHide, controlAudioMute, controlTag;
        private final BarView controlBorder;
        private final LinearLayout controlLayout;
        private final ImageView controlPrev, controlNext;
        private final ImageButton imageButton;
        private final ConstraintLayout innerLayout;
        private final LinearLayout linearLayout1, linearLayout2;

        private SeekBarPage seekBarPage;
        private TextView backgroundView, backgroundLabelView;
        /**
         * Created in resetRegionListListener. It schedules the delayed flag reset, and each
         * touch-down cancels whatever it holds.
         */
        private Handler mHandler;
        /**
         * True while a pinch is running. It is set by ScaleListener.onScaleBegin and cleared on
         * touch release or after the delayed reset.
         */
        private boolean pinchToZoom;
        /**
         * Shared by every region's touch listener, so only one region can be dragged at a time.
         */
        private boolean isPressed;
        private ScaleGestureDetector mScaleGestureDetector;
        private ScaleListener scaleListener;
        /**
         * One box per region slot, in region-index order after oneTimeCreateRegions.
         */
        private LinkedList<TextView> regionView;
        private LinkedList<TextView> labelView;
        private Layout layout;

        /**
         * Passed to ViewUtil.createTextView and then incremented, so views created in sequence
         * receive 0, 1, 2 and so on.
         */
        private int viewId = 0;
        private final float mScaleFactor = .1f;

        /**
         * The bottom control bar is made visible and raised within its parent at binding time. The
         * seek bar page binds against the same root view.
         */
        public UIViews(View view) {
            total_playtime_text = view.findViewById(R.id.total_playtime_text);
            clock_image = view.findViewById(R.id.clock_image);
            playName = view.findViewById(R.id.playName);
            playNamePage = view.findViewById(R.id.playNamePage);
            nextPlayName = view.findViewById(R.id.coutput);
            controlLayout = view.findViewById(R.id.bottom_layout);
            controlLayout.setVisibility(View.VISIBLE);
            controlLayout.bringToFront();
            controlVideoHide = view.findViewById(R.id.hide);
            controlAudioMute = view.findViewById(R.id.mute);
            controlTag = view.findViewById(R.id.tag);
            controlBorder = view.findViewById(R.id.border);
            controlPrev = view.findViewById(R.id.prev);
            controlNext = view.findViewById(R.id.next);
            imageButton = view.findViewById(R.id.outputone_bottomsheet_open);
            innerLayout = view.findViewById(R.id.innerLayoutOne);
            linearLayout1 = view.findViewById(R.id.playstatus_one_layout);
            linearLayout2 = view.findViewById(R.id.preset_one_list);

            seekBarPage = new SeekBarPage(view);
        }

        /**
         * One listener serves every control, so it must tell them apart by the clicked view.
         */
        public void setupClickListener(View.OnClickListener onClickListener) {
            clock_image.setOnClickListener(onClickListener);
            controlVideoHide.setOnClickListener(onClickListener);
            controlAudioMute.setOnClickListener(onClickListener);
            controlTag.setOnClickListener(onClickListener);
            controlBorder.setOnClickListener(onClickListener);
            controlPrev.setOnClickListener(onClickListener);
            controlNext.setOnClickListener(onClickListener);
            imageButton.setOnClickListener(onClickListener);
            linearLayout2.setOnClickListener(onClickListener);
            controlLayout.setOnClickListener(onClickListener);
        }

        /**
         * Only the layout params are changed, so the new height applies at the next layout pass.
         */
        public void setScreenHeight(int screenHeight) {
            innerLayout.getLayoutParams().height = screenHeight;
        }


        public void releaseClickListener() {
            clock_image.setOnClickListener(null);
            controlVideoHide.setOnClickListener(null);
            controlAudioMute.setOnClickListener(null);
            controlTag.setOnClickListener(null);
            controlBorder.setOnClickListener(null);
            controlPrev.setOnClickListener(null);
            controlNext.setOnClickListener(null);
            imageButton.setOnClickListener(null);
            linearLayout2.setOnClickListener(null);

        }

        /**
         * Passes padding and density as the w and h arguments. checkPriority marks the region that
         * is currently selected.
         */
        private TextView updateRegion(RegionJson regionJson, int w, float h, int realWidth, int realHeight, TextView textView, boolean checkPriority) {
            ViewUtil.updateRegion(regionJson, textView,
                    getInnerLayout(), w, h, realWidth, realHeight, checkPriority);
            return textView;
        }

        /**
         * Only the lists are emptied. The TextViews themselves stay in innerLayout.
         */
        public void release() {
            releaseClickListener();
            if (regionView != null) {
                regionView.clear();
                regionView = null;
            }
            if (labelView != null) {
                labelView.clear();
                labelView = null;
            }
            if (seekBarPage != null)
                seekBarPage = null;
        }

        private TextView updateLabel(RegionJson regionJson, OSDList osdList, int w, float h, int realWidth, int realHeight, TextView textView) {
            ViewUtil.updateLabel(regionJson, textView,
                    getInnerLayout(), w, h, realWidth, realHeight, osdList.getBackgroundColor(), osdList.getFontColor());
            return textView;
        }

        public void setBackgroundView(TextView backgroundView) {
            this.backgroundView = backgroundView;
        }

        public int getViewId() {
            return viewId;
        }


        public ConstraintLayout getInnerLayout() {
            return innerLayout;
        }

        public LinearLayout getLinearLayout1() {
            return linearLayout1;
        }

        /**
         * Repositions the existing boxes from the output's current layout data without creating
         * any new ones. For each region in the data, slot Region_Index−1 of both lists is updated
         * and shown or hidden by Region_Visible. Region indices must be 1 to 5 and both lists need
         * five entries, or get throws. The region with index mPos+1 is passed as the prioritized
         * one: with mPos 1, region 2 gets true.
         */
        public void updateExistRegions(int realWidth, int realHeight, int
                padding, float density, int outputID, int mPos) {
            // One flag per region slot. It stays false for slots that are missing from the data or
            // flagged invisible.
            boolean[] regionVisible = new boolean[]{false, false, false, false, false};
            for (RegionJson regionJson : ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getLayoutContent().getRegionInfo()) {
                TextView tV = getRegionView().get(regionJson.getRegion_Index() - 1);
                if (tV != null) {
                    tV = updateRegion(regionJson, padding, density, realWidth, realHeight, tV, (mPos + 1 == regionJson.getRegion_Index()));
                    regionVisible[regionJson.getRegion_Index() - 1] = regionJson.isRegion_Visible();
                    tV.setVisibility(regionJson.isRegion_Visible() ? View.VISIBLE : View.INVISIBLE);
                }
                // Here the OSD entry is chosen by its position Region_Index−1 in the list.
                // Creation instead matches on OSD priority.
                tV = getLabelView().get(regionJson.getRegion_Index() - 1);
                if (tV != null) {
                    tV = updateLabel(regionJson, ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getOsdList().get(regionJson.getRegion_Index() - 1), padding, density, realWidth, realHeight, tV);
                    tV.setVisibility(regionJson.isRegion_Visible() ? View.VISIBLE : View.INVISIBLE);
                }
            }
            // Hides both views of every slot that was not marked visible above. A region that
            // disappeared from the data therefore stops showing without being removed.
            for (int j = 0; j < 5; j++)
                if (regionVisible[j] == false) {
                    getRegionView().get(j).setVisibility(View.INVISIBLE);
                    getLabelView().get(j).setVisibility(View.INVISIBLE);
                }
            // Requests a redraw of the container after all position and visibility changes.
            getInnerLayout().invalidate();
        }

        /**
         * Selected maps to ENABLE here, and the same mapping holds for the audio and tag controls.
         */
        public void setupControlVideoHide(boolean isSelect) {
            controlVideoHide.setType(isSelect ? BarView.ENABLE : BarView.DISABLE);
        }

        public void setupControlAudioHide(boolean isSelect) {
            controlAudioMute.setType(isSelect ? BarView.ENABLE : BarView.DISABLE);
        }

        public void setupControlTag(boolean isSelect) {
            controlTag.setType(isSelect ? BarView.ENABLE : BarView.DISABLE);
        }

        /**
         * Created lazily, so it is never null for callers. After release, a call returns a new
         * empty list.
         */
        public LinkedList<TextView> getRegionView() {
            if (regionView == null)
                regionView = new LinkedList<>();
            return regionView;
        }

        public LinkedList<TextView> getLabelView() {
            if (labelView == null)
                labelView = new LinkedList<>();
            return labelView;
        }

        public void setupPlaytime(String playTime) {
            total_playtime_text.setText(playTime);
        }

        /**
         * Swaps the foreground drawable between the on and off icons.
         */
        public void setupClock(boolean clock) {
            if (clock)
                clock_image.setForeground(context.getResources().getDrawable(R.drawable.change_on_36dp));
            else
                clock_image.setForeground(context.getResources().getDrawable(R.drawable.change_off_36dp));
        }

        public TextView getPlayName() {
            return playName;
        }

        public TextView getPlayNamePage() {
            return playNamePage;
        }

        public TextView getNextPlayName() {
            return nextPlayName;
        }

        public SeekBarPage getSeekBarPage() {
            return seekBarPage;
        }

        /**
         * Builds a bordered box inside innerLayout and consumes one view id. Border thickness is
         * forced to 0 when the output data has no system info. The box's tag is later parsed as
         * its region index.
         */
        private TextView createRegion(RegionJson regionJson, int w, float h, int realWidth, int realHeight, int outputID) {
            TextView newRegion = ViewUtil.newCreateRegion(regionJson,
                    ViewUtil.createTextView(getViewId(), getInnerLayout(), context, "", regionJson.getRegion_Index()),
                    getInnerLayout(),
                    ViewUtil.createGD(context, ShareData.getCurrentOutputData().getSystemInfo()==null ? 0 : regionJson.getRegionBorderThickness(), regionJson.getRegionBorderColor()),
                    w, h, realWidth, realHeight, "");
            increaseViewId();
            return newRegion;
        }

        /**
         * Creates every region view once for the current output, then wires touch handling. The
         * lists are appended to rather than reset, so a second call leaves duplicates. Region
         * indices in the data must be 1 to 5, or the slot arrays throw.
         */
        public void oneTimeCreateRegions(int realWidth, int realHeight, int w, float h, int outputID, View.OnTouchListener listener) {
            TextView newRegion;
            // A full-size background box at the origin, not added to the region list. Drag
            // clamping, scaling and the conversion sent to the server all measure against its
            // position and size.
            newRegion = createRegion(new RegionJson("", 0, 0, realWidth, realHeight), w, h, realWidth, realHeight, outputID);
            setBackgroundView(newRegion);
            boolean[] regionVisible = new boolean[]{false, false, false, false, false};

            // Z value handed out to placeholder regions. It starts at 5 and drops by one for each
            // real region, then for each placeholder.
            int previousZ = 5;
            TextView[] regionSlots = new TextView[5];
            TextView[] labelSlots = new TextView[5];
            // Each real region gets a box and a label built from the first OSD entry whose
            // priority equals its index. A region with no matching OSD gets no label.
            for (RegionJson regionJson : ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getLayoutContent().getRegionInfo()) {
                newRegion = createRegion(regionJson, w, h, realWidth, realHeight, outputID);
                regionSlots[regionJson.getRegion_Index() - 1] = newRegion;
                regionVisible[regionJson.getRegion_Index() - 1] = true;
                for (OSDList osdType : ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getOsdList()) {
                    if (osdType.getPriority() == regionJson.getRegion_Index()) {
                        TextView newLabel = createLabel(regionJson, osdType, w, h, realWidth, realHeight);
                        labelSlots[regionJson.getRegion_Index() - 1] = newLabel;
                        break;
                    }
                }
                previousZ--;
            }
            // Fills each missing slot with an invisible full-size placeholder so every index has a
            // box. With three real regions previousZ has reached 2, so slot 4 gets Z 2 and slot 5
            // gets Z 1.
            for (int k = 0; k < 5; k++)
                if (regionVisible[k] == false) {
                    RegionJson tempRegion = new RegionJson(String.valueOf(k + 1), 0, 0, realWidth, realHeight);
                    tempRegion.setRegion_Z(previousZ);
                    tempRegion.setRegion_Index(k + 1);
                    tempRegion.setRegionBorderThickness(0);
                    newRegion = createRegion(tempRegion, w, h, realWidth, realHeight, outputID);
                    newRegion.setVisibility(View.INVISIBLE);
                    regionSlots[k] = newRegion;
                    for (OSDList osdType : ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getOsdList()) {
                        if (osdType.getPriority() != tempRegion.getRegion_Index())
                            continue;
                        tempRegion.setLabelToTextbox_Content(osdType.getCharacter());
                        tempRegion.setLabelToTextbox_X(tempRegion.getRegion_X());
                        tempRegion.setLabelToTextbox_Y(tempRegion.getRegion_Y());
                        // Placeholder labels sit at the region origin with a fixed font size of
                        // 25.
                        tempRegion.setLabelToTextbox_FontSize(25);

                        // Placeholder labels use fixed w and h values of 2 rather than the
                        // caller's.
                        TextView newLabel = createLabel(tempRegion, osdType, 2, 2f, realWidth, realHeight);
                        labelSlots[k] = newLabel;
                        newLabel.setVisibility(View.INVISIBLE);
                        break;

                    }
                    previousZ--;
                }
            // Copies the slots into the lists in index order, skipping empty slots. The label list
            // lines up with region indices only if every slot found a matching OSD.
            for (int k = 0; k < 5; k++) {
                if (regionSlots[k] != null)
                    getRegionView().add(regionSlots[k]);
                if (labelSlots[k] != null)
                    getLabelView().add(labelSlots[k]);
            }
            // Must come after the region list is filled, because it installs a listener on each
            // box in it.
            resetRegionListListener();
            getInnerLayout().invalidate();
        }

        private TextView createLabel(RegionJson regionJson, OSDList osdType, int w, float h, int realWidth, int realHeight) {
            TextView newRegion;
            newRegion = ViewUtil.newCreateLabel(regionJson,
                    ViewUtil.createTextView(getViewId(), getInnerLayout(), context, osdType.getFontColor(), regionJson.getRegion_Index()),
                    getInnerLayout(),
                    w, h, realWidth, realHeight, osdType.getBackgroundColor(), osdType.getFontColor());
            increaseViewId();
            return newRegion;
        }

        public void increaseViewId() {
            this.viewId++;
        }


        /**
         * Border uses the opposite mapping from hide, mute and tag: selected gives DISABLE.
         */
        public void setupControlBorder(boolean isSelect) {
            controlBorder.setType(isSelect ? BarView.DISABLE : BarView.ENABLE);
        }

        /**
         * Handler() binds to the calling thread's looper, so this must run on a looper thread. It
         * iterates the field directly, so regionView must already exist. Each box gets its own
         * listener instance and therefore its own drag offsets.
         */
        public void resetRegionListListener() {
            mHandler = new Handler();
            for (TextView textView : regionView) {
                textView.setOnTouchListener(onTouchListener());
            }
            scaleListener = new ScaleListener();
            mScaleGestureDetector = new ScaleGestureDetector(context, scaleListener);
        }

        /**
         * Feeds the event to the scale detector, which calls ScaleListener. It always reports the
         * event as consumed.
         */
        public boolean onTouchEvent(MotionEvent event) {
            mScaleGestureDetector.onTouchEvent(event);
            return true;
        }

        /**
         * After one second the pinch flag is cleared and a refresh is posted. A new touch-down
         * within that second removes the pending task, so the refresh waits for the next release.
         */
        private void resetFlag() {
            mHandler.postDelayed(() -> {
                pinchToZoom = false;
                callRefresh();
            }, 1000);
        }


        /**
         * Posts an OutputPost for this output carrying code 202 and the monitor_nav id as a
         * string. It also clears the fresh flag that touch-down set, so the flag spans from
         * touch-down to refresh.
         */
        private void callRefresh() {
            Logger.d("call refresh ui");
            String regionId = String.valueOf(R.id.monitor_nav);
            EventBus.getDefault().post(new OutputPost(outputID, 202, regionId));
            ShareData.setIsFresh(false);
        }

        /**
         * Measures the region and its label relative to the background's top-left in pixels. Both
         * are converted by DataTranslateUtil using maxWidth, maxHeight and the background size,
         * and the result is sent in one command. Only the label's X and Y are sent. The command's
         * region number is the region ID plus 5 times outputID, so region "3" on output 1 becomes
         * 8. Tags must be decimal strings, or Integer.valueOf throws.
         */
        private void prepareRegion(View view) {
            RegionJson regionTemp = new RegionJson(
                    (String) view.getTag(), (int) (view.getX() - backgroundView.getX())
                    , (int) (view.getY() - backgroundView.getY())
                    , view.getWidth(), view.getHeight());
            regionTemp = DataTranslateUtil.newCreateRegion(regionTemp,
                    maxWidth, maxHeight, backgroundView.getWidth(), backgroundView.getHeight());

            View textView = labelView.get(Integer.valueOf((String) view.getTag()) - 1);
            RegionJson labelTemp = new RegionJson(
                    (String) textView.getTag(), (int) (textView.getX() - backgroundView.getX())
                    , (int) (textView.getY() - backgroundView.getY())
                    , textView.getWidth(), textView.getHeight());
            labelTemp = DataTranslateUtil.newCreateRegion(labelTemp,
                    maxWidth, maxHeight, backgroundView.getWidth(), backgroundView.getHeight());
            SendCommand.setRegionPositionSizeOSDCombo(Integer.valueOf(regionTemp.getRegion_ID()) + 5 * outputID, regionTemp.getRegion_X(),
                    regionTemp.getRegion_Y(), regionTemp.getRegion_Width(), regionTemp.getRegion_Height(),
                    labelTemp.getRegion_X(), labelTemp.getRegion_Y(),
                    ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getLayoutContent().getDPV_Width(),
                    ShareData.getCurrentOutputData().getOutputInfoList().get(outputID).getLayoutContent().getDPV_Height());
        }

        /**
         * Raises the touched region to Z 5. Z is read from elevation as (e+1)/2 and written back
         * as 2z−1, so elevations 1, 3, 5, 7 and 9 map to Z 1 to 5. Every other region whose Z is
         * at least the old one drops by one. For Z values [5,3,4,2,1] with region 2 touched, the
         * result is [4,5,3,2,1] and the elevations become 7, 9, 5, 3, 1. The list is sent with
         * outputID+1, and the callback receives the 0-based index.
         */
        private void prepareReorder(View view) {
            int index = ((int) (view.getElevation() + 1) / 2);
            // The first value of index only detects a region already on top, in which case nothing
            // is sent and no selection changes.
            if (index == 5) return;
            LinkedList<Integer> zIndex = new LinkedList<>();
            for (TextView tV : regionView) {
                zIndex.add((int) (tV.getElevation() + 1) / 2);
            }
            index = Integer.valueOf((String) view.getTag());
            int pos = (int) (view.getElevation() + 1) / 2;
            // The zIndex position equals the regionView position, so this relies on the list being
            // in region-index order.
            for (int i = 0; i < zIndex.size(); i++) {
                if (i == index - 1) {
                    zIndex.set(i, 5);
                } else if (zIndex.get(i) >= pos) {
                    zIndex.set(i, zIndex.get(i) - 1);
                }
                regionView.get(i).setElevation(zIndex.get(i) * 2 - 1);
            }
            SendCommand.rearrangeRegionPriority(outputID + 1, zIndex);
            uiCallback.selectRegion(index - 1);
        }

        /**
         * Resizes the view that the last accepted touch-down chose.
         */
        private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
            private View v;

            public void setView(View view) {
                this.v = view;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning true lets the detector reset its previous span, so each call scales by
                // the ratio since the last event rather than since the pinch began.
                scale(v, detector.getCurrentSpanX(), detector.getCurrentSpanY(), detector.getPreviousSpanX(), detector.getPreviousSpanY());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Setting this stops ACTION_MOVE from dragging while the pinch runs.
                pinchToZoom = true;
                return super.onScaleBegin(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                super.onScaleEnd(detector);
            }
        }

        private class MyDragShadowBuilder extends View.DragShadowBuilder {

            // The drag shadow image, defined as a drawable object
            private final Drawable shadow;

            // Defines the constructor for myDragShadowBuilder
            public MyDragShadowBuilder(View v) {

                // Stores the View parameter passed to myDragShadowBuilder.
                super(v);

                // Creates a draggable image that will fill the Canvas provided by the system.
                shadow = new ColorDrawable(Color.LTGRAY);
            }

            // Defines a callback that sends the drag shadow dimensions and touch point back to the
            // system.
            @Override
            public void onProvideShadowMetrics(Point size, Point touch) {
                // Defines local variables
                int width, height;

                // Sets the width of the shadow to half the width of the original View
                width = getView().getWidth() / 2;

                // Sets the height of the shadow to half the height of the original View
                height = getView().getHeight() / 2;

                // The drag shadow is a ColorDrawable. This sets its dimensions to be the same as the
                // Canvas that the system will provide. As a result, the drag shadow will fill the
                // Canvas.
                shadow.setBounds(0, 0, width, height);

                // Sets the size parameter's width and height values. These get back to the system
                // through the size parameter.
                size.set(width, height);

                // Sets the touch point's position to be in the middle of the drag shadow
                touch.set(width / 2, height / 2);
            }

            // Defines a callback that draws the drag shadow in a Canvas that the system constructs
            // from the dimensions passed in onProvideShadowMetrics().
            @Override
            public void onDrawShadow(Canvas canvas) {

                // Draws the ColorDrawable in the Canvas passed in from the system.
                shadow.draw(canvas);
            }
        }

        /**
         * Only GradientDrawable backgrounds are recolored, which marks the touched region blue.
         * Other background types are left unchanged.
         */
        private void setupBackground(View v) {
            if (v.getBackground() instanceof GradientDrawable) {
                GradientDrawable drawable = (GradientDrawable) v.getBackground();
                drawable.setColor(context.getResources().getColor(R.color.colorBlue));
                v.setBackground(drawable);
            }
        }

        /**
         * Each call returns a listener with its own drag offsets. pinchToZoom, isPressed and the
         * handler are shared across all regions.
         */
        private View.OnTouchListener onTouchListener() {
            return new View.OnTouchListener() {
                float dX;
                float dY;
                int lastAction;


                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            ShareData.setIsFresh(true);
                            setupBackground(v);
                            // Cancels a pending delayed reset and refresh from an earlier gesture.
                            mHandler.removeCallbacksAndMessages(null);

                            // A touch-down on any region while another is pressed is refused, so
                            // that region gets no further events of the gesture. During a pinch,
                            // touch-down is accepted but sets nothing up.
                            if (!isPressed) {
                                if (!pinchToZoom) {
                                    isPressed = true;
                                    // Raw screen coordinates keep the offset stable while the view
                                    // moves. With view X 100 and raw X 400, dX is −300, and moving
                                    // the finger to 450 places the view at 150.
                                    dX = v.getX() - event.getRawX();
                                    dY = v.getY() - event.getRawY();

                                    lastAction = event.getActionMasked();
                                    scaleListener.setView(v);
                                    prepareReorder(v);
                                }
                            } else
                                return false;

                            break;
                        case MotionEvent.ACTION_MOVE:
                            // The scale detector sees the move first, so a pinch that starts here
                            // blocks the drag on the same event.
                            onTouchEvent(event);
                            if (pinchToZoom)
                                break;

                            move(v, event.getRawX() + dX, event.getRawY() + dY);
                            lastAction = event.getActionMasked();
                            break;

                        case MotionEvent.ACTION_UP:
                            // move region and label to server
                            prepareRegion(v);
                            pinchToZoom = false;
                            isPressed = false;
                            resetFlag();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            pinchToZoom = false;
                            isPressed = false;
                            resetFlag();
                            break;
                        default:
                            return false;
                    }
                    return true;
                }
            };
        }

        /**
         * Clamps the new position inside the background box, then moves the label by the same
         * amount so its offset from the region is kept. The label is found by the region's tag, so
         * the label list must be in index order.
         */
        private void move(View v, float imageX, float imageY) {
            int backgroundX, backgroundY;
            backgroundX = (int) backgroundView.getX();
            backgroundY = (int) backgroundView.getY();
            imageY = getFix(imageY, backgroundY, v.getHeight(), backgroundView.getHeight());
            imageX = getFix(imageX, backgroundX, v.getWidth(), backgroundView.getWidth());

            TextView textView = labelView.get(Integer.valueOf((String) v.getTag()) - 1);
            float distanceY = textView.getY() - v.getY();
            float distanceX = textView.getX() - v.getX();
            v.setY(imageY);
            v.setX(imageX);
            textView.setY(imageY + distanceY);
            textView.setX(imageX + distanceX);
        }

        private void scale(View v, float currentX, float currentY, float beforeX, float beforeY) {
            // Each axis scales by its own span ratio. A 200 px width with the span going from 250
            // to 300 becomes 240.
            int actualX = (int) (v.getWidth() * (currentX / beforeX));
            int actualY = (int) (v.getHeight() * (currentY / beforeY));
            // Width stays between a floor of 600 output units scaled to screen pixels and the
            // space left to the background's right edge, measured from the background's origin
            // as the drag is; with a 960 px background and maxWidth
            // 1920 the floor is 300 px. Height uses 320 the same way.
            actualX = Math.min((int) getValueX(v), Math.max(actualX, getMin(Constant.Region.minWidth, backgroundView.getWidth(), maxWidth)));
            actualY = Math.min((int) getValueY(v), Math.max(actualY, getMin(Constant.Region.minHeight, backgroundView.getHeight(), maxHeight)));
            // Trims the size so the far edge does not pass the background's width, measured from
            // the background's origin.
            actualX = (int) getEdge(v.getX() - backgroundView.getX(), actualX, backgroundView.getWidth());
            actualY = (int) getEdge(v.getY() - backgroundView.getY(), actualY, backgroundView.getHeight());
            applyLayout(v, actualX, actualY);
        }

        /**
         * A negative size becomes 0. If offset plus size exceeds the border, the size shrinks to
         * fit: offset 700, size 400 and border 960 give 260.
         */
        private float getEdge(float actual, int actualSize, int rightBorder) {
            actualSize = actualSize < 0 ? 0 : actualSize;
            return actualSize + actual > rightBorder ?
                    (int) (rightBorder - actual) :
                    actualSize;
        }

        private float getFix(float actual, int border) {
            return actual < border ? border : actual;
        }

        /**
         * Keeps the view's start at or after border and its end at or before border+endSize. With
         * border 0, endSize 960 and size 200, position 900 becomes 760 and position −50 becomes 0.
         */
        private float getFix(float actual, int border, int actualSize, int endSize) {
            actual = actual < border ? border : actual;
            return actual + actualSize > endSize + border ?
                    endSize + border - actualSize :
                    actual;
        }

        /**
         * Scales a size in output units to screen pixels. The float division keeps the fraction
         * until the final truncation.
         */
        private int getMin(float minSize, float currentSize, float rawSize) {
            return (int) (minSize * (currentSize / rawSize));
        }

        /**
         * Space from the view's left edge to the background's right edge, in parent coordinates.
         * It is the upper bound for the new width.
         */
        private float getValueX(View v) {
            return backgroundView.getX() + backgroundView.getWidth() - v.getX();
        }

        private float getValueY(View v) {
            return backgroundView.getY() + backgroundView.getHeight() - v.getY();
        }

        /**
         * The view's params must be ConstraintLayout params, or the cast throws. Setting them
         * again triggers a new layout.
         */
        private void applyLayout(View v, int actualX, int actualY) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) v.getLayoutParams();
            params.width = actualX;
            params.height = actualY;
            v.setLayoutParams(params);
        }

        private void dragAndDrop(View v) {
            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Create a new ClipData.Item from the ImageView object's tag
                    ClipData.Item item = new ClipData.Item((String) view.getTag());

                    // Create a new ClipData using the tag as a label, the plain text MIME type, and
                    // the already-created item. This will create a new ClipDescription object within the
                    // ClipData, and set its MIME type entry to "text/plain"
                    String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData data = new ClipData((String) view.getTag(), mimeTypes, item);

                    // Instantiates the drag shadow builder.
                    MyDragShadowBuilder shadowBuilder = new MyDragShadowBuilder(v);

                    // Starts the drag
                    view.startDrag(data,  // the data to be dragged
                            shadowBuilder,  // the drag shadow builder
                            null,      // no need to use local data
                            0          // flags (not currently used, set to 0)
                    );
                    return false;
                }
            });
        }


    }

    /**
     * Implemented by the fragment passed to the constructor. pos is the 0-based region index of
     * the region just raised to the top.
     */
    public interface UICallback {
        void selectRegion(int pos);
    }
}
