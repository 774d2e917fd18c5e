/*
 * Passes bus events on to MainActivity, which it holds only through a WeakReference so that the
 * dispatcher does not keep a closed activity alive. GetCurrentOutputInfoTask objects, posted by
 * CommandMappingDispatcher, are performed on a background thread. ManagerConfig events are handed
 * to runInfo on the main thread.
 */
package com.lanrotra.mwclientandroid.commands;

import com.lanrotra.mwclientandroid.MainActivity;
import com.lanrotra.mwclientandroid.auto.ManagerConfig;
import com.lanrotra.mwclientandroid.task.GetCurrentOutputInfoTask;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityDispatcher {
    private WeakReference<MainActivity> mainActivityReference;

    /**
     * Leaves the reference null, so getWeakMainActivity always returns null.
     */
    public MainActivityDispatcher() {
    }

    public MainActivityDispatcher(MainActivity mainActivity) {
        Logger.d("MainActivityDispatcher init");
        mainActivityReference = new WeakReference<>( mainActivity );
    }

    public void registerEventBus(){
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus(){
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns null when no activity was given, after releaseAll, once the activity has been
     * collected, or while it is finishing or destroyed.
     */
    private MainActivity getWeakMainActivity() {
        MainActivity mainActivity = null;

        WeakReference<MainActivity> reference = mainActivityReference;
        if (reference != null)
            mainActivity = reference.get();
        else
            return null;

        return (mainActivity != null && !mainActivity.isFinishing() && !mainActivity.isDestroyed()) ? mainActivity : null;
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onGetCurrentOutputInfoCommand(GetCurrentOutputInfoTask getCurrentOutputInfoTask){
        // The task receives null whenever getWeakMainActivity returns null.
        getCurrentOutputInfoTask.perform(getWeakMainActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoUpdate(ManagerConfig managerConfig) {
        MainActivity mainActivity = getWeakMainActivity();
        if (mainActivity != null) {
            mainActivity.runInfo(managerConfig.isSetup());
        }
    }

    public void releaseAll() {
        if (mainActivityReference != null) {
            mainActivityReference.clear();
            mainActivityReference = null;
        }
    }
}
