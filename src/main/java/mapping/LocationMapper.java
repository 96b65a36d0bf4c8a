package mapping;

import app.domain.ResultItem;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import pairs.ValuePair;

/**
 * Maps what was found at a point; kind 2: the rows found (the delivery offers there, each an
 * app.order.CardRow) paired with the point, as the order screen's CheckoutEventConsumer takes them.
 */
public final class LocationMapper implements Function {
    public final ResultItem point;
    public final int kind;

    public LocationMapper(ResultItem point, int kind) {
        this.point = point;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                return new ValuePair((List) value, point);
        }
    }
}
