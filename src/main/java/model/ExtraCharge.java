package model;

import domain.Measure;
import domain.Payable;

/**
 * An extra charge of an order's price: its kind (a code such as "toll" or "distance"), its price,
 * a description and, for a charge by amount, how much was used (null otherwise).
 */
public final class ExtraCharge {
    public final String kind;
    public final Payable price;
    public final String description;
    public final Measure measure;

    public ExtraCharge(String kind, Payable price, String description, Measure measure) {
        this.kind = kind;
        this.price = price;
        this.description = description;
        this.measure = measure;
    }
}
