/*
 * Lists devices found on the local network and connects to the one the user picks. Showing the
 * page starts DeviceSearchTask, which empties the device list held by the HTTPServer, sends a UDP
 * broadcast, waits one second and then gives that list to the adapter. Tapping a selected card
 * stores the device in ShareData, points the HTTPClient at its address on port 4000 and runs
 * DeviceConnectionTask. That task posts layout, playlist and output-info requests on the EventBus
 * and polls ShareData until each reply lands. On success the card is marked and code 3 is sent to
 * the host two seconds later; hiding or releasing the page stops the server and drops the client.
 */
package com.lanrotra.mwclientandroid.ui.preference.pages;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.adapter.DeviceListRecyclerAdapter;
import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.connect.HTTPClient;
import com.lanrotra.mwclientandroid.connect.HTTPServer;
import com.lanrotra.mwclientandroid.connect.UDPClient;
import com.lanrotra.mwclientandroid.device.DeviceServer;
import com.lanrotra.mwclientandroid.model.DeviceModel;
import com.lanrotra.mwclientandroid.send.GetCurrentOutputInfoCommand;
import com.lanrotra.mwclientandroid.test.FakeCommandUtils;
import com.lanrotra.mwclientandroid.ui.preference.PreferenceCallback;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class DeviceListPage {
    private final LinearLayout layout;
    private PreferenceCallback callback;
    private final ProgressBar mProgressBar;
    private final TextView mText;
    private final RecyclerView deviceListView;
    boolean backCallbackEnable = true;
    private DeviceListRecyclerAdapter adapter;
    private Fragment fragment;
    private final int currentPosition = -1;

    /**
     * Created by init or refresh and set to null by every release path; deviceConnection needs it
     * to exist.
     */
    private HTTPClient httpClient;
    /**
     * Started lazily by getServer; its device list is what the adapter shows.
     */
    private HTTPServer httpServer;


    private ImageView deviceConnectCheck;

    /**
     * init runs before initAdapter, so the adapter's first data comes from a server that is
     * already started; no search runs until refresh is called.
     */
    public DeviceListPage(Fragment fragment, View rootView, PreferenceCallback callback) {
        this.callback = callback;
        this.fragment = fragment;
        init();
        layout = rootView.findViewById(R.id.devicelist_layout);
        mProgressBar = rootView.findViewById(R.id.interminateBar);
        mText = rootView.findViewById(R.id.progressBarinsideText);

        deviceListView = rootView.findViewById(R.id.devicelist_recyclerview_layout);
        initAdapter(rootView);
    }


    /**
     * Button cancelClick
     */
    private final View.OnClickListener cancelClick = new View.OnClickListener() {
        // Both button listeners and Home send code 3, first as a title and then as an action.
        @Override
        public void onClick(View v) {
            callback.sendTitle(3);
            callback.sendAction(3);
        }
    };

    /**
     * Button connectClick
     */
    private final View.OnClickListener connectClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            callback.sendTitle(3);
            callback.sendAction(3);
        }
    };

    /**
     * Runs two seconds after a successful connection, posted from
     * DeviceConnectionTask.onPostExecute.
     */
    private void Home() {
        callback.sendTitle(3);
        callback.sendAction(3);
    }

    /**
     * Creates the adapter only once, fills it from the server's device list and wires the tap
     * handler that starts a connection.
     */
    private void initAdapter(View rootView) {
        if (adapter == null) {
            adapter = new DeviceListRecyclerAdapter();
        }

        adapter.setData(getServer().getDeviceList());

        adapter.SetOnItemClickListener(new DeviceListRecyclerAdapter.OnItemClickListener() {
            // Selection state lives in the listener itself: its currentPosition starts at 0 and
            // hides the page field of the same name, which stays -1.
            CardView currentView = null;
            int currentPosition = 0;

            @Override
            public void onItemClick(View view, int position, DeviceModel deviceModel, CardView cardItem, ImageView checkImage) {
                Logger.d("adapter onItemClick  position = " + position);

                // The previous card is greyed and deselected only when a different card is tapped;
                // on the first tap currentView is null, so nothing is reset. Example: tapping card
                // 2 after card 0 greys card 0 and then highlights card 2.
                if (currentPosition != -1 && currentView != null && currentPosition != position) {
                    currentView.setSelected(false);
                    if (currentPosition != position) {
                        currentView.setCardBackgroundColor(currentView.getResources().getColor(R.color.colorGray));
                    }
                }
                currentView = (CardView) view;
                currentView.setCardBackgroundColor(currentView.getResources().getColor(R.color.colorPrimarySelect));
                currentPosition = position;

                Logger.d("currentDeviceInfo = " + deviceModel.getNetworkModels().getIpaddress() + ":4000");
                // currentPosition was just set to position and currentView to the tapped card, so
                // only isSelected() decides whether a connection starts; a tap on a card whose
                // selected flag is off only highlights it.
                if (currentPosition != -1 && currentView != null && currentPosition == position && currentView.isSelected()) {
                    // Stored before connecting, so pages that read ShareData's device model, such
                    // as NetworkInfoPage for the MAC, see this device even if the connection then
                    // fails.
                    ShareData.setDeviceModel(deviceModel);
                    deviceConnection(cardItem, checkImage, deviceModel);
                }
            }
        });

        deviceListView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext());
        deviceListView.setLayoutManager(layoutManager);
        // A fixed size lets the RecyclerView skip re-measuring itself when its items change.
        deviceListView.setHasFixedSize(true);
        deviceListView.requestLayout();
    }

    /**
     * Precondition: httpClient must exist, which holds after construction or refresh but not after
     * setVisible(false) or release. A null model does nothing. The result is true either way; the
     * real outcome arrives in DeviceConnectionTask.onPostExecute.
     */
    private boolean deviceConnection(CardView cardItem, ImageView checkImage, DeviceModel deviceModel) {
        if (deviceModel != null) {
            httpClient.setIP(deviceModel.getNetworkModels().getIpaddress());
            httpClient.setPORT("4000");

            new DeviceConnectionTask(fragment, cardItem, checkImage).execute();
        }
        return true;
    }


    /**
     * Runs on the AsyncTask worker thread and blocks it while waiting. Being synchronized keeps
     * two calls from interleaving their clear, post and poll steps on the shared ShareData
     * collections. Returns true only when the layout, playlist and output replies all arrived.
     */
    private synchronized boolean startupMappingTable() {
        FakeCommandUtils fakeCommandUtils = new FakeCommandUtils();

        // Clearing first means the poll below succeeds only on entries that arrive after this
        // request, not on ones left from an earlier device.
        ShareData.getLayoutModelMap().clear();
        ShareData.getLayoutList().clear();
        EventBus.getDefault().post(new ChannelMappingRequest(fakeCommandUtils.createRequestGetLayoutListModel()));

        // Each reply is polled up to 300 times, 10 ms apart
        int layoutTryCounter = 300;
        // 300 tries of 10 ms give each step about 3 s of sleep, so the three steps plus the final
        // 1 s pause can hold the worker for about 10 s.
        boolean isLayoutList = false;

        while (layoutTryCounter > 0) {
            try {
                if (ShareData.getLayoutModelMap().size() > 0) {
                    isLayoutList = true;

                    break;
                } else {
                    isLayoutList = false;
                }

                try {
                    Thread.sleep(10);
                } catch (InterruptedException ex) {
                    // An interrupt is only logged, and the loop keeps counting down, so
                    // interruption does not end the wait early.
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            layoutTryCounter--;
        }

        // A missing layout list returns at once, so no playlist or output request is sent.
        if (!isLayoutList) {
            return false;
        }


        ShareData.getPlaylistModelMap().clear();
        ShareData.getPlaylist().clear();
        EventBus.getDefault().post(new ChannelMappingRequest(fakeCommandUtils.createRequestGetPlaylistModel()));

        boolean isPlayList = false;
        int playlistTryCounter = 300;

        // Unlike the layout step, a timeout here does not return early: the output request is
        // still sent, and isPlayList is checked only at the end.
        while (playlistTryCounter > 0) {

            if (ShareData.getPlaylistModelMap().size() > 0) {
                isPlayList = true;

                break;
            } else {
                isPlayList = false;
            }

            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            playlistTryCounter--;
        }

        // Get output info list...

        if(ShareData.getCurrentOutputData() != null && ShareData.getCurrentOutputData().getOutputInfoList() != null){
            ShareData.getCurrentOutputData().getOutputInfoList().clear();
        }
        GetCurrentOutputInfoCommand getCurrentOutputInfoCommand = new GetCurrentOutputInfoCommand();
        EventBus.getDefault().post(new ChannelMappingRequest(getCurrentOutputInfoCommand.createGetCurrentOutputInfo()));

        boolean isOutputInfo = false;
        int outputInfoCount = 300;
        while (outputInfoCount > 0 ){

            try{
                // Output info counts only with a non-empty list and system info present. The list
                // is cleared first, so data left from an earlier connection does not pass.
                if(ShareData.getCurrentOutputData() != null
                        && ShareData.getCurrentOutputData().getOutputInfoList()!= null
                        && ShareData.getCurrentOutputData().getOutputInfoList().size() >0
                        && ShareData.getCurrentOutputData().getSystemInfo()!=null ){
                    isOutputInfo = true;
                    break;
                }else{
                    isOutputInfo = false;
                }
                try{
                    Thread.sleep(10);
                }catch ( InterruptedException ex){
                    ex.printStackTrace();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            outputInfoCount--;
        }

        Logger.d("final code before = " + isPlayList + " , " + isLayoutList + " , " + isOutputInfo );


        if(!isOutputInfo){
            return false;
        }

        boolean finalCode = isPlayList && isLayoutList && isOutputInfo;
        Logger.d("final code=" + finalCode);
        // The one-second pause happens only when all three replies arrived. Example: if layout and
        // output succeed but the playlist times out, there is no pause, and the check below
        // returns false.
        if (isPlayList && isLayoutList && isOutputInfo) {

            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
        if (!isPlayList || !isLayoutList || !isOutputInfo) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Runs on the worker thread. The list is cleared before the broadcast so that only devices
     * answering this round can appear; after one second the method returns, and whatever the list
     * holds then is shown. The result is false only if that sleep is interrupted, so an empty list
     * still counts as a successful search.
     */
    private Boolean callDeviceSearch() {
        final boolean[] isSearch = new boolean[1];

        if (getServer().getDeviceList() != null) {
            getServer().getDeviceList().clear();
        }

        new UDPClient().runBroadcast();

        try {
            Thread.sleep(1000);
            isSearch[0] = true;
        } catch (InterruptedException e) {
            e.printStackTrace();
            isSearch[0] = false;
        }
        return isSearch[0];
    }


    public boolean getVisible() {
        return layout.getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding stops the server and drops the client, and showing rebuilds both through refresh, so
     * each visit starts a new search. notifyDataSetChanged runs in both cases and relies on the
     * adapter built in the constructor.
     */
    public void setVisible(boolean visible) {
        if (!visible) {
            Logger.d("DeviceServer[ releaseHTTPClient & releaseServer ]");

            releaseHTTPClient();
            releaseServer();
        } else {
            Logger.d("DeviceServer[ refresh ]");
            refresh();
        }

        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates and starts the server on first use; later calls return the same instance until
     * releaseServer clears it, after which the next call starts a new one.
     */
    private HTTPServer getServer() {
        if (null == httpServer) {
            httpServer = new HTTPServer();
            httpServer.startServer();
        }
        return httpServer;
    }

    /**
     * Needs the fragment's context, so it must run while the fragment is set; releaseDatas clears
     * the fragment.
     */
    private void initHTTPClient() {
        if (null == httpClient) {
            httpClient = new HTTPClient(fragment.getContext());
        }
    }

    /**
     * The null check makes a second call a no-op, and release relies on that when it calls this
     * again through releaseDatas.
     */
    private void releaseHTTPClient() {
        if (null != httpClient) {
            httpClient.release();
            httpClient = null;
        }
    }

    private void releaseServer() {
        if (null != httpServer) {
            httpServer.stopServer();
            httpServer = null;
        }
    }

    /**
     * The page keeps no callback or fragment after this, so it must not be shown or refreshed
     * again.
     */
    private void releaseDatas() {
        callback = null;

        releaseHTTPClient();

        releaseServer();

        this.fragment = null;
    }


    /**
     * Needs only the fragment, not the root view, so it can run before any view lookup in the
     * constructor.
     */
    private void init() {
        initHTTPClient();
        getServer();
    }
    public void refresh() {
        initHTTPClient();
        getServer();
        callDeviceSearchTask();
    }

    public void callDeviceSearchTask() {
        new DeviceSearchTask(fragment).execute();
    }

    /**
     * Does nothing when the views are missing. A null or empty message keeps the previous label
     * text, which is what the hide calls rely on when they pass "".
     */
    public void showWarning(boolean show, String message) {
        if (mProgressBar == null || mText == null) {
            return;
        }
        Logger.d("show Progress bar: " + show);
        if (show) {
            if (message != null && message.length() > 0) {
                mText.setText(message);
            }

            mProgressBar.setVisibility(View.VISIBLE);
            mText.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
            mText.setVisibility(View.GONE);
        }
    }

    private boolean isCompareIP() {
        return new DeviceServer().getConnectDeviceIP(fragment.getContext()) == ShareData.getDeviceServerIP();
    }

    /**
     * Unlike release, this keeps the callback and fragment, so refresh can start the page again
     * later.
     */
    public void releaseConnection() {
        releaseHTTPClient();
        releaseServer();
    }

    public void release() {
        releaseHTTPClient();
        releaseServer();
        releaseDatas();
    }

    /**
     * An inner task that reads the page's adapter and server directly and touches the UI only
     * while its fragment is still usable.
     */
    private class DeviceSearchTask extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<Fragment> fragmentWeakReference;

        DeviceSearchTask(Fragment fragment) {
            this.fragmentWeakReference = new WeakReference<>(fragment);
        }

        /**
         * Returns null once the fragment has been collected, detached or is being removed, so the
         * task skips UI work for a page that is leaving.
         */
        private Fragment getWeakFragment() {
            Fragment fragment = this.fragmentWeakReference.get();
            return (fragment == null || fragment.isDetached() || fragment.isRemoving()) ? null : fragment;
        }


        @Override
        protected void onPreExecute() {


            // Returning here skips only the progress display; doInBackground still runs the
            // search.
            if (getWeakFragment() == null) {
                return;
            }

            showWarning(true, "Device Searching...");

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return callDeviceSearch();
        }

        @Override
        protected void onPostExecute(Boolean isSearch) {
            Fragment fragment = getWeakFragment();
            if (fragment == null) {
                return;
            }
            showWarning(false, "");

            if (isSearch) {
                Logger.d("Get Device List");
                // The adapter receives the list again before the notify call, so it shows whatever
                // the broadcast collected during the one-second wait.
                if (adapter != null && getServer().getDeviceList() != null) {
                    adapter.setData(getServer().getDeviceList());
                    adapter.notifyDataSetChanged();
                    Logger.d("final device list: " + getServer().getDeviceList().size());

                } else {
                    Logger.e("adapter is empty");
                }
            } else {
                Toast.makeText(fragment.getContext(), "Empty Device List", Toast.LENGTH_LONG).show();
            }

            Logger.d("Search Success? " + isSearch);
        }
    }


    /**
     * Holds the tapped card and its check mark so onPostExecute can mark that device as connected.
     */
    private class DeviceConnectionTask extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<Fragment> fragmentWeakReference;
        private final CardView cardItemLayout;
        private final ImageView checkImage;

        DeviceConnectionTask(Fragment fragment, CardView cardItemLayout, ImageView checkImage) {
            this.fragmentWeakReference = new WeakReference<>(fragment);
            this.cardItemLayout = cardItemLayout;
            this.checkImage = checkImage;
        }

        private Fragment getWeakFragment() {
            Fragment fragment = this.fragmentWeakReference.get();
            return (fragment == null || fragment.isDetached() || fragment.isRemoving()) ? null : fragment;
        }


        @Override
        protected void onPreExecute() {


            // As in the search task, only the progress display is skipped; the mapping still runs.
            if (getWeakFragment() == null) {
                return;
            }

            showWarning(true, "Device Connecting...");

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return startupMappingTable();
        }

        @Override
        protected void onPostExecute(Boolean isOK) {
            Fragment fragment = getWeakFragment();
            if (fragment == null) {
                return;
            }
            showWarning(false, "");

            // isOK is true only when startupMappingTable saw all three replies.
            if (isOK) {
                Logger.d("onPostExecute... code = 200");

                cardItemLayout.setBackgroundColor(fragment.getResources().getColor(R.color.colorBlack));
                checkImage.setVisibility(View.VISIBLE);

                // Home() runs 2 s later, so the highlight and check mark are drawn first.
                cardItemLayout.postDelayed(DeviceListPage.this::Home, 2000);
            } else {
                // The same message appears for any timeout, whether the layout, playlist or output
                // reply was missing.
                Toast.makeText(fragment.getContext(), "Device Offline", Toast.LENGTH_LONG).show();
            }

            Logger.d("Does Mapping Table Create finished? " + isOK);
        }
    }


}
