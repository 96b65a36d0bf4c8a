package app.ordersession;

import app.bootstrap.PendingState;
import app.order4.OrderSessionHolder;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import state.PendingTask;

/**
 * Maps a configuration change for an order session holder; kind picks the mapping. Kind 1 takes
 * the pending launch navigation out of the holder's pending state (it is acted on once), empty
 * when another reader took it first.
 */
public final class SessionOperator implements Function {
    public final OrderSessionHolder holder;
    public final int kind;

    public SessionOperator(OrderSessionHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object config) {
        switch (kind) {
            case 1: {
                PendingState state = holder.provider;
                synchronized (state) {
                    PendingTask task = state.pending;
                    state.pending = null;
                    return Optional.ofNullable(task);
                }
            }
            default:
                throw new IllegalStateException("Unknown SessionOperator kind " + kind);
        }
    }
}
