package navigation;

import app.factory.ListSupplier;

import java.util.List;
import java.util.function.Supplier;

/**
 * Builds the screen that a payment asks its list from (see app.payment.ListMapper2), for the
 * router that opens it: kind 0 the top-up methods, 1 the payment methods to choose from (the
 * screens of {@link ListSupplier} of the same kinds).
 */
public final class ListRequest implements Supplier<Object> {
    public final Router router;
    public final List items;
    public final int kind;

    public ListRequest(Router router, List items, int kind) {
        this.router = router;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
            case 1:
                return new ListSupplier(router, items, kind).get();
            default:
                throw new IllegalStateException("ListRequest kind " + kind);
        }
    }
}
