package errors;

import app.core2.TagLogger;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs the errors of a stream, by kind: 23 the order screen's route work. */
public final class ErrorHandler implements Consumer<Throwable> {
    public final TagLogger logger;
    public final int kind;

    public ErrorHandler(TagLogger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind != 23) {
            throw new IllegalStateException("ErrorHandler kind " + kind);
        }
        logger.error("Route update failed", error);
    }
}
