/*
 * Lists devices found on the network, lets the user pick one, and loads that device's layout,
 * playlist and output data before switching to MainActivity. A refresh tap or each onResume runs
 * DeviceSearchTask, which clears the HTTPServer's device list, broadcasts over UDP and then
 * rebinds the adapter to that list. Tapping a card points the shared HTTPClient at the device and
 * runs DeviceConnectionTask. Its background step, startupMappingTable, posts ChannelMappingRequest
 * events on the EventBus and polls ShareData until each reply appears. The EventBus dispatcher and
 * the HTTP server live from onResume to onPause, while the HTTP client lives from onCreate to
 * onDestroy.
 */
package com.lanrotra.mwclientandroid;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.adapter.DeviceListRecyclerAdapter;
import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.commands.MainActivityDispatcher;
import com.lanrotra.mwclientandroid.connect.HTTPClient;
import com.lanrotra.mwclientandroid.connect.HTTPServer;
import com.lanrotra.mwclientandroid.connect.UDPClient;
import com.lanrotra.mwclientandroid.device.DeviceServer;
import com.lanrotra.mwclientandroid.model.DeviceModel;
import com.lanrotra.mwclientandroid.model.IPModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputInfo;
import com.lanrotra.mwclientandroid.send.GetCurrentOutputInfoCommand;
import com.lanrotra.mwclientandroid.test.FakeCommandUtils;
import com.lanrotra.mwclientandroid.test.FakeDataUtils;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class DeviceActivity extends AppCompatActivity {
    private RecyclerView deviceListView;
    private DeviceListRecyclerAdapter adapter;
    private HTTPClient httpClient;
    private HTTPServer httpServer;
    private ImageView deviceConnectCheck;
    /**
     * Created and registered on the EventBus in onResume, unregistered and dropped in onPause.
     */
    private MainActivityDispatcher mainActivityDispatcher;
    /**
     * Found lazily by showWarning together with mText.
     */
    private ProgressBar mProgressBar;
    private TextView mText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicelist);
        setBackPressed();
        // Clearing the adapters first keeps a recreated activity from adding a second
        // AndroidLogAdapter to the static Logger and logging each line twice.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        deviceConnectCheck = findViewById(R.id.devicelist_check);

        // The client must exist before the item click listener from adapterWork can call
        // deviceConnection.
        initHTTPClient();

        initFake();
        initDeviceList();
        // adapterWork calls getHttpServer, so the HTTP server is already started here, before the
        // first onResume.
        adapterWork();
        initImage();
    }

    /**
     * Runs the FakeDataUtils setup, then its checks over the layout and playlist collections held
     * in ShareData.
     */
    private void initFake(){
        FakeDataUtils.createFAKE_LAYOUT_EXAMPLE(null);
        FakeDataUtils.createLayout();
        FakeDataUtils.checkLinkedListFakeData(FakeDataUtils.getFakeLayoutExample());
        FakeDataUtils.checkLinkedListFakeData(FakeDataUtils.getFakePlaylistExample());
        FakeDataUtils.checkSearchIndexFakeData(ShareData.getLayoutList());
        FakeDataUtils.checkMapLayoutData(ShareData.getLayoutModelMap());
        FakeDataUtils.checkSearchIndexFakeData(ShareData.getPlaylist());
        FakeDataUtils.checkMapPlaylistData(ShareData.getPlaylistModelMap());
    }

    private void initImage(){
        ImageView updateLayout = findViewById(R.id.devicellist_refresh);
        updateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDeviceSearchTask();
            }
        });
    }

    /**
     * Each call builds a new task, since an AsyncTask instance can be executed only once.
     */
    private void callDeviceSearchTask(){
        DeviceSearchTask deviceSearchTask = new DeviceSearchTask(this);
        deviceSearchTask.execute();
    }

    /**
     * Lazily fetches the HTTPServer singleton and starts it once per held reference; releaseServer
     * resets the field, so the next call starts it again.
     */
    private HTTPServer getHttpServer(){
        if(httpServer == null){
            httpServer = HTTPServer.getInstance();
            httpServer.startServer();
        }
        return httpServer;
    }
    private void fakeDevice(){
        if(getHttpServer().getDeviceList() != null) {
            getHttpServer().getDeviceList().clear();
            DeviceModel deviceModel = new DeviceModel();
            deviceModel.setNetworkModels(new IPModel());
            deviceModel.getNetworkModels().setIpaddress("192.168.1.170");
            deviceModel.getNetworkModels().setMac("FF:FF:FF:FF:FF");
            deviceModel.setDeviceInfo("fakeDevice", "RK", "FF:FF:FF:FF:FF", "fake version");
            if(deviceModel.getName() == null || deviceModel.getName().length() < 1){
                deviceModel.setName(deviceModel.getNetworkModels().getMac());
            }
            getHttpServer().getDeviceList().add(deviceModel);
        }
    }

    /**
     * Runs on the search task's worker thread: empties the current device list, then sends a UDP
     * broadcast, and returns true once the broadcast call returns.
     */
    private Boolean callDeviceSearch(){
        if(getHttpServer().getDeviceList() != null) {
            getHttpServer().getDeviceList().clear();
        }
        UDPClient client = new UDPClient();
        client.runBroadcast();

        return true;
    }

    private void initDeviceList(){
    }

    private void initServer(){
        callDeviceSearchTask();
    }

    private void releaseServer(){
        if(getHttpServer() != null){
            httpServer.stopServer();
            httpServer = null;
        }
    }
    /**
     * Read only when setBackPressed builds the callback, so the callback's enabled state is fixed
     * at that moment.
     */
    boolean backCallbackEnable = true;
    private void setBackPressed(){
        // Back presses go to an exit prompt instead of closing the activity directly.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(backCallbackEnable) {
            @Override
            public void handleOnBackPressed() {
                showDialog();
            }
        };

        getOnBackPressedDispatcher()
                .addCallback(this, onBackPressedCallback);
    }

    private void showDialog(){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Exit");
        alert.setMessage("Exit App?");
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        alert.show();
    }

    /**
     * Finishes this activity after starting MainActivity, so pressing back in MainActivity does
     * not return to the device list.
     */
    private void Home(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Reuses an existing adapter, points it at the server's device list and installs the click
     * listener before attaching it to the RecyclerView.
     */
    private void adapterWork(){
        if(adapter == null){
            adapter = new DeviceListRecyclerAdapter();
        }
        adapter.setData(getHttpServer().getDeviceList());

        adapter.SetOnItemClickListener(new DeviceListRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DeviceModel model, CardView cardItemLayout, ImageView cardCheckView) {
                // The tapped model is put in ShareData before the connection task is started.
                ShareData.setDeviceModel(model);
                boolean canConnection = deviceConnection(cardItemLayout, cardCheckView, model);
                if(canConnection) {
                    ShareData.setDeviceServerIP(new DeviceServer().getConnectDeviceIP(getActivity()));
                }
            }
        });

        deviceListView = findViewById(R.id.devicelist_recyclerView);
        deviceListView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        deviceListView.setLayoutManager(linearLayoutManager);
        // Declares that the RecyclerView's own size is unaffected by adapter changes, so it can
        // skip a full relayout when the data changes.
        deviceListView.setHasFixedSize(true);
        deviceListView.requestLayout();
    }

    /**
     * Points the shared HTTP client at the device's IP on port 4000 and starts
     * DeviceConnectionTask; a null model skips both steps.
     */
    private boolean deviceConnection(CardView cardItemLayout , ImageView cardCheckView, DeviceModel model){
        if(model != null) {
            // Requires initHTTPClient to have run; the client is null after onDestroy.
            httpClient.setIP(model.getNetworkModels().getIpaddress());
            httpClient.setPORT("4000");

            DeviceConnectionTask deviceConnectionTask = new DeviceConnectionTask(this.getActivity(), cardItemLayout, cardCheckView);
            deviceConnectionTask.execute();
        }

        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The dispatcher is registered before the search starts, and each resume runs a fresh
        // search.
        initMainActivityDispatcher();
        initServer();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the dispatcher and stops the server, so a search still running finds
        // httpServer null and skips its update in onPostExecute.
        releaseMainActivityDispatch();
        releaseServer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        release();
        releaseHTTPClient();
        backCallbackEnable = false;
    }


    private DeviceActivity getActivity(){
        return this;
    }

    private void initHTTPClient(){
        if(httpClient == null){
            httpClient = new HTTPClient(this);
        }
    }

    private void releaseHTTPClient(){
        if(httpClient != null){
            httpClient.release();
            httpClient = null;
        }
    }

    private void release(){
        if(adapter != null){
            adapter = null;
        }
        if(deviceListView != null){
            deviceListView = null;
        }
        if(deviceConnectCheck != null){
            deviceConnectCheck = null;
        }
    }

    /**
     * Shows or hides the progress bar and its caption; a null or empty text keeps whatever caption
     * was last set.
     */
    public void showWarning(boolean show, String warningText)
    {
        // Views are looked up on first use and cached in the fields.
        if(mProgressBar == null) {
            mProgressBar = this.findViewById(R.id.interminateBar);
        }
        if(mText == null) {
            mText = this.findViewById(R.id.progressBarinsideText);
        }
        Log.d("Constraints", "show Progress bar: " + show);
        if (show) {
            if(warningText != null && warningText.length() > 0) {
                mText.setText(warningText);
            }
            mProgressBar.setVisibility(View.VISIBLE);
            mText.setVisibility(View.VISIBLE);
        }
        else {
            mProgressBar.setVisibility(View.GONE);
            mText.setVisibility(View.GONE);
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    /**
     * The null check keeps a second onResume without an onPause from registering a second
     * dispatcher.
     */
    private void initMainActivityDispatcher(){
        if(mainActivityDispatcher == null){
            mainActivityDispatcher = new MainActivityDispatcher();
            mainActivityDispatcher.registerEventBus();
        }
    }

    /**
     * Unregistering comes first, so no event reaches the dispatcher while releaseAll runs; the
     * field is then cleared so the next onResume builds a new one.
     */
    private void releaseMainActivityDispatch(){
        if(mainActivityDispatcher != null){
            mainActivityDispatcher.unregisterEventBus();
            mainActivityDispatcher.releaseAll();
            mainActivityDispatcher = null;
        }
    }

    /**
     * Runs the connection handshake: shows a progress caption, runs startupMappingTable off the UI
     * thread, and on success marks the card and opens MainActivity.
     */
    private class DeviceConnectionTask extends AsyncTask<Void, Void, Boolean> {
        private final CardView cardItemLayout;
        private final ImageView checkImage;
        /**
         * The activity is held weakly and re-checked in each callback, which returns early once
         * the activity is gone, finishing or destroyed.
         */
        private final WeakReference<DeviceActivity> ActivityDeviceListWeakReference;
        DeviceConnectionTask(DeviceActivity context, CardView cardItemLayout, ImageView checkImage){
            ActivityDeviceListWeakReference = new WeakReference<>(context);
            this.cardItemLayout = cardItemLayout;
            this.checkImage = checkImage;
        }
        private DeviceActivity getWeakDeviceActivity(){
            DeviceActivity deviceActivity = ActivityDeviceListWeakReference.get();
            if(deviceActivity == null || deviceActivity.isFinishing() || deviceActivity.isDestroyed()){
                return  null;
            }
            return deviceActivity;
        }

        @Override
        protected void onPreExecute() {
            DeviceActivity deviceActivity = getWeakDeviceActivity();
            if(deviceActivity == null){
                return;
            }
            deviceActivity.showWarning(true, "Device Connecting...");
        }
        @Override
        protected Boolean doInBackground(Void... voids) {
            DeviceActivity deviceActivity = getWeakDeviceActivity();
            if(deviceActivity == null){
                return false;
            }
            // Blocks this worker thread for up to roughly 9 s, since each of the three polling
            // stages in startupMappingTable can wait about 3 s.
            return deviceActivity.startupMappingTable();
        }
        @Override
        protected void onPostExecute(Boolean success) {
            DeviceActivity deviceActivity = getWeakDeviceActivity();
            if(deviceActivity == null){
                return;
            }
            deviceActivity.showWarning(false, "");
            // On success the card turns black and shows its check mark before Home finishes this
            // activity.
            if(success){
                Log.d("Constraints","onPostExecute... code = 200");
                cardItemLayout.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                checkImage.setVisibility(View.VISIBLE);
                deviceActivity.Home();
            }else{
                // Reached when startupMappingTable returned false: a stage timed out or an output
                // had no regions.
                Toast.makeText(getWeakDeviceActivity(), "Device Offline", Toast.LENGTH_LONG).show();
            }
            Log.d("Constraints", "Does Mapping Table Create finished? " + success);
        }
    }

    /**
     * Refreshes the device list: shows a progress caption, empties the list and broadcasts in the
     * background, then rebinds the adapter.
     */
    private class DeviceSearchTask extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<DeviceActivity> ActivityDeviceListWeakReference;
        DeviceSearchTask(DeviceActivity context){
            ActivityDeviceListWeakReference = new WeakReference<>(context);
        }
        private DeviceActivity getWeakDeviceActivity(){
            DeviceActivity deviceActivity = ActivityDeviceListWeakReference.get();
            if(deviceActivity == null || deviceActivity.isFinishing() || deviceActivity.isDestroyed()){
                return  null;
            }
            return deviceActivity;
        }
        @Override
        protected void onPreExecute() {
            DeviceActivity deviceActivity = getWeakDeviceActivity();
            if(deviceActivity == null){
                return;
            }
            deviceActivity.showWarning(true, "Device Searching...");
        }
        @Override
        protected Boolean doInBackground(Void... voids) {
            DeviceActivity deviceActivity = getWeakDeviceActivity();
            if(deviceActivity == null){
                return false;
            }
            // Waits 500 ms after the broadcast before handing the result to onPostExecute; an
            // interrupt only cuts the wait short.
            Boolean ok = deviceActivity.callDeviceSearch();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return ok;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            DeviceActivity deviceActivity = getWeakDeviceActivity();
            if(deviceActivity == null){
                return;
            }
            deviceActivity.showWarning(false, "");
            // The server was released in onPause; the search run from onResume fills the list.
            if(httpServer == null){
                return;
            }
            if(success){
                Log.d("Constraints", "Get Device List");
                if(adapter != null) {
                    // The adapter is given the server's current list again and then notified, so
                    // the rows are redrawn from the list as it stands now.
                    adapter.setData(getHttpServer().getDeviceList());
                    adapter.notifyDataSetChanged();
                }else {
                    Logger.e("adapter is empty");
                }

                Logger.d("final device list: " + getHttpServer().getDeviceList().size());

            }else{
                Toast.makeText(getWeakDeviceActivity(), "Empty Device List", Toast.LENGTH_LONG).show();
            }
            Log.d("Constraints", "Search Success? " + success);
        }
    }


    // Posts the layout, playlist and output info requests in turn and polls for each reply.
    private synchronized boolean startupMappingTable(){
        // Runs three stages in a fixed order: layouts, then playlists, then current output info.
        // Each stage clears its ShareData slot before posting, so a stale entry cannot count as
        // the reply. The method is synchronized on the activity, so two connection tasks cannot
        // run these stages over each other's ShareData.
        boolean isPlaylistFinish = false;
        boolean isLayoutFinish = false;
        boolean isCurrentOutputInfoFinish = false;
        // Each stage polls at most 300 times with a 10 ms sleep, so one stage gives up after about
        // 300 × 10 ms = 3 s.
        int executeCount = 300;
        FakeCommandUtils fakeCommandUtils = new FakeCommandUtils();
        ShareData.getLayoutModelMap().clear();
        ShareData.getLayoutList().clear();
        ChannelMappingRequest request;
        request = new ChannelMappingRequest(fakeCommandUtils.createRequestGetLayoutListModel());

        EventBus.getDefault().post(request);

        for (int idx = executeCount; idx > 0; idx--) {

            try {
                // A reply is detected only by the layout map becoming non-empty; an empty layout
                // list from the device looks the same as no reply.
                if (ShareData.getLayoutModelMap().size() > 0) {
                    isLayoutFinish = true;
                    break;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger.d("isLayoutFinish?" + isLayoutFinish);
        // Without layouts the later stages are not attempted.
        if(!isLayoutFinish){
            return false;
        }

        ShareData.getPlaylistModelMap().clear();
        ShareData.getPlaylist().clear();
        request = new ChannelMappingRequest(fakeCommandUtils.createRequestGetPlaylistModel());
        EventBus.getDefault().post(request);

        for (int idx = executeCount; idx > 0; idx--) {
            // A playlist timeout does not stop here: output info is still requested, and the
            // failure counts only in the final return.
            if (ShareData.getPlaylistModelMap().size() > 0) {
                isPlaylistFinish = true;
                break;
            }

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        Logger.d("isPlaylistFinish?" + isPlaylistFinish);

        // Clearing the output list is enough to reset this stage, since the wait below needs that
        // list to be non-empty.
        if(ShareData.getCurrentOutputData() != null && ShareData.getCurrentOutputData().getOutputInfoList() != null){
            ShareData.getCurrentOutputData().getOutputInfoList().clear();
        }
        request = new ChannelMappingRequest(new GetCurrentOutputInfoCommand().createGetCurrentOutputInfo());
        EventBus.getDefault().post(request);

        for (int idx = executeCount; idx > 0; idx--) {
            try {
                // The stage finishes only when output data exists with at least one output and a
                // SystemInfo.
                if ( ShareData.getCurrentOutputData() != null && ShareData.getCurrentOutputData().getOutputInfoList() != null && ShareData.getCurrentOutputData().getOutputInfoList().size() > 0 && ShareData.getCurrentOutputData().getSystemInfo() != null) {
                    isCurrentOutputInfoFinish = true;
                    break;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger.d("isCurrentOutputInfoFinish?" + isCurrentOutputInfoFinish);
        if(!isCurrentOutputInfoFinish){
            return false;
        }

        Logger.d("final code before = " + isPlaylistFinish + " , " + isLayoutFinish + " , " + isCurrentOutputInfoFinish);

        // One flag per output: true when its layout content has at least one region.
        LinkedList<Boolean> isRegionsList = new LinkedList<>();
        for(OutputInfo outputInfo : ShareData.getCurrentOutputData().getOutputInfoList()){
            if(outputInfo.getLayoutContent().getRegionInfo() != null &&
                    !outputInfo.getLayoutContent().getRegionInfo().isEmpty() &&
                    outputInfo.getLayoutContent().getRegionInfo().size() > 0){
                isRegionsList.add(true);
            }else{
                isRegionsList.add(false);
            }
        }

        // All flags must be true. For example, outputs with 2 and 0 regions give [true, false], so
        // the connection fails. The output list is non-empty here, so this check cannot pass on an
        // empty list.
        boolean isRegionsListFinish = true;
        for(boolean region : isRegionsList){
            if(!region) {
                isRegionsListFinish = false;
            }
        }
        return (isPlaylistFinish && isLayoutFinish && isCurrentOutputInfoFinish && isRegionsListFinish);
    }
}
