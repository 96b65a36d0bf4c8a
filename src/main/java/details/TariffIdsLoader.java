package details;

import domain.Tariff;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Loads a value of an order's details; kind 0 the codes of the tariffs the details offer. */
public final class TariffIdsLoader implements Supplier<List> {
    public final OrderDetails details;
    public final int kind;

    public TariffIdsLoader(OrderDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public List get() {
        switch (kind) {
            case 0: {
                ArrayList ids = new ArrayList();
                if (details.tariffs != null) {
                    for (Object tariff : details.tariffs) {
                        ids.add(((Tariff) tariff).code);
                    }
                }
                return ids;
            }
            default:
                throw new IllegalStateException("No loader of kind " + kind);
        }
    }
}
