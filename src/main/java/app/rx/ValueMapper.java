package app.rx;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Maps a stream's values by kind: 10 the passenger's referral code that the side menu follows (a
 * String) to an Optional, empty when the passenger has none (null or empty text).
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
