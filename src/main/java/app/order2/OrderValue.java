package app.order2;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** One value of the order being put together: its followers get the value now and each change. */
public final class OrderValue<T> {
    /** The value now (to a new follower) and each new one. */
    public final BehaviorSubject<T> changes = BehaviorSubject.create();

    /** Sets the value. */
    public void publish(T value) {
        changes.onNext(value);
    }

    /** The same as {@link #publish}. */
    public void replace(T value) {
        publish(value);
    }

    /** The same as {@link #publish}. */
    public void post(T value) {
        publish(value);
    }

    /** The value now; null before any. */
    public T get() {
        return changes.getValue();
    }
}
