package sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The states of the order being made, as they change. */
public final class StateSource {
    private final BehaviorSubject<Object> states = BehaviorSubject.create();

    public Observable<Object> observe() {
        return states;
    }

    public void update(Object state) {
        states.onNext(state);
    }
}
