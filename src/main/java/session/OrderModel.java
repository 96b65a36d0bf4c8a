package session;

import app.order.TripStatus;
import app.orderlines.OrderLine;

import domain.Payable;

import entities.Feedback;
import entities.RouteInfo;
import entities.TripInfo;

import help.SupportOption;

import java.util.ArrayList;

import model.CardRef;
import model.Payment;
import model.PaymentMethod;
import model.PaymentState;
import model.PrepaidInfo;
import model.PriceBreakdown;
import model.Route;
import model.StatusEntry;
import model.Tariff;
import model.Vehicle;

/**
 * One order of the passenger as the backend session sends it: its number and state, the details
 * (route, vehicle, tariff, price), the payments made for it, and the status history. The session
 * updates one instance in place, so that screens showing it can compare by identity.
 */
public final class OrderModel {

    /** The driver of an order: the name and the rating, if the order has one. */
    public static final class Driver {
        public final String name;
        public final Double rating;
        /** Where the driver is, when the backend reports it. */
        public model.DriverPosition position;
        /** The driver's phone number, null when hidden. */
        public String phone;
        /** The driver's car. */
        public Vehicle vehicle;

        public String phone() {
            return phone;
        }

        /** The driver's details (the car): the driver itself. */
        public Driver details() {
            return this;
        }

        public Driver(String name, Double rating) {
            this.name = name;
            this.rating = rating;
        }
    }

    /** The parts of an order that a detail screen shows. */
    public static final class Details {
        /** The order's id (the same as the order's). */
        public CardRef id;
        public CardRef cardRef;
        public Route route;
        public Vehicle vehicle;
        public Tariff tariff;
        public PriceBreakdown price;
        public Feedback feedback;
        public PrepaidInfo prepaid;
        /** Whether the order has a chat with the driver. */
        public boolean chatEnabled;
        /** The options the order was booked with. */
        public Options options = new Options();
        /** The driver's earlier order that he finishes before this one, null when none. */
        public PreviousOrder previousOrder;
    }

    /** The options an order was booked with: whether tips can be given, and how long a search lasts. */
    public static final class Options {
        public boolean tipsEnabled;
        /** How long the search for a driver lasts, null without a limit. */
        public Timeout searchTimeout;
    }

    /** A length of time. */
    public static final class Timeout {
        public long durationMillis;
    }

    /** The driver's earlier order: its id and whether it is finished. */
    public static final class PreviousOrder {
        public CardRef order;
        public boolean finished;
    }

    /** The company that runs the order: its name and its emergency phone, each null when unknown. */
    public static final class Company {
        public String name;
        public String emergencyPhone;
    }

    /** The difference between the backend's clock and the device's, for turning backend times into local ones. */
    public static final class Clock {
        public long offsetMillis;

        /** The local time of a backend time; null for null. */
        public Long toLocal(Long serverTime) {
            return serverTime == null ? null : serverTime - offsetMillis;
        }
    }

    /** The company that runs the order, null when unknown. */
    public Company company;
    /** The backend's clock as the order's times are given in. */
    public final Clock clock = new Clock();
    /** The tip given for the order, 0 for none (the trip screen shows it as a number). */
    public Double tipAmount = 0.0;
    /** The id of the coupon order the passenger's coupon is tied to, null for none. */
    public String couponOrderId;
    /** Why the order was cancelled, null when it was not. */
    public String cancelReason;

    public Company company() {
        return company;
    }

    public Double tipAmount() {
        return tipAmount;
    }

    public String couponOrderId() {
        return couponOrderId;
    }

    /** The coupon added to the order (its id), null for none. */
    public CardRef couponId;

