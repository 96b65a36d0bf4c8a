package session;

import domain.FeatureFlags;
import domain.StateHolder;

/** What a session sets for the passenger's orders: the features that are on and the limits of an order. */
public abstract class SessionConfig extends tasks.TaskHost {
    public final FeatureFlags features = new FeatureFlags();
    public final StateHolder limits = new StateHolder();
}
