package mappers;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import region.RegionConfig;

import sessiondata.SessionEvent;

/**
 * Steps of the stream chains, by kind: 7 the backend's answer to a sign-in is the signed-in user
 * that the session keeps; 8 the same user is handed to the sign-in screen; 14 takes the places to
 * show on the map, 15 gives the place as it is; 17 tells from the region whether it takes
 * preorders only.
 */
public final class IndexedMapper implements Function<Object, Object>, Predicate<Object> {
    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 7:
            case 8:
            case 15:
                return value;
            case 17:
                return ((RegionConfig) value).onlyPreorders;
            default:
                throw new IllegalStateException("IndexedMapper kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        if (kind == 14) {
            return ((SessionEvent) value).kind == SessionEvent.SHOW_ON_MAP;
        }
        throw new IllegalStateException("IndexedMapper predicate kind " + kind);
    }
}