    /** The coupon added to the order (the order's coupons screen marks it), null for none. */
    public CardRef selectedCard() {
        return couponId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    /** The local time the search for a driver started (its first STARTED entry); null before. */
    public Long startTime() {
        StatusEntry started = statusEntry(TripStatus.STARTED, true);
        return started == null ? null : clock.toLocal(started.timestamp);
    }

    /** The pickup: the route's first stop; null without one. */
    public model.Stop pickup() {
        Route route = details.route;
        return route == null || route.stopCount() == 0 ? null : route.stop(0);
    }

    /** The points of the route's stops, in order (a stop without a point gives null); null without a route. */
    public java.util.List<model.GeoPoint> waypoints() {
        Route route = details.route;
        if (route == null) {
            return null;
        }
        java.util.List<model.GeoPoint> points = new ArrayList<>();
        for (int i = 0; i < route.stopCount(); i++) {
            model.Stop stop = route.stop(i);
            points.add(stop == null ? null : stop.getLocation());
        }
        return points;
    }

    public final CardRef id;

    /** The key the trip screen of this order is filed under: the order's id (null without one). */
    public String navigationTarget() {
        return id == null ? null : id.value;
    }
    public int number;
    public String title;
    public TripStatus status;
    public Driver driver;
    public final Details details = new Details();
    public RouteInfo routeInfo;
    public TripInfo tripInfo;
    public PaymentMethod paymentMethod;
    /** When the order was made and for when it was booked (ms). */
    public long createdAt;
    public long bookingTime;
    /** The passenger's discount on the tariff, 0.1 for 10 %. */
    public double discountRate;
    public Payable finalCost;
    public Payable estimatedCost;
    public SupportOption support = SupportOption.none();
    public OrderLine line;
    public final ArrayList<Payment> payments = new ArrayList<>();
    public final ArrayList<StatusEntry> history = new ArrayList<>();

    public OrderModel(CardRef id) {
        this.id = id;
        this.details.id = id;
        // The details screen reads the order's id as its cardRef (the removal it sends, its chat's unread flag).
        this.details.cardRef = id;
    }

    /**
     * The order of a trip of the trips list: its id, number and status, its quoted and final price,
     * its booked and creation times; its route is the trip's pickup, stops in between and destination
     * as the trips page gives them (in its context), each a model.Stop with its place and point, as
     * the details read a route's stops.
     */
    public static OrderModel of(trips.Trip trip) {
        OrderModel order = new OrderModel(new CardRef(trip.id));
        app.order.context.OrderContext.Details known = trip.context.details;
        ArrayList<model.Stop> stops = new ArrayList<>();
        if (known.pickup != null) {
            stops.add(known.pickupStop());
        }
        stops.addAll(known.via);
        if (known.destinationText != null || known.destination != null) {
            stops.add(known.destinationStop());
        }
        order.details.route = new Route(stops);
        // Its times: the time it is booked for (0 for now) and the time it was made.
        order.bookingTime = trip.context.scheduledTime;
        order.createdAt = trip.context.createdTime;
        order.number = (int) trip.number;
        order.status = trip.status;
        order.estimatedCost = trip.price;
        order.finalCost = trip.finalPrice;
        // Its price is the fare of its tariff: the fare and the total of its price's parts.
        if (trip.price != null) {
            order.details.price = new PriceBreakdown();
            order.details.price.base = order.details.price.total = trip.price;
        }
        return order;
    }

    public TripStatus status() {
        return status;
    }

    public int orderNumber() {
        return number;
    }

    /** The driver; a driver with no name and no rating while none is assigned. */
    public Driver driver() {
        return driver != null ? driver : new Driver(null, null);
    }

    public String title() {
        return title;
    }

    public Details details() {
        return details;
    }

    public RouteInfo routeInfo() {
        return routeInfo;
    }

    public TripInfo tripInfo() {
        return tripInfo;
    }

    /** Whether the order is paid other than in cash to the driver. */
    public boolean isCashless() {
        return paymentMethod != null && paymentMethod != PaymentMethod.CASH;
    }

    /** Whether nothing is left to pay for the order. */
    public boolean isSettled() {
        Payable left = outstanding();
        return left == null || left.amount <= 0;
    }

    public long createdAt() {
        return createdAt;
    }

    public long bookingTime() {
        return bookingTime;
    }

    public double discountRate() {
        return discountRate;
    }

    /**
     * The history entry of the status: the latest one, or with first the earliest; null when the
     * order never had it.
     */
    public StatusEntry statusEntry(TripStatus wanted, boolean first) {
        StatusEntry found = null;
        for (StatusEntry entry : history) {
            if (entry.status == wanted) {
                if (first) {
                    return entry;
                }
                found = entry;
            }
        }
        return found;
    }

    public ArrayList<Payment> payments() {
        return payments;
    }

    /**
     * Whether a driver was ever assigned to the order: its history has the assignment, or a state
     * with a driver on it (an order a driver took at once is on the way, STARTED, without ASSIGNED).
     */
    public boolean hadDriver() {
        for (StatusEntry entry : history) {
            if (entry.status == TripStatus.ASSIGNED || app.booking.pricing.OrderStatuses.activeStatuses.contains(entry.status)) {
                return true;
            }
        }
        return false;
    }

    /** Forgets the trip's driver (the order has none assigned any more). */
    public void reset() {
        driver = null;
    }

    /** The latest payment, null before any. */
    public Payment lastPayment() {
        return payments.isEmpty() ? null : payments.get(payments.size() - 1);
    }

    public Payable finalCost() {
        return finalCost;
    }

    public Payable estimatedCost() {
        return estimatedCost;
    }

    /**
     * What is still to pay: the final cost (else the estimate) less the paid payments; null when
     * the order has no cost yet.
     */
    public Payable outstanding() {
        Payable cost = finalCost != null ? finalCost : estimatedCost;
        if (cost == null) {
            return null;
        }
        long left = cost.amount;
        for (Payment payment : payments) {
            if (payment.state == PaymentState.PAID && payment.amount != null) {
                left -= payment.amount.amount;
            }
        }
        return new Payable(left, cost.currency);
    }

    public SupportOption support() {
        return support;
    }

    /** Forgets the order's payments and history once it is removed. */
    public void clear() {
        payments.clear();
        history.clear();
    }
}
