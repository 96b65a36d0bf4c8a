package mappers;

import io.reactivex.rxjava3.functions.Function;

/**
 * Small stream functions chosen by index: 7 the backend's answer to a sign-in is the signed-in
 * user that the session keeps; 8 the same user is handed to the sign-in screen.
 */
public final class IndexedMapper implements Function<Object, Object> {
    public final int index;

    public IndexedMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 7:
            case 8:
                return value;
            default:
                throw new IllegalStateException("Unknown mapper " + index);
        }
    }
}
