package streams;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Holds a screen's event stream, into which an action is pushed when it happens. */
public final class StreamHolder {
    public final PublishSubject<Object> events = PublishSubject.create();
}
