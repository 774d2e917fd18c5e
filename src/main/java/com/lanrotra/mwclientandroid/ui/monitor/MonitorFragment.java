/*
 * Monitor screen that switches between a main view (toolbar plus output tabs) and three overlay
 * pages: region settings, file search and region order. The switch is driven by numeric step codes
 * through sendAction. Each page gets this fragment as its MonitorCallback and calls sendAction or
 * sendData, and the Back button steps from 3001 to 2001 to 1001. Step changes also post
 * ManagerConfig and RegionSettingsOutputPost on EventBus, and they start or cancel the
 * MediaFilesManager countdown, which runs only while step 3001 is shown. EventBus registration
 * lasts from onResume to onPause, so CommandPost events arrive only while resumed.
 */
package com.lanrotra.mwclientandroid.ui.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lanrotra.mwclientandroid.MainActivity;
import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.adapter.MonitorOutputPagerAdapter;
import com.lanrotra.mwclientandroid.auto.ManagerConfig;
import com.lanrotra.mwclientandroid.auto.MediaFilesManager;
import com.lanrotra.mwclientandroid.model.post.CommandPost;
import com.lanrotra.mwclientandroid.model.post.RegionSettingsOutputPost;
import com.lanrotra.mwclientandroid.ui.monitor.extend.pages.DisableScrollingViewPager;
import com.lanrotra.mwclientandroid.ui.monitor.extend.pages.FileSearchPage;
import com.lanrotra.mwclientandroid.ui.monitor.extend.pages.RegionOrderPage;
import com.lanrotra.mwclientandroid.ui.monitor.extend.pages.RegionSettingsPage;
import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonitorFragment extends Fragment implements MonitorCallback {

    // pages
    private RegionSettingsPage regionSettingsPage;
    private FileSearchPage fileSearchPage;
    private RegionOrderPage regionOrderPage;


    private MonitorViewModel monitorViewModel;
    private DisableScrollingViewPager viewPager;
    private ConstraintLayout layout;

    /**
     * Whether the Back callback should act; onHiddenChanged sets it false while the fragment is
     * hidden.
     */
    private boolean backCallbackEnable = true;
    private OnBackPressedCallback backCallback;
    /**
     * Last code passed to sendAction, or 0 before any; the Back handler reads it to choose the
     * previous step.
     */
    private int currentStep = 0;
    /**
     * Created lazily by initManager and reused across steps, so one countdown can be started and
     * cancelled.
     */
    private MediaFilesManager mediaFilesManager;

    final String TAG = MonitorFragment.class.getSimpleName();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).switchMenus(1);
        ((MainActivity) getActivity()).switchMenus(6005);
        ((MainActivity) getActivity()).switchMenus(6006);

        View root = inflater.inflate(R.layout.monitor_fragment, container, false);
        // init creates the overlay pages and hides them; initView then wires the pager and tabs.
        init(root);
        initView(root);

        // Registering with the view lifecycle owner removes the callback automatically when this
        // view is destroyed.
        this.setupBackListener();
        // The manager must exist before onResume, whose sendAction(1001) and onPause both call
        // removeCountDown without a null check.
        initManager();
        return root;
    }

    private void initManager() {
        if (mediaFilesManager == null) mediaFilesManager = new MediaFilesManager();

    }

    private void setupBackListener() {
        // onHiddenChanged enables the callback only while this fragment is shown.
        backCallback = new OnBackPressedCallback(this.backCallbackEnable) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                switch (currentStep) {
                    case 2001:
                        sendAction(1001);
                        currentStep = 1001;
                        break;
                    case 3001:
                        sendAction(2001);
                        currentStep = 2001;
                        break;
                    default:
                        sendAction(1001);
                        currentStep = 1001;
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }

    /**
     * CustomNavigator hides this fragment without stopping it, so Back must pass on while hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, the callback is disabled so the dispatcher passes Back to other callbacks
        // or to the activity.
        backCallbackEnable = !hidden;
        backCallback.setEnabled(backCallbackEnable);
    }

    private void init(View root) {
        layout = root.findViewById(R.id.monitor_toolbar_constraintLayout);
        regionSettingsPage = new RegionSettingsPage(root, this, getChildFragmentManager());
        // All overlays start hidden; onResume then calls sendAction(1001) to show the main layout.
        regionSettingsPage.setVisible(false);

        // The file search page receives the activity's launch intent.
        fileSearchPage = new FileSearchPage(root, this, getActivity().getIntent());
        fileSearchPage.setVisible(false);

        regionOrderPage = new RegionOrderPage(root, this);
        regionOrderPage.setVisible(false);

        backCallbackEnable = true;
        currentStep = 0;


    }

    private void initView(View root) {
        viewPager = root.findViewById(R.id.moniter_viewpager);
        // Swipe paging is off, so outputs change only through the tabs.
        viewPager.setPagingEnabled(false);

        monitorViewModel = ViewModelProviders.of(this).get(MonitorViewModel.class);
        // setOutputManager creates a new LiveData each time, so it must run before observe;
        // otherwise the first call would hit a null field, and later calls would watch a stale
        // holder.
        monitorViewModel.setOutputManager(this, getChildFragmentManager());
        monitorViewModel.getOutputAdapter().observe(getViewLifecycleOwner(), new Observer<MonitorOutputPagerAdapter>() {
            @Override
            public void onChanged(MonitorOutputPagerAdapter monitorOutputPagerAdapter) {
                // The observer gets the current adapter once the view lifecycle starts, and tells
                // it to redraw.
                monitorOutputPagerAdapter.notifyDataSetChanged();
            }
        });

        // The pager takes the adapter straight from the LiveData value set just above.
        viewPager.setAdapter(monitorViewModel.getOutputAdapter().getValue());

        TabLayout tabLayout = root.findViewById(R.id.moniter_tabs);
        // setupWithViewPager builds the tabs from the adapter's pages and keeps the selection in
        // step with the pager.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is passed to MainActivity as the output status before it
                // refreshes the monitor region.
                Logger.d("tab selected=" + tab.getPosition());
                ((MainActivity) getActivity()).setOutputStatus(tab.getPosition());
                ((MainActivity) getActivity()).refreshMonitorRegion();
                // Backgrounds are swapped by hand: selected tabs get the selector drawable,
                // unselected tabs get the normal one, and reselecting changes nothing.
                tab.view.setBackground(getResources().getDrawable(R.drawable.tablayout_item_selector));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setBackground(getResources().getDrawable(R.drawable.tablayout_item_normal));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        ImageButton imageButtonLeft = root.findViewById(R.id.monitor_button_left);
        imageButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).refreshSideNav();
                ((MainActivity) getActivity()).switchDrawerLayout(true);
            }
        });

        ImageButton imageButtonRight = root.findViewById(R.id.monitor_button_right);
        imageButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a media file request, then opens the region settings overlay (2001).
                SendCommand.getMediaFile();
                sendAction(2001);
            }
        });


    }

    /**
     * Posts true for the default step and for 2001, false for 4001, and nothing for 3001.
     */
    private void sendSetupManager(boolean b) {
        EventBus.getDefault().post(new ManagerConfig(b));
    }

    private void sendRegionSetting(){
        EventBus.getDefault().post(new RegionSettingsOutputPost(2));
    }

    @Override
    public void sendAction(int action) {
        // Listing default first does not change matching: 2001, 3001 and 4001 still match their
        // own cases, and any other code, such as 1001 or 0, shows the main layout.
        switch (action) {
            default:                                        // view all container
                sendSetupManager(true);
                setVisible(true);
                regionSettingsPage.setVisible(false);
                fileSearchPage.setVisible(false);
                regionOrderPage.setVisible(false);
                ((MainActivity) getActivity()).switchNavBottomView(true);
                break;
            case 2001:                            // view regionSettingsPage container
                Logger.d("is region settings setup");
                sendSetupManager(true);
                setVisible(false);
                regionSettingsPage.setVisible(true);
                fileSearchPage.setVisible(false);
                regionOrderPage.setVisible(false);
                // The region settings request is posted each time the 2001 overlay opens.
                sendRegionSetting();
                ((MainActivity) getActivity()).switchNavBottomView(false);
                break;
            case 3001:
                setVisible(false);
                regionSettingsPage.setVisible(false);
                fileSearchPage.setVisible(true);
                regionOrderPage.setVisible(false);
                ((MainActivity) getActivity()).switchNavBottomView(false);

                // Makes sure the manager exists before its countdown starts.
                initManager();
                mediaFilesManager.countDown();

                break;
            case 4001:
                sendSetupManager(false);
                setVisible(false);
                regionSettingsPage.setVisible(false);
                fileSearchPage.setVisible(false);
                regionOrderPage.setVisible(true);
                ((MainActivity) getActivity()).switchNavBottomView(false);
                Logger.d("order >>> 4001");
                break;
        }
        // Recorded after the switch so the Back handler sees the step now on screen.
        currentStep = action;

        // Any step other than 3001 cancels the countdown; for example, Back from 3001 to 2001
        // stops it.
        if(action!=3001){
            mediaFilesManager.removeCountDown();
        }
    }

    @Override
    public void sendData(int action, int data) {
        // Only action 4001 is handled: data becomes the region order page's output tab, and that
        // page then refreshes. Other actions are ignored.
        if (action==4001){
            if(regionOrderPage!=null){
                regionOrderPage.setOutputTab(data);
                regionOrderPage.refresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchLayouts(CommandPost commandPost) {
        // A CommandPost with step 3001 reloads the file search page; it is delivered on the main
        // thread, and only while this fragment is registered.
        if (commandPost.getStep() == 3001) {
            if(fileSearchPage!=null){
                fileSearchPage.refreshData();
            }
        }
    }

    /**
     * Called from onResume and paired with unregisterEventBus in onPause; EventBus throws if the
     * same subscriber registers twice.
     */
    public void registerEventBus(){
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus(){
        EventBus.getDefault().unregister(this);
    }

    private void setVisible(boolean visible) {
        // GONE removes the main layout from layout passes, so the visible overlay takes its space.
        this.layout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets the screen to the main step, dropping any overlay that was open
        // before the pause.
        this.sendAction(1001);
        registerEventBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterEventBus();
        // Stops the countdown so it never runs while the fragment is paused.
        mediaFilesManager.removeCountDown();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.releaseView();
    }

    private void releaseView() {

        if (this.layout != null) {
            // After this, layout is null, so setVisible, and any sendAction that calls it, must
            // not run on this instance again.
            this.layout.removeAllViews();
            this.layout = null;
        }

        backCallbackEnable = false;
        // Resets the step so the Back handler starts from the default case.
        currentStep = 0;
    }
}
