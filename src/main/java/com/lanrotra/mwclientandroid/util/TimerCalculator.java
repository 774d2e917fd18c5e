/*
 * Measures time since a stored start point, either raw in milliseconds or as seconds with a title.
 * The default start and printCurrentCalculate use SystemClock.currentThreadTimeMillis(), which
 * counts the current thread's running time, not wall-clock time.
 */
package com.lanrotra.mwclientandroid.util;

import android.os.SystemClock;

import com.orhanobut.logger.Logger;

public class TimerCalculator {

    private long startTime;

    public TimerCalculator(){
        startTime = SystemClock.currentThreadTimeMillis();
    }

    public TimerCalculator(long startTime){
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String calculate(long end, String title){
        // For example, a start of 2000, an end of 3500 and the title "Load" give "Load: 1.5 secs".
        return String.format("%s", title + ": " + (end - startTime)/1000.f + " secs");
    }

    public void printCurrentCalculate(String title){
        long endTime = SystemClock.currentThreadTimeMillis();
        Logger.d(String.format("%s", title + ": " + (endTime - startTime)/1000.f + " secs"));
        // Resets the start, so successive calls report lap times.
        startTime = endTime;
    }

    public long calculateRAW( long end){
        return (end - startTime);
    }

}
