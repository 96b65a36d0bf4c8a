package filters;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import session.OrderModel;

/**
 * Tests and keys of the trip screen's streams, by kind: 12 lets through an order (a
 * session.OrderModel) that has a status, 13 gives its status as the key that tells a status
 * change (for distinctUntilChanged). The trip screen's other kinds (8 to 11) are not known yet.
 */
public final class EventFunctions implements Predicate, Function {
    public final int kind;

    public EventFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 12:
                return ((OrderModel) value).status() != null;
            default:
                throw new IllegalStateException("No event test of kind " + kind);
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 13:
                return ((OrderModel) value).status();
            default:
                throw new IllegalStateException("No event function of kind " + kind);
        }
    }
}
