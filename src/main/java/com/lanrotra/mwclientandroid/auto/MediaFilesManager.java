/*
 * Requests the media file list about once a second until removeCountDown is called. Each 10-second
 * CountDownTimer calls SendCommand.getMediaFile on every tick, and its onFinish calls countDown,
 * which replaces it with a fresh timer, so the cycle repeats with no end.
 */
package com.lanrotra.mwclientandroid.auto;

import android.os.CountDownTimer;

import com.lanrotra.mwclientandroid.ui.preference.pages.SendCommand;
import com.orhanobut.logger.Logger;

public class MediaFilesManager {

    private CountDownTimer cdt;

    public void countDown() {
        // The running timer is cancelled first so that two timers never tick at the same time.
        if (cdt != null)
            removeCountDown();
        initCountDown();
    }

    public void removeCountDown() {
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
    }

    private void initCountDown() {
        // 總時長與間隔時間  單位是毫秒(ms)
        cdt = new CountDownTimer(10000, 1000) {

            /**
             * 定時過程
             */
            @Override
            public void onTick(long millisUntilFinished) {
                SendCommand.getMediaFile();
            }

            /**
             * 定時完成
             */
            @Override
            public void onFinish() {
                Logger.d("DONE!");
                countDown();
            }

        }.start();
    }

}
