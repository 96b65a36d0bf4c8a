package app.platform;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;

/** Watches the app's activities through the stream of their lifecycle events. */
public final class ActivityObserver {
    public final Context context;
    public final Observable<?> activityEvents;

    public ActivityObserver(Context context, Observable<?> activityEvents) {
        this.context = context;
        this.activityEvents = activityEvents;
    }
}
