package app.observers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A second list of observers for combined requests, kept apart from {@link ObserverRegistry} and
 * reordered in the same way.
 */
public final class SecondaryObserverRegistry {
    public static final List<Object> observers = Collections.synchronizedList(new ArrayList<>());

    public static void register(Object observer) {
        synchronized (observers) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }
}
