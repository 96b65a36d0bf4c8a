package app.order;

import domain.ChargeDetails;
import domain.Payable;

/**
 * One fee charged on an order: what it costs and the conditions it is charged under.
 */
public class FareCharge {
    public Payable price;
    public ChargeDetails details;
}
