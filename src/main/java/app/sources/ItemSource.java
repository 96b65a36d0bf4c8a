package app.sources;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * A stream of items that its subscribers get (the latest at once, then each new one), observed on
 * {@link #scheduler}.
 */
public final class ItemSource implements ObservableSource<Object> {
    public final Scheduler scheduler;
    private final BehaviorSubject<Object> items = BehaviorSubject.create();

    public ItemSource(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Passes a new item to the subscribers. */
    public void publish(Object item) {
        items.onNext(item);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        items.subscribe(observer);
    }
}
