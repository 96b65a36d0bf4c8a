package actions;

import io.reactivex.rxjava3.functions.Predicate;

import sessiondata.SessionEvent;

/**
 * Which session events a chain of the order screen's handler takes, by kind: 0 the map's drags,
 * 1 the payment checks.
 */
public final class ActionFilter implements Predicate<Object> {
    public final int kind;

    public ActionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        SessionEvent event = (SessionEvent) value;
        switch (kind) {
            case 0:
                return event.kind == SessionEvent.MAP_DRAGGED;
            case 1:
                return event.kind == SessionEvent.PAYMENT_CHECK;
            default:
                throw new IllegalStateException("ActionFilter kind " + kind);
        }
    }
}
