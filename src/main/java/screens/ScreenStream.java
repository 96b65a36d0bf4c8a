package screens;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** A screen's stream of actions, into which an action is pushed when it happens. */
public final class ScreenStream {
    public final PublishSubject<Object> stream = PublishSubject.create();
}
