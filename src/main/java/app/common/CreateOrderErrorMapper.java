package app.common;

import app.availability.ServiceAvailability;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mappings on the way to creating an order; kind picks the mapping.
 */
public final class CreateOrderErrorMapper implements Function {
    public final int kind;

    public CreateOrderErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 25:
                // An order can be created only where the service is available.
                return value == ServiceAvailability.AVAILABLE;
            default:
                throw new IllegalArgumentException("No order mapping of kind " + kind);
        }
    }
}
