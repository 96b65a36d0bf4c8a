package app.events.handlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Reports an error to its owner; kind 0 passes a failed place lookup to the waypoint actions'
 * message bar.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public ErrorConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 0:
                ((MessageBarAnimator) owner).errors.onNext(error);
                return;
            default:
                throw new IllegalArgumentException("No error consumer of kind " + kind);
        }
    }
}
