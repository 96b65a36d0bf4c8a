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
