package errors;

import app.core2.TagLogger;

import io.reactivex.rxjava3.functions.Consumer;

/** Reports a failed request to the screen's logger, by kind: 25 the referral lookup. */
public final class LoggingErrorConsumer implements Consumer<Throwable> {
    public final TagLogger logger;
    public final int kind;

    public LoggingErrorConsumer(TagLogger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 25:
                logger.error("Referral lookup failed", error);
                return;
            default:
                logger.error(error);
        }
    }
}
