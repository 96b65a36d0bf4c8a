package cart;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Optional;

/**
 * Functions of the cart, by kind: 0 the wallet's providers to the first one (if any); 25 an
 * option of the map card to the text it shows.
 */
public final class CartFunction implements Function<Object, Object> {
    public final int kind;

    public CartFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                List<?> providers = (List<?>) value;
                return providers.isEmpty() ? Optional.empty() : Optional.ofNullable(providers.get(0));
            }
            case 25:
                return String.valueOf(value);
            default:
                throw new IllegalStateException("CartFunction kind " + kind);
        }
    }
}
