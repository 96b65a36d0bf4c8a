package orders;

import domain.Payable;

import model.Payment;

/**
 * A finished order as the rating screen shows it: its id, its price and what was paid, and the
 * payment made. The rating screen opens its details as the target of app.factory.DetailSupplier,
 * whose targets are waypoints (this one without a location).
 */
public final class Order extends model.WaypointData {
    public final String id;
    public Payment payment;
    public Payable price;
    public Payable paidAmount;
    public Payable bonusAmount;

    public Order(String id) {
        this.id = id;
    }

    /**
     * The finished order of a trip: its id, its final price (the quoted one when it has none), what
     * was paid, and its latest payment when that one is paid (its amount and card number); a trip
     * finished paid with no such payment was paid in cash to the driver.
     */
    public static Order of(trips.Trip trip) {
        Order order = new Order(trip.id);
        order.price = trip.finalPrice != null ? trip.finalPrice : trip.price;
        order.paidAmount = trip.paidAmount;
        app.model.Payment last = trip.lastPayment();
        if (last != null && last.status == app.model.PaymentStatus.PAID) {
            order.payment = new Payment(model.PaymentState.PAID, trip.id);
            order.payment.method = last.type;
            order.payment.amount = last.amount;
            order.payment.card = last.cardNumber;
        } else if (trip.status == app.order.TripStatus.FINISHED_PAID) {
            // Finished paid with no payment made in the app: paid to the driver in cash.
            order.payment = new Payment(model.PaymentState.PAID, trip.id);
            order.payment.method = model.PaymentMethod.CASH;
            order.payment.amount = order.price;
            if (order.paidAmount == null) {
                order.paidAmount = order.price;
            }
        }
        return order;
    }

    public String getId() {
        return id;
    }

    /** The payment made for the order, null when none was. */
    public Payment getPayment() {
        return payment;
    }

    public Payable getPrice() {
        return price;
    }

    public Payable getPaidAmount() {
        return paidAmount;
    }

    /** The bonus taken off the price, null for none. */
    public Payable getBonusAmount() {
        return bonusAmount;
    }
}
