package messages;

import java.util.function.Supplier;

/**
 * Supplies a log message when it is needed; kind 1 gives the tag of a tracked completable
 * (app.tracking.CompletableTracker), which names it in the log.
 */
public final class MessageSupplier implements Supplier {
    public final Object source;
    public final int kind;

    public MessageSupplier(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
            default:
                return (String) source;
        }
    }
}
