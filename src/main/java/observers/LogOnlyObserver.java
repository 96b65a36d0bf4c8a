package observers;

import app.core2.TagLogger;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the values of a stream that nobody else reads and only logs them; kind 1 is the url
 * manager's connection stream.
 */
public final class LogOnlyObserver implements Consumer<Object> {
    private static final TagLogger logger = TagLogger.forClass(LogOnlyObserver.class);
    public final int kind;

    public LogOnlyObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        logger.debug("Stream " + kind + ": " + value);
    }
}
