package core;

import app.inject.Provider;

import dependencies.AppDependencies;

import io.reactivex.rxjava3.core.Scheduler;

import system.TimeProvider;

/**
 * The app-wide part of a screen's dependency scope: the shared services that screens are built
 * with.
 */
public class CoreComponent {
    private final AppDependencies dependencies;

    public CoreComponent(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /** The shared services (cache, preferences, analytics, scheduler, app context). */
    public AppDependencies dependencies() {
        return dependencies;
    }

    /** Gives the time provider of the app's context. */
    public final Provider timeProviderProvider = () -> new TimeProvider(dependencies().context);

    /** The scheduler that screens observe their results on. */
    public Scheduler uiScheduler() {
        return dependencies.scheduler;
    }

    /** The app's stored settings, over the same file as {@link #getSessionStore()}. */
    public prefs.Preferences preferences() {
        return new prefs.Preferences(getSessionStore().preferences);
    }

    /** The app's persisted preferences (the shared services' store). */
    public app.bootstrap.PreferenceStore getSessionStore() {
        return (app.bootstrap.PreferenceStore) dependencies().preferences;
    }

    /** The scheduler that screens observe their results on (see {@link #uiScheduler()}). */
    public Scheduler getSchedulerProvider() {
        return uiScheduler();
    }
}
