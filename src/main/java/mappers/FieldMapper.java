package mappers;

import app.booking.pricing.ServiceKey;
import app.order.Offer;

import java.util.function.Function;

/** Reads one field of an item, as a function; the kind says which. 7: an offer's service (class and ride type). */
public final class FieldMapper implements Function<Object, Object> {
    public final int kind;

    public FieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 7: {
                Offer offer = (Offer) item;
                return new ServiceKey(offer.serviceClass, offer.serviceType);
            }
            default:
                throw new IllegalArgumentException("Unknown field mapper kind " + kind);
        }
    }
}
