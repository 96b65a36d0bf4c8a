package model;

import app.booking.pricing.ServiceKey;

/**
 * The service that an order is asked for, as the order request names it.
 */
public final class ServiceKeyRef {
    public final ServiceKey key;

    public ServiceKeyRef(ServiceKey key) {
        this.key = key;
    }
}
