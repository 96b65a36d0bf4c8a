package app.delivery;

import app.core2.TagLogger;

import io.reactivex.rxjava3.functions.Action;

/** Notes in the log that the messages up to an id are now taken in. */
public final class ProgressUpdate implements Action {
    public final TagLogger logger;
    public final long lastId;

    public ProgressUpdate(TagLogger logger, long lastId) {
        this.logger = logger;
        this.lastId = lastId;
    }

    @Override
    public void run() {
        logger.debug("Delivery progress moved to message id=" + lastId);
    }
}
