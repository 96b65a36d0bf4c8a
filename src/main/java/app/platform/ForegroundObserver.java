package app.platform;

import io.reactivex.rxjava3.core.Observable;

/** Follows whether the app is in the foreground, from the stream of its activities' events. */
public final class ForegroundObserver {
    /** The activities' lifecycle events; set before the observer is handed out. */
    public Observable<?> activityObservable;
}
