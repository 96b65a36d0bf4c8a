/*
 * Holds one immutable bundle of the cache store, analytics tracker, preference store, Rx scheduler
 * and an optional context, so they can be passed around together.
 */
package dependencies;

import android.content.Context;

import analytics.AnalyticsTracker;

import cache.CacheStore;

import io.reactivex.rxjava3.core.Scheduler;

import preferences.PreferenceStore;

public final class AppDependencies {
    public final CacheStore cache;
    public final AnalyticsTracker analytics;
    public final PreferenceStore preferences;
    public final Scheduler scheduler;
    /** The app's context, for the texts and icons of screens built from these services; may be null. */
    public final Context context;

    /**
     * Delegates to the full constructor with a null context.
     */
    public AppDependencies(CacheStore cache, PreferenceStore preferences, AnalyticsTracker analytics, Scheduler scheduler) {
        this(cache, preferences, analytics, scheduler, null);
    }

    /**
     * The parameter order differs from the field order, with preferences before analytics, so
     * callers must pass arguments by position accordingly.
     */
    public AppDependencies(CacheStore cache, PreferenceStore preferences, AnalyticsTracker analytics, Scheduler scheduler, Context context) {
        this.cache = cache;
        this.preferences = preferences;
        this.analytics = analytics;
        this.scheduler = scheduler;
        this.context = context;
    }
}
