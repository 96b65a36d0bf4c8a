package app.probe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The callbacks that listen to the connection probing; the list may change while it is being
 * walked.
 */
public final class ProbeCallbacks {
    public final List<ProbeCallback> callbacks = new CopyOnWriteArrayList<>();
}
