package model;

import domain.Payable;

import java.util.ArrayList;

/**
 * The parts of an order's price: the total, the base fare, the bonus taken off, the extras, the
 * refund and the invoiced sum, with the waiting time and the distance the price was made of.
 * Any part may be missing (null).
 */
public final class PriceBreakdown {
    public Payable total;
    public Payable base;
    public Payable bonus;
    public Payable refund;
    public Payable invoice;
    /** Waiting time in seconds. */
    public Long waitingTime;
    /** Distance in metres. */
    public Long distance;
    /** The extra charges (each a model.ExtraCharge). */
    public ArrayList extras;
}
