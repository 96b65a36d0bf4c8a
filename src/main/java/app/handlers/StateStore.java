package app.handlers;

import android.content.res.Resources;

import app.bootstrap.PreferenceStore;
import app.map.MapState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Keeps where the map of a screen looks (its latest {@link MapState}) for the screen's parts that
 * follow it, with the app's resources, preferences and tracker it was made with.
 */
public final class StateStore {
    public final Resources resources;
    public final PreferenceStore preferences;
    public final Object tracker;
    private final BehaviorSubject<MapState> states = BehaviorSubject.create();

    public StateStore(Resources resources, PreferenceStore preferences, Object tracker) {
        this.resources = resources;
        this.preferences = preferences;
        this.tracker = tracker;
    }

    /** Keeps the map's new state. */
    public void update(MapState state) {
        states.onNext(state);
    }

    /** The map's latest state, null before the map reported one. */
    public MapState current() {
        return states.getValue();
    }

    /** The map's states: the latest, then each new one. */
    public Observable<MapState> observe() {
        return states;
    }
}
