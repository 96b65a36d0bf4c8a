package app.bootstrap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A store of one state of the app: its current value, and the values put in it from now on (an
 * app.session.SessionState for the session store).
 */
public final class StateRepository {
    /** The current state; null until one is put. */
    public volatile Object state;

    private final PublishSubject<Object> changes = PublishSubject.create();

    /** Keeps the new state and tells the observers. */
    public void update(Object newState) {
        state = newState;
        changes.onNext(newState);
    }

    /** The states put from now on. */
    public Observable<Object> observe() {
        return changes;
    }
}
