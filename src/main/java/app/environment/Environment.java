package app.environment;

import app.config.ConfigSource;

import java.util.Set;

/**
 * What the wallet flows run in: the two sets of the module's bindings, the chat and trip
 * repositories, the backend services and the analytics logger.
 */
public final class Environment implements ConfigSource {
    public final Set primarySet;
    public final Set secondarySet;
    /** An app.stores.ChatRepository. */
    public final Object chatRepository;
    /** An app.stores.TripRepository. */
    public final Object tripRepository;
    /** An app.services.ServiceHolder. */
    public final Object serviceHolder;
    /** An app.stores.AnalyticsLogger. */
    public final Object analyticsLogger;

    public Environment(Set primarySet, Set secondarySet, Object chatRepository, Object tripRepository, Object serviceHolder, Object analyticsLogger) {
        this.primarySet = primarySet;
        this.secondarySet = secondarySet;
        this.chatRepository = chatRepository;
        this.tripRepository = tripRepository;
        this.serviceHolder = serviceHolder;
        this.analyticsLogger = analyticsLogger;
    }
}
