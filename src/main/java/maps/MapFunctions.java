package maps;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;
import java.util.Optional;

import sessiondata.SessionEvent;

/**
 * Steps of the order screen's map chains, by kind: 17 the saved places to the default one (the
 * first, if any); 27 takes address adjustments and 29 the details events; 28 gives the adjusted
 * address as it is.
 */
public final class MapFunctions implements Function<Object, Object>, Predicate<Object> {
    public final int kind;

    public MapFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17: {
                List<?> places = (List<?>) value;
                return places.isEmpty() ? Optional.empty() : Optional.ofNullable(places.get(0));
            }
            case 28:
                return value;
            default:
                throw new IllegalStateException("MapFunctions kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 27:
                return ((SessionEvent) value).kind == SessionEvent.ADDRESS_ADJUSTED;
            case 29:
                return ((SessionEvent) value).kind == SessionEvent.HIDE_DETAILS;
            default:
                throw new IllegalStateException("MapFunctions predicate kind " + kind);
        }
    }
}
