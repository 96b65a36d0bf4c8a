package app.task;

import app.state.LocationTimer;

/** Runs when a location timer's time is up without a new location delivered. */
public final class TimeoutRunnable implements Runnable {
    public final LocationTimer timer;

    public TimeoutRunnable(LocationTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.onTimeout();
    }
}
