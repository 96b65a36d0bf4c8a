package flows;

import app.booking.pricing.OrderStatuses;
import app.checkout.ProductRow;

import io.reactivex.rxjava3.functions.Function;

import labels.CouponLabels;

/**
 * Makes a text of a list row from its item, by kind: 10 the title of a row of the trips list (an
 * app.checkout.ProductRow): an active order that is not scheduled is titled as such, any other
 * as an order. The owner is the presenter of the list's screen.
 */
public final class ScreenAction implements Function<Object, Object> {
    public final int kind;
    public final Object owner;
    public final CouponLabels labels;

    public ScreenAction(int kind, Object owner, CouponLabels labels) {
        this.kind = kind;
        this.owner = owner;
        this.labels = labels;
    }

    @Override
    public Object apply(Object item) {
        if (kind != 10) {
            throw new IllegalStateException("ScreenAction kind " + kind);
        }
        ProductRow row = (ProductRow) item;
        // The row's enabled flag is whether its order is booked ahead (CaseFunction 22).
        return !row.enabled && OrderStatuses.activeStatuses.contains(row.status)
                ? labels.activeOrderTitle() : labels.orderTitle();
    }
}
