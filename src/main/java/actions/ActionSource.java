package actions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import sessiondata.SessionEvent;

/** The actions an event handler works on (session events), as they are emitted. */
public final class ActionSource {
    private final PublishSubject<SessionEvent> actions = PublishSubject.create();

    public Observable<SessionEvent> observe() {
        return actions;
    }

    public void emit(SessionEvent event) {
        actions.onNext(event);
    }
}
