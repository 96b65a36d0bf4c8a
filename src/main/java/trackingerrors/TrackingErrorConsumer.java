package trackingerrors;

import app.core2.TagLogger;
import app.tracking.LogEventAdapter;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import messages.MessageSupplier;

/**
 * Handles the error that ended a tracked completable; kind 2 logs it under the completable's
 * message ("Exception happened in item of RxCompletableContainer: tag") and then runs the
 * tracker's clean-up for it, as completion would.
 */
public final class TrackingErrorConsumer implements Consumer<Throwable> {
    public final TagLogger logger;
    public final MessageSupplier message;
    public final Action cleanup;
    public final int kind;

    public TrackingErrorConsumer(TagLogger logger, MessageSupplier message, Action cleanup, int kind) {
        this.logger = logger;
        this.message = message;
        this.cleanup = cleanup;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) throws Throwable {
        switch (kind) {
            case 2:
            default:
                logger.error(TagLogger.build(new LogEventAdapter(message, 0)), error);
                cleanup.run();
                return;
        }
    }
}
