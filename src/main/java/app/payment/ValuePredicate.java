/*
 * Wraps one presenter so that streams or filters can test items against it, with mode 0 comparing
 * a gateway's merchant to the presenter's merchant and any other mode handing a list to the
 * presenter's selection validator.
 */
package app.payment;


import java.util.List;
import java.util.function.Predicate;

import payment.GatewayProvider;

/**
 * Predicate whose test depends on {@code mode}: mode 0 matches a gateway's merchant
 * against the presenter's merchant, any other mode validates a list through the presenter.
 */
public final class ValuePredicate implements Predicate {
    public final int mode;
    /**
     * Fields are read on each test call, so the presenter's current merchant and validator are
     * used.
     */
    public final PaymentPresenter2 source;

    public ValuePredicate(PaymentPresenter2 presenter, int i) {
        mode = i;
        source = presenter;
    }

    public final Predicate and(Predicate predicate) {
        // Every mode falls through to the interface default, so composition ignores mode and the
        // combined predicate still calls this test.
        switch(mode){
            case 0:
            case 1:
            default:
                return Predicate.super.and(predicate);
        }
    }

    public final Predicate negate() {
        switch(mode){
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate predicate) {
        switch(mode){
            case 0:
            case 1:
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object item) {
        switch(mode){
            case 0:
                {
                    // A non-gateway item here fails with ClassCastException.
                    GatewayProvider gateway=(GatewayProvider) item;
                    PaymentPresenter2 presenter = source;
                    return gateway.merchant.equals(
                            presenter.merchant
                    );
                }
            // Any mode except 0, including negative values, validates a list.
            default:
                {
                    List list = (List) item;
                    return source.selectionValidator.isValid(list);
                }
        }
    }
}
