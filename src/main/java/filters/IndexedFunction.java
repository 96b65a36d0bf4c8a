package filters;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import session.SessionStore;

import sessiondata.SessionEvent;

/**
 * Steps of the order screen's streams, by kind: 8 the session's settings to their product; 17
 * takes the host's events that ask for the location services.
 */
public final class IndexedFunction implements Function<Object, Object>, Predicate<Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 8) {
            return ((SessionStore.Settings) value).product;
        }
        throw new IllegalStateException("IndexedFunction kind " + kind);
    }

    @Override
    public boolean test(Object value) {
        if (kind == 17) {
            return value instanceof SessionEvent && ((SessionEvent) value).kind == SessionEvent.LOCATION_NEEDED;
        }
        throw new IllegalStateException("IndexedFunction predicate kind " + kind);
    }
}
