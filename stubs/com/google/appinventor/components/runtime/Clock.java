/* Stand-in for App Inventor's runtime (see README.md): a timer that fires Timer every TimerInterval ms on the main looper. */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {

    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;

    public Clock(ComponentContainer container) {
        form = container.getForm();
        handler.postDelayed(this, interval);
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
        handler.removeCallbacks(this);
        handler.postDelayed(this, interval);
    }

    /**
     * A tick: fires Timer while the clock's screen is the one in front, then waits for the next.
     */
    @Override
    public void run() {
        handler.postDelayed(this, interval);
        if (form == Form.getActiveForm()) {
            EventDispatcher.dispatchEvent(this, "Timer");
        }
    }
}
