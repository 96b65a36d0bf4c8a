package handlers;

import app.checkout.ProductRow;

import io.reactivex.rxjava3.functions.Function;

import labels.CouponLabels;

/**
 * Makes a text of a list row from its item and the labels, by kind: 4 the second line of a row of
 * the trips list (an app.checkout.ProductRow): the service's note on the order, else the label
 * of its status.
 */
public final class LabelHandler implements Function<Object, Object> {
    public final CouponLabels labels;
    public final int kind;

    public LabelHandler(CouponLabels labels, int kind) {
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (kind != 4) {
            throw new IllegalStateException("LabelHandler kind " + kind);
        }
        ProductRow row = (ProductRow) item;
        return row.note != null ? row.note : labels.statusLabel(row.status);
    }
}
