package errors;

import app.core2.TagLogger;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs a failed call that the flow goes on past, by kind: 4 the lookup of a point's location
 * (location2.LocationLoader), 7 keeping a fetched location among the recent ones, 11 the delete of
 * a synced copy.
 */
public final class ErrorLoggers implements Consumer<Throwable> {
    private static final TagLogger logger = TagLogger.forClass(ErrorLoggers.class);
    public final int kind;

    public ErrorLoggers(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 4:
                logger.error("Location lookup failed", error);
                return;
            case 7:
                logger.error("Saving the location to the recent locations failed", error);
                return;
            case 11:
                logger.error("Remote sync delete failed", error);
                return;
            default:
                throw new IllegalStateException("ErrorLoggers kind " + kind);
        }
    }
}
