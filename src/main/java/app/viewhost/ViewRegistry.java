package app.viewhost;

import app.viewlink.ViewListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The listeners of a screen's view: each hears when the view appears ({@link #attach}) and goes
 * ({@link #detach}); a listener registered as not persistent is dropped when the view goes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewRegistry {
    private final Map<ViewListener, Boolean> listeners = new LinkedHashMap<>();
    private Object view;

    /** Adds the listener; a persistent one stays registered when the view goes. */
    public void register(boolean persistent, ViewListener<?> listener) {
        listeners.put(listener, persistent);
    }

    public void unregister(ViewListener<?> listener) {
        listeners.remove(listener);
    }

    /** The view that is there now; null when none is. */
    public Object view() {
        return view;
    }

    /** Tells the listeners that the view appeared. */
    public void attach(Object view) {
        this.view = view;
        for (ViewListener listener : new ArrayList<>(listeners.keySet())) {
            listener.onAttached(view);
        }
    }

    /** Tells the listeners that the view went, and drops those not persistent. */
    public void detach() {
        Object gone = view;
        view = null;
        List<ViewListener> heard = new ArrayList<>(listeners.keySet());
        listeners.values().removeIf(persistent -> !persistent);
        for (ViewListener listener : heard) {
            listener.onDetached(gone);
        }
    }
}
