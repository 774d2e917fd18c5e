/*
 * Runs the main screen: it builds the toolbar, drawer, bottom navigation and the Navigation graph,
 * and offers public methods that fragments and the dispatcher call to show or hide menus, lock the
 * drawer and refill the side menu. onResume creates the HTTP client, the event-bus dispatcher and
 * the info update manager, and onPause releases them in reverse order, so none of them survives
 * while the screen is paused. A back press always leaves for DeviceActivity and finishes this
 * activity. onDestroy drops the view references, so the view helpers must not be called after it.
 */
package com.lanrotra.mwclientandroid;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.lanrotra.mwclientandroid.auto.InfoUpdateManager;
import com.lanrotra.mwclientandroid.commands.MainActivityDispatcher;
import com.lanrotra.mwclientandroid.connect.HTTPClient;
import com.lanrotra.mwclientandroid.model.post.OutputPost;
import com.lanrotra.mwclientandroid.test.FakeCommandUtils;
import com.lanrotra.mwclientandroid.ui.CustomNavigator;
import com.lanrotra.mwclientandroid.ui.monitor.extend.fragment.SideNavFragment;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends AppCompatActivity {
    private final String TAG = MainActivity.class.getSimpleName();
    private AppBarConfiguration mAppBarConfiguration;
    private HTTPClient httpClient;
    private FakeCommandUtils fakeData;
    private MainActivityDispatcher mainActivityDispatcher;
    /**
     * Holds width at index 0 and height at index 1 in pixels. It is filled once in onCreate and
     * set to null by releaseAll.
     */
    private int [] screenPixels = new int[]{0,0};
    private DrawerLayout drawer;
    /**
     * Read only when setBackPressed builds the callback in onCreate. At that point it is still
     * true, so the callback starts enabled.
     */
    private boolean backCallbackEnable = true;
    private SideNavFragment sideNavFragment;
    private TextView sideNavTitle;
    private InfoUpdateManager manager;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private NavigationView navigationView;
    private BottomNavigationView navBottomView;
    /**
     * Value stored through setOutputStatus and sent by refreshMonitorRegion inside its OutputPost.
     */
    private int currentOutput = 0;

    /**
     * Sets the drawer header title and refills the side menu. Nothing happens until the header
     * title view exists and prefix is non-null; prefix is only logged. A layout-menu title loads
     * the layout list with false, and a playlist title loads the playlist with true. Any other
     * title is replaced by the library title, so initView's call with the library string just sets
     * that title. topTitle must be non-null here, and sideNavFragment must exist for the first two
     * cases.
     */
    public void manageLeftMenus(String topTitle, String prefix){
        if(sideNavTitle!=null) {
            if (prefix != null) {
                sideNavTitle.setText(topTitle);
                Log.d(TAG, prefix + " -> " + topTitle);

                if (topTitle.equals(getString(R.string.library_menu_layout))) {
                    sideNavFragment.refresh(ShareData.getLayoutList(), false);
                } else if (topTitle.equals(getString(R.string.library_menu_playlist))) {
                    sideNavFragment.refresh(ShareData.getPlaylist(), true);
                } else {
                    sideNavTitle.setText(R.string.library_menu_library);
                }
            }
        }
    }

    /**
     * 0 hides the drawer view, app bar and toolbar, and 1 shows only the drawer view. 6005 adds
     * the side menu fragment, and 6006 and 6007 unlock the drawer or lock it closed. Every other
     * value shows all three views. Codes 6005 to 6007 leave visibility as it is.
     */
    public void switchMenus(int showUI){
        switch (showUI){
            case 0:
                Logger.d("Library Fragment: empty");
                navigationView.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                break;
            case 1:
                appBarLayout.setVisibility(View.GONE);
                navigationView.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.GONE);
                break;
            case 6005:
                // The null check keeps repeated 6005 calls from adding a second side menu fragment
                // under the same tag.
                if(sideNavFragment==null){
                    sideNavFragment = new SideNavFragment();
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.nav_view_fragment,sideNavFragment,"sideNavFragment").commit();
                }
                break;
            case 6006:
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                break;
            case 6007:
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                break;
            default:
                Logger.d("Settings menus");
                Logger.d("Monitor Fragment: show menus");
                appBarLayout.setVisibility(View.VISIBLE);
                navigationView.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                break;
        }
    }
    public int getOutputStatus() {return currentOutput;}
    public void setOutputStatus(int currentOutput) {this.currentOutput = currentOutput;}
    public void switchDrawerLayout(boolean show){
        if(show) drawer.openDrawer(Gravity.START);
        else drawer.closeDrawer(Gravity.START);
    }
    /**
     * Needs sideNavFragment to exist already, which only happens after switchMenus(6005).
     */
    public void refreshSideNav(){
        sideNavFragment.refresh(sideNavFragment.getNavHomeList(), false);
        sideNavTitle.setText(R.string.library_menu_library);
    }

    public void switchNavBottomView(boolean isVisible){
        if(isVisible) navBottomView.setVisibility(View.VISIBLE);
        else navBottomView.setVisibility(View.GONE);
    }

    /**
     * Reads the default display once at creation. onConfigurationChanged only logs, so these
     * values keep the orientation the activity started in.
     */
    private void getScreenDimension(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenPixels[0] = displayMetrics.widthPixels;
        screenPixels[1] = displayMetrics.heightPixels;
    }

    /**
     * Returns the field array itself, not a copy, and it is null after onDestroy.
     */
    public int[] getScreenPixels(){return screenPixels;}

    private void initMainActivityDispatcher(){
        // The guard keeps repeated onResume calls from registering a second dispatcher. onPause
        // unregisters the dispatcher and sets it to null, so each resume registers exactly one.
        if(mainActivityDispatcher==null){
            mainActivityDispatcher = new MainActivityDispatcher(this);
            mainActivityDispatcher.registerEventBus();
        }
    }

    private void releaseMainActivityDispatch(){
        if(mainActivityDispatcher!=null){
            mainActivityDispatcher.unregisterEventBus();
            mainActivityDispatcher.releaseAll();
            mainActivityDispatcher = null;
        }
    }

    private void initHTTPClient(){
        if(httpClient==null){
            httpClient = new HTTPClient(this);
            // The IP comes from the shared device model and the port is fixed at 4000. The client
            // is rebuilt on every resume because onPause releases it.
            httpClient.setIP(ShareData.getDeviceModel().getNetworkModels().getIpaddress());
            httpClient.setPORT("4000");
        }
    }

    private void releaseHTTPClient(){
        if(httpClient!=null) {
            httpClient.release();
            httpClient = null;
        }
    }

    private void initView(){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        appBarLayout = findViewById(R.id.app_bar_layout);
        drawer = findViewById(R.id.drawer_layout);
        navBottomView = findViewById(R.id.nav_view_bottom);
        // setGraph below creates the start fragment at once, and its onCreateView hides this view.
        navigationView = findViewById(R.id.nav_view);
        /**Hide the third item of the bottom navigation menu*/
        navBottomView.getMenu().getItem(2).setVisible(false);

        // These four destinations count as top level, so the toolbar shows the drawer toggle on
        // them instead of an Up arrow.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.library_nav, R.id.monitor_nav, R.id.preference_nav,R.id.schedule_nav)
                .setDrawerLayout(drawer)
                .build();
        // Load the app home NavController
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The app bar
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // Set the bottom navigation menu
        NavigationUI.setupWithNavController(navBottomView, navController);
        // Get Nav host fragment container
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Instance of the custom navigator
        CustomNavigator navigator = new CustomNavigator(this, navHostFragment.getChildFragmentManager(), R.id.nav_host_fragment);
        // Set custom navigator in the navigation controller
        navController.getNavigatorProvider().addNavigator("custom_fragment", navigator);
        // Set the graph to the navigation controller
        navController.setGraph(R.navigation.mobile_navigation);


        // The title view comes from the first header of the drawer view, which manageLeftMenus and
        // the click handler below both update.
        View header = navigationView.getHeaderView(0);
        sideNavTitle = header.findViewById(R.id.textView);
        manageLeftMenus(getString(R.string.library_menu_library), getString(R.string.library_menu_library));

        header.findViewById(R.id.imageView).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click always resets the side list to its home entries. On the
                        // library title it then closes the drawer; on any other title it switches
                        // the header to the library menu title and leaves the drawer open.
                        if(sideNavFragment!=null) {
                            sideNavFragment.refresh(sideNavFragment.getNavHomeList(), false);
                            if (sideNavTitle.getText().equals(getString(R.string.library_menu_library))) {
                                switchDrawerLayout(false);
                            } else {
                                sideNavTitle.setText(R.string.library_menu);
                            }
                        }
                    }
                });
    }

    public void refreshMonitorRegion(){
        // The prefix is the monitor destination's resource id written as a decimal string. It is
        // posted on the default EventBus with the current output and the code 203.
        String prefix = String.valueOf(R.id.monitor_nav);
        EventBus.getDefault().post(new OutputPost(getOutputStatus(), 203, prefix));

    }

    public void setRGBA(){
        // setAlpha fades the whole bar, icons included, not just the white background.
        navBottomView.setBackgroundColor(Color.WHITE);
        navBottomView.setAlpha(0.4f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The back callback is added here and then measurements are taken before initView, so the
        // screen size is known before any fragment starts.
        setBackPressed();
        getScreenDimension();
        initView();
    }

    private void setBackPressed(){
        OnBackPressedCallback callback = new OnBackPressedCallback(backCallbackEnable) {
            @Override
            public void handleOnBackPressed () {
                startDeviceListActivity();
            }
        };
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public void startDeviceListActivity() {
        Intent intent = new Intent(this, DeviceActivity.class);
        this.startActivity(intent);
        // Finishing removes this activity from the back stack, so going back from DeviceActivity
        // does not return here.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.d("select option " + item.getTitle());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // navigateUp opens the drawer on a top-level destination and otherwise pops the back
        // stack; the activity's default handling runs only if neither applies.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the info manager first, then the client and dispatcher, undoing onResume in
        // reverse order.
        runInfo(false);
        backCallbackEnable = false;
        releaseHTTPClient();
        releaseMainActivityDispatch();
    }

    @Override
    protected void onDestroy() {
        releaseAll();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The client exists before the dispatcher starts taking events, and the info manager
        // starts last.
        initHTTPClient();
        backCallbackEnable = true;
        initMainActivityDispatcher();
        runInfo(true);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Logger.d("Orientation landscape");
        } else {
            Logger.d("Orientation portrait");
        }
    }

    private void releaseCommands(){
        if(fakeData!=null){
            fakeData = null;
        }
    }

    /**
     * Removes child views and clears the references. After this getScreenPixels returns null and
     * getAppBarSize would fail, so neither may be called once the activity is destroyed.
     */
    private void releaseAll(){
        releaseCommands();

        if(screenPixels!=null) screenPixels = null;
        if(drawer!=null){drawer.removeAllViews(); drawer = null;}
        if(navigationView!=null){navigationView.removeAllViews(); navigationView = null;}
        if(toolbar!=null){toolbar.removeAllViews(); toolbar = null;}
        if(appBarLayout!=null){appBarLayout.removeAllViews(); appBarLayout = null;}
        if(navBottomView!=null){navBottomView.removeAllViews(); navBottomView = null;}
        if(mAppBarConfiguration!=null){ mAppBarConfiguration = null;}
    }

    /**
     * With true, a manager that is still running is kept. Otherwise any old manager is released
     * and a new one is created. With false, the manager is released.
     */
    public void runInfo(boolean setup){
        if(setup){
            if(manager!=null&& manager.isRunning()) Logger.d("is skip");
            else{
                Logger.d("is setup on");
                releaseInfo();
                manager = new InfoUpdateManager();
            }
        }else{
            Logger.d("is setup off");
            releaseInfo();
        }
    }

    private void releaseInfo(){
        if(manager!=null){
            manager.release();
            manager = null;
        }
    }

    public int getAppBarSize(){
        // Returns the layout-param height, which is a pixel count only if the layout sets a fixed
        // height. Otherwise it is a negative constant such as WRAP_CONTENT.
        return toolbar.getLayoutParams().height;
    }
}
