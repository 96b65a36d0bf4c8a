package app.core3;

import java.util.ArrayList;
import java.util.List;

/** Tells its listeners, all at once, that something changed. */
public final class ListenerBridge {
    public final List<Runnable> listeners = new ArrayList<>();

    public void notifyListeners() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
