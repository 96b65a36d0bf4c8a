package streams;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Passes the events it is given on to its subscribers. */
public final class EventSubject {
    public final PublishSubject<String> events = PublishSubject.create();

    public void onNext(String value) {
        if (value != null) {
            events.onNext(value);
        }
    }
}
