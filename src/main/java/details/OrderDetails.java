package details;

import java.util.List;

/**
 * The details of an order being put together: its pickup (null until one is chosen) and the ids
 * of the tariffs it may be priced with (loaded once, then kept here).
 */
public final class OrderDetails {
    public Object pickup;
    public List tariffIds;
    /** The tariffs that the order's details offer (each a domain.Tariff). */
    public List tariffs;
    /** The pickup times that the order may be scheduled for (ms). */
    public List scheduleOptions;

    /**
     * The details of an order whose pickup lies in the region (an app.region.RegionInfoContainer:
     * the backend's answer for the pickup's point): the pickup's point and the region's tariffs
     * (its offers); none while no region is known (EMPTY).
     */
    public static OrderDetails of(app.region.RegionInfoContainer region) {
        OrderDetails details = new OrderDetails();
        details.pickup = region.point;
        details.tariffs = region.regionInfoResponse != null ? region.regionInfoResponse.offers : null;
        return details;
    }
}
