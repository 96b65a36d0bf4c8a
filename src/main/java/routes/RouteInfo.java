package routes;

import app.order.ServiceOption;

import domain.Payable;

import model.Discount;

/**
 * What the route answer says about one service class: the class, its price (and the full price
 * before a discount), the quote it comes from, the discount, and what the order screen shows.
 */
public final class RouteInfo {
    public final String id;
    public final ServiceOption serviceClass;
    public final Payable price;
    public final Payable fullPrice;
    public final String quoteKey;
    public final Discount discount;
    public final boolean showEstimate;
    public final boolean showPreorder;

    public RouteInfo(String id, ServiceOption serviceClass, Payable price, Payable fullPrice, String quoteKey,
            Discount discount, boolean showEstimate, boolean showPreorder) {
        this.id = id;
        this.serviceClass = serviceClass;
        this.price = price;
        this.fullPrice = fullPrice;
        this.quoteKey = quoteKey;
        this.discount = discount;
        this.showEstimate = showEstimate;
        this.showPreorder = showPreorder;
    }
}
