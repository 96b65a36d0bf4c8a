package app.scheduler;

import android.os.Handler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** A scheduler that runs its work on a handler's thread (the main thread for the main looper's handler). */
public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    private final Scheduler delegate;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        this.delegate = Schedulers.from(handler::post);
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
