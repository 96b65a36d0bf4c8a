package app.dispatch10;

import java.util.HashSet;
import java.util.Set;

/**
 * The subscriptions of the trip screen's state: those registered with it, those paused or pending
 * (waiting to be resumed), and those active now (ConsumerDispatcher 0 moves a resumed one back).
 */
public final class TripStateHolder {
    public final Set<Object> registered = new HashSet<>();
    public final Set<Object> paused = new HashSet<>();
    public final Set<Object> pending = new HashSet<>();
    public final Set<Object> active = new HashSet<>();
}
