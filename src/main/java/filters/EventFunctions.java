package filters;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import app.booking.pricing.OrderStatuses;

import session.OrderModel;

/**
 * Tests and keys of the trip screen's streams, by kind: 12 lets through an order (a
 * session.OrderModel) that has a status, 13 gives its status as the key that tells a status
 * change (for distinctUntilChanged). On the states the trip screen shows: 8 lets through an order
 * on its way to the destination (transferring), whose route estimate the screen then asks for
 * once; 9 an order that is not over yet (searching, assigned or active), for which the screen
 * checks once whether the app's notifications are on; 10 lets through that check's answer when
 * they are off (a Boolean false), so that the screen asks for them. 11 gives, for each state of the
 * network that the session sends on its connectivity stream (a Boolean: connected), whether it is
 * connected (anything but a Boolean true is not).
 */
public final class EventFunctions implements Predicate, Function {
    public final int kind;

    public EventFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 8:
                return OrderStatuses.transferringStatuses.contains(((OrderModel) value).status());
            case 9:
                return OrderStatuses.pendingStatuses.contains(((OrderModel) value).status());
            case 10:
                return !((Boolean) value);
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
            case 11:
                return Boolean.TRUE.equals(value);
            default:
                throw new IllegalStateException("No event function of kind " + kind);
        }
    }
}
