package app.schedulers;

import android.os.Handler;
import android.os.Looper;

import app.scheduler.HandlerScheduler;

import io.reactivex.rxjava3.core.Scheduler;

/** The main thread's handler, and the scheduler that runs work on it. */
public final class SchedulerHolder {
    /** The handler of the main looper. */
    public static final Handler retryPolicy = new Handler(Looper.getMainLooper());
    /** Runs its work on the main thread, through {@link #retryPolicy}. */
    public static final Scheduler handlerScheduler = new HandlerScheduler(retryPolicy);

    private SchedulerHolder() {
    }
}
