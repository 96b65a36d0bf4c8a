package app.observers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The observers that a combined request is tried with, in order of preference; the one that last
 * answered is moved to the front so it is tried first next time. Changes lock the list.
 */
public final class ObserverRegistry {
    public static final List<Object> observers = Collections.synchronizedList(new ArrayList<>());

    public static void register(Object observer) {
        synchronized (observers) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }
}
