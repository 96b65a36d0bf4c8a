package app.order;

import domain.Payable;

/**
 * A fixed-price fare offered under a tariff, shown as one row of the tariff's fare details: its
 * label and its price.
 */
public final class FareFieldX {
    public String label;
    public Payable price;
}
