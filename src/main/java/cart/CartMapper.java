package cart;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/** Maps a value of the cart, by kind: 4 the wallet components offered to whether a top-up is possible. */
public final class CartMapper implements Function<Object, Object> {
    public final int kind;

    public CartMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("CartMapper kind " + kind);
        }
        return !((List<?>) value).isEmpty();
    }
}
