package app.order;

import domain.BaseFare;
import domain.FareAdjustment;

/**
 * A fee worked out for a given fare: the charge, the fare it belongs to and the fee step it came
 * from.
 */
public final class FareUpdate extends FareCharge {
    public BaseFare fare;
    public FareAdjustment adjustment;
}
