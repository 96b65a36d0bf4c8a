package app.services;

import app.schedulers.SchedulerHolder;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.function.Supplier;

/** The schedulers the presenters run their work on: main, the app's main thread. */
public final class AppSchedulers {
    /** Runs work on the main thread. */
    public final Supplier<Scheduler> main = () -> SchedulerHolder.handlerScheduler;
}
