/*
 * Schedules playback steps for an Activity through Android message handling and holds the Activity
 * only weakly, so pending messages do not keep it alive. handleMessage drops every message once
 * isRunning is false or the Activity is gone. Of the four status codes, only STATUS_RELEASE
 * changes state: it stops the handler and removes pending posts of both runnables, and
 * startPlayerSchedule turns the handler back on.
 */
package com.lanrotra.mwclientandroid.connect;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

public class PlayListHandler extends Handler {

    private WeakReference<Activity> activityWeakReference;

    /**
     * The default Handler constructor binds to the calling thread's Looper, so this must be
     * created on a thread that has one.
     */
    public PlayListHandler(Activity activity) {

        activityWeakReference = new WeakReference<Activity>(activity);
    }

    //message status
    private static final int STATUS_PREPARE = 1;
    private static final int STATUS_WAITING = 2;
    private static final int STATUS_STOP = 3;
    private static final int STATUS_RELEASE = 4;


    private boolean isRunning = true;


    private Runnable runnable = new Runnable() {
        // isFirst makes the start message log only on the first run; count grows by one on every
        // run.
        boolean isFirst = true;
        int count = 0;
        @Override
        public void run() {

            if (isFirst) {
             Log.d("Constraints","start first video...");
                isFirst = false;
            }
            count++;

            Message message = new Message();
            message.what = STATUS_WAITING;
        }
    };

    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = STATUS_STOP;
            // When run, this queues STATUS_STOP to arrive 200 ms later.
            sendMessageDelayed(message, 200);
        }
    };

    @Override
    public void handleMessage(Message msg) {
        Activity activity = activityWeakReference == null ? null : activityWeakReference.get();

        if (!isRunning || activity == null) {
            return;
        }

        switch (msg.what) {
            case STATUS_PREPARE:
                  Log.d("Constraints","STATUS_PREPARE...");
                break;
            case STATUS_WAITING:
                Log.d("Constraints","stop video...");

                break;
            case STATUS_STOP:
                Log.d("Constraints","prepare next movie...");
                break;
            case STATUS_RELEASE:
                releaseHandler();
                break;
        }
    }

    //释放Handler
  void  releaseHandler(){
        // removeCallbacks only removes posted runnables, not messages already queued. Those
        // messages are dropped by the isRunning check until startPlayerSchedule sets it again.
        isRunning  = false;
        Log.d("Constraints","release PlayerHandler");
      removeCallbacks(runnable);
      removeCallbacks(runnable2);
    }

   void  startPlayerSchedule() {
        Log.d("Constraints", "startPlayerSchedule");
        isRunning =true;

    }
}
