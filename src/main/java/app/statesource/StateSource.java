package app.statesource;

import io.reactivex.rxjava3.core.Observable;

/** Gives a screen's state and its changes. */
public interface StateSource {
    /** The state as it changes, the current state first. */
    Observable<Object> changes();
}
