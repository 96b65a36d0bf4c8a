package order;

import java.util.List;

import model.CardRef;
import model.ServiceKeyRef;

/**
 * A request for an order's price: the service, the route (its waypoints; null for none yet), the
 * comment to the driver, the chosen options, the payment card and the coupon (each may be null).
 * The backend answers it with the order's fares.
 */
public final class OrderRequest {
    public ServiceKeyRef serviceKey;
    public List route;
    public String comment;
    public List options;
    public CardRef card;
    public String coupon;
}
