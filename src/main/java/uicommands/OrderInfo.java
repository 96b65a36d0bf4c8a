package uicommands;

import app.domain.ResultItem;
import app.order.TripStatus;
import domain.Payable;
import entities.Feedback;
import entities.RouteInfo;
import help.SupportOption;
import app.orderlines.OrderLine;
import model.Route;
import model.Tariff;
import model.Vehicle;

import java.util.ArrayList;

/**
 * Everything the order detail screen shows about one order: where it went, its state, the price
 * with its parts, the payments, the vehicle and the support that is offered.
 */
public final class OrderInfo {
    public final ResultItem result;
    public final RouteInfo route;
    public final boolean cashless;
    public final boolean settled;
    public final TripStatus status;
    public final long createdAt;
    public final Tariff tariff;
    public final Route plannedRoute;
    public final Payable total;
    public final Long waitingTime;
    public final Long distance;
    public final Feedback feedback;
    public final Payable basePrice;
    public final Payable bonus;
    public final ArrayList extras;
    public final double discountRate;
    public final Payable discount;
    public final OrderLine line;
    public final String description;
    public final String link;
    public final long bookingTime;
    public final Long reviewedAt;
    public final ArrayList paidItems;
    public final Payable refund;
    public final Vehicle vehicle;
    public final Payable invoice;
    public final SupportOption support;

    /** Whether the order is placed and not over yet (its status is pending), and whether it is booked for a later time. */
    public final boolean ordered;
    public final boolean scheduled;
    // The parts of the trip details that the order details screen shows and nothing sends yet:
    // the fare's booking, waiting and extra fees (the fare row shows basePrice), the tip with its
    // share, and the unit that distances are shown in.
    public Payable bookingFee;
    public Payable waitingFee;
    public Payable extraFee;
    public Payable tip;
    public double tipPercent;
    public Object distanceUnit;

    public OrderInfo(ResultItem result,
            RouteInfo route,
            boolean cashless,
            boolean settled,
            TripStatus status,
            long createdAt,
            Tariff tariff,
            Route plannedRoute,
            Payable total,
            Long waitingTime,
            Long distance,
            Feedback feedback,
            Payable basePrice,
            Payable bonus,
            ArrayList extras,
            double discountRate,
            Payable discount,
            OrderLine line,
            String description,
            String link,
            long bookingTime,
            Long reviewedAt,
            ArrayList paidItems,
            Payable refund,
            Vehicle vehicle,
            Payable invoice,
            SupportOption support) {
        this.result = result;
        this.route = route;
        this.cashless = cashless;
        this.settled = settled;
        this.status = status;
        this.createdAt = createdAt;
        this.tariff = tariff;
        this.plannedRoute = plannedRoute;
        this.total = total;
        this.waitingTime = waitingTime;
        this.distance = distance;
        this.feedback = feedback;
        this.basePrice = basePrice;
        this.bonus = bonus;
        this.extras = extras;
        this.discountRate = discountRate;
        this.discount = discount;
        this.line = line;
        this.description = description;
        this.link = link;
        this.bookingTime = bookingTime;
        this.ordered = app.booking.pricing.OrderStatuses.pendingStatuses.contains(status);
        this.scheduled = bookingTime > 0;
        this.reviewedAt = reviewedAt;
        this.paidItems = paidItems;
        this.refund = refund;
        this.vehicle = vehicle;
        this.invoice = invoice;
        this.support = support;
    }
}
