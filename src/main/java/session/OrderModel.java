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
    }

    public final CardRef id;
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
    }

    public CardRef cardRef() {
        return id;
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

    /** Whether a driver was ever assigned to the order (its history has the assignment). */
    public boolean hadDriver() {
        return statusEntry(TripStatus.ASSIGNED, true) != null;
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
