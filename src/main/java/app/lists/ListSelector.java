package app.lists;

import app.domain.Price;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Selects part of a list; kind picks the selection. Kind 19 keeps the prices whose amount is
 * known (above zero), in order.
 */
public final class ListSelector implements Function<Object, Object> {
    public final int kind;

    public ListSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 19: {
                List<Price> prices = (List<Price>) o;
                List<Price> known = new ArrayList<>(prices.size());
                for (Price price : prices) {
                    if (price.amount > 0) known.add(price);
                }
                return known;
            }
            default:
                throw new IllegalStateException("Unknown ListSelector kind " + kind);
        }
    }
}
