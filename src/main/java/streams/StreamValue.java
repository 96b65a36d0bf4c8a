package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** A value of an order being put together: the current one and its {@link #changes}. */
public final class StreamValue<T> {
    private final BehaviorSubject<T> subject;
    /** The value now, then each new one. */
    public final Observable<T> changes;

    public StreamValue(T initial) {
        this.subject = initial != null ? BehaviorSubject.createDefault(initial) : BehaviorSubject.create();
        this.changes = subject;
    }

    public void set(T value) {
        subject.onNext(value);
    }

    public T get() {
        return subject.getValue();
    }
}
