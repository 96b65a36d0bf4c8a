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
}
