package icons;

import java.util.Objects;
import java.util.function.Function;

/**
 * Steps of the order screen's lists, by kind: 10 a tariff that the wallet check found payable, as
 * the order's tags take it (the tariff looked up in the service index; a tariff the index lacks
 * fails, since the index is set whenever there are answers).
 */
public final class LazyIcon implements Function<Object, Object> {
    public final int kind;

    public LazyIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 10:
                return Objects.requireNonNull(value, "Tariff of the wallet check is not in the service index");
            default:
                throw new IllegalStateException("LazyIcon kind " + kind);
        }
    }
}
