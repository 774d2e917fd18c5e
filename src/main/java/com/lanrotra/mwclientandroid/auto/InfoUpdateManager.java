/*
 * Polls the current output info in a self-repeating loop: constructing the manager starts a
 * Handler cycle that posts a ChannelMappingRequest built by GetCurrentOutputInfoCommand onto the
 * default EventBus. Each STATUS_NEXT message makes the handler run its runnable, which sends the
 * request and queues the next STATUS_NEXT after 300 ms. A failed send queues STATUS_STOP, which
 * ends the loop just as release() does.
 */
package com.lanrotra.mwclientandroid.auto;

import android.os.Handler;
import android.os.Message;

import com.lanrotra.mwclientandroid.commands.ChannelMappingRequest;
import com.lanrotra.mwclientandroid.send.GetCurrentOutputInfoCommand;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class InfoUpdateManager {
    private final static boolean isDebug = false;
    private final static int STATUS_PREPARE = 1;
    private final static int STATUS_NEXT = 2;
    private final static int STATUS_STOP = 3;
    private UpdateHandler handler;

    public InfoUpdateManager() {
        handler = new UpdateHandler();
        handler.startPlayerSchedule();
    }

    public void release() {
        if (handler != null) {
            handler.releaseHandler();
            handler = null;
        }
    }

    public boolean isRunning() {
        if (handler == null)
            return false;
        return handler.isRunning;
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * manager, and that thread must have a looper.
     */
    private static class UpdateHandler extends Handler {
        /**
         * Once this is false, handleMessage ignores every message, so a STATUS_NEXT already in the
         * queue cannot restart the loop.
         */
        public boolean isRunning = true;
        private final int delay = 300;

        private final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    sendInfo();
                    dumpMessage("next...");
                    Message msg = new Message();
                    msg.what = STATUS_NEXT;
                    sendMessageDelayed(msg, delay);
                } catch (Exception e) {
                    Logger.e(e.toString() + ", stop playing...");
                    Message msg = new Message();
                    msg.what = STATUS_STOP;
                    sendMessageDelayed(msg, 0);
                }
            }
        };

        public void sendInfo() {
            try {
                EventBus.getDefault().post(new ChannelMappingRequest(new GetCurrentOutputInfoCommand().createGetCurrentOutputInfo()));
            } catch (Exception e) {
                Logger.e(e.toString());
                throw new RuntimeException(e);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (!isRunning) {
                return;
            }
            switch (msg.what) {
                case STATUS_PREPARE:
                    dumpMessage("prepare...");
                    break;
                case STATUS_NEXT:
                    dumpMessage("next...");
                    post(runnable);
                    break;
                case STATUS_STOP:
                    dumpMessage("stop...");
                    releaseHandler();
                    break;
            }
        }

        void releaseHandler() {
            isRunning = false;
            dumpMessage("release PlaylistHandler");
            // This only drops a runnable that is still queued; pending STATUS_NEXT messages stay
            // in the queue but are ignored because isRunning is false.
            removeCallbacks(runnable);
        }

        void startPlayerSchedule() {
            dumpMessage("startPlayerSchedule");
            isRunning = true;
            Message msg = new Message();
            msg.what = STATUS_NEXT;
            // The first request goes out one delay after start, not at once.
            sendMessageDelayed(msg, delay);
        }
    }

    public static void dumpMessage(String message) {
        if (isDebug) {
            Logger.d(message);
        }
    }
}
