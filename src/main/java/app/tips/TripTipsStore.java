package app.tips;

import app.bindings.Wrapper;
import app.repository.Repository;
import app.stores.AnalyticsLogger;

/**
 * Keeps the tips of the current trip: it works through the wrapped handler queue, reads and sends
 * tips through the repository and logs through the analytics logger.
 */
public final class TripTipsStore {
    /** The preferences key of the tips (the same tag that the tips migration reads). */
    public static final String DEFAULT = TipsMigration.DEFAULT;

    public final Wrapper queue;
    public final Repository repository;
    public final AnalyticsLogger analyticsLogger;

    public TripTipsStore(Wrapper queue, Repository repository, AnalyticsLogger analyticsLogger) {
        this.queue = queue;
        this.repository = repository;
        this.analyticsLogger = analyticsLogger;
    }
}
