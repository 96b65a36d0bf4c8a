package app.availability;

import app.order2.OrderStream;
import app.region.RegionInfoContainer;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the order's region info to the service availability at its point; kind 0 is the only
 * mapping.
 */
public final class ServiceAvailabilityMapper implements Function {
    public final OrderStream orderStream;
    public final int kind;

    public ServiceAvailabilityMapper(OrderStream orderStream, int kind) {
        this.orderStream = orderStream;
        this.kind = kind;
    }

    /**
     * No region info yet gives UNKNOWN; a point that the server places in a region is served,
     * one it places in none is not.
     */
    @Override
    public Object apply(Object value) {
        if (kind != 0) {
            throw new IllegalArgumentException("No availability mapping of kind " + kind);
        }
        RegionInfoContainer container = (RegionInfoContainer) value;
        if (container == null || container == RegionInfoContainer.EMPTY || container.regionInfoResponse == null) {
            return ServiceAvailability.UNKNOWN;
        }
        return container.regionInfoResponse.body != null && container.regionInfoResponse.body.region != null
                ? ServiceAvailability.AVAILABLE
                : ServiceAvailability.NOT_AVAILABLE;
    }
}
