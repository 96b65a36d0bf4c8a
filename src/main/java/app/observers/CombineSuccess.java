package app.observers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * After a combined request succeeded: the observer that answered moves to the front of its
 * registry (mode 0: the main one, 1: the secondary one), so it is tried first next time.
 */
public final class CombineSuccess implements Consumer<Object> {
    public final Object registry;
    public final List<Object> tried;
    public final AtomicInteger counter;
    public final int mode;

    public CombineSuccess(Object registry, List tried, AtomicInteger counter, int mode) {
        this.registry = registry;
        this.tried = tried;
        this.counter = counter;
        this.mode = mode;
    }

    @Override
    public void accept(Object result) {
        int index = counter.get();
        if (index <= 0 || index >= tried.size()) {
            return;
        }
        Object answered = tried.get(index);
        List<Object> observers = mode == 1 ? SecondaryObserverRegistry.observers : ObserverRegistry.observers;
        synchronized (observers) {
            if (observers.remove(answered)) {
                observers.add(0, answered);
            }
        }
    }
}
