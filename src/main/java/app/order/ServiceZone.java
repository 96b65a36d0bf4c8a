package app.order;

import java.util.List;

/**
 * The service zone that a point lies in, as the region lookup gives it: its region, the services
 * offered in it, whether orders with detailed pickups are taken there, and whether rides there are
 * served only by a partner (third party).
 */
public final class ServiceZone {
    public final String region;
    public final List<Offer> offers;
    public final boolean detailedOrders;
    public final boolean thirdPartyOnly;

    public ServiceZone(String region, List<Offer> offers, boolean detailedOrders, boolean thirdPartyOnly) {
        this.region = region;
        this.offers = offers;
        this.detailedOrders = detailedOrders;
        this.thirdPartyOnly = thirdPartyOnly;
    }
}
