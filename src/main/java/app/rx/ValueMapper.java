package app.rx;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Maps a stream's values by kind: 10 the app's link that the side menu shares (a String) to an
 * Optional, empty when there is none (null or empty text).
 */
public final class ValueMapper implements Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 10) {
            throw new IllegalStateException("ValueMapper kind " + kind);
        }
        String code = (String) value;
        return code == null || code.isEmpty() ? Optional.empty() : Optional.of(code);
    }
}
