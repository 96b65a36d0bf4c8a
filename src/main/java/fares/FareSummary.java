package fares;

import domain.Payable;

/** The summary row of a fare: its label and the price it comes to. */
public final class FareSummary {
    public final String label;
    public final Payable price;

    public FareSummary(String label, Payable price) {
        this.label = label;
        this.price = price;
    }
}
