package filters;

import io.reactivex.rxjava3.functions.Predicate;
import paymentmodel.PaymentUpdate;

/** Tests of the session's updates, chosen by kind: 16 passes the payment updates. */
public final class ItemFilter implements Predicate<Object> {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 16:
                return value instanceof PaymentUpdate;
            default:
                return true;
        }
    }
}
