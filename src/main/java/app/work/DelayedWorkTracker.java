/*
 * Groups a task scheduler, a delayed runner and a client task with a map of pending entries that
 * starts empty; the constructor stores the three collaborators and creates the map.
 */
package app.work;

import timing.DelayedRunner;

import java.util.HashMap;

import engine.ClientTask;
import engine.Logger2;

import scheduler.TaskScheduler;

/**
 * Tracks delayed work requests.
 */
public final class DelayedWorkTracker {

    public static final String TAG = Logger2.tagFor("DelayedWorkTracker");

    public final TaskScheduler config;
    public final DelayedRunner clock;
    public final ClientTask store;

    public final HashMap pending;


    public DelayedWorkTracker(TaskScheduler config, DelayedRunner clock, ClientTask store) {
        this.config = config;
        this.clock = clock;
        this.store = store;

        pending = new HashMap();
    }
}
