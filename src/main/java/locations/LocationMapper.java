package locations;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import sessiondata.SessionEvent;

import state.OrderStateMachine;

/** Steps of the order's states on a value, by kind: 4 the host's event to its location request. */
public final class LocationMapper implements Function<Object, Maybe<Object>> {
    public final OrderStateMachine stateMachine;
    public final int kind;

    public LocationMapper(OrderStateMachine stateMachine, int kind) {
        this.stateMachine = stateMachine;
        this.kind = kind;
    }

    @Override
    public Maybe<Object> apply(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("LocationMapper kind " + kind);
        }
        return stateMachine.request((SessionEvent) value);
    }
}
