package app.observers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One attempt of a combined request: the combinator is applied to the observer that the counter
 * points at (mode 0: the main registry, 1: the secondary one) and gives the request to run.
 */
public final class CombineAttempt implements Supplier<SingleSource<Object>> {
    public final List<Object> observers;
    public final AtomicInteger counter;
    public final Function combinator;
    public final int mode;

    public CombineAttempt(List observers, AtomicInteger counter, Function combinator, int mode) {
        this.observers = observers;
        this.counter = counter;
        this.combinator = combinator;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SingleSource<Object> get() throws Throwable {
        int index = counter.get();
        if (index >= observers.size()) {
            return Single.error(new IllegalStateException("No observer left to try (mode " + mode + ")"));
        }
        return (SingleSource<Object>) combinator.apply(observers.get(index));
    }
}
