package domain;

import java.util.List;

import model.ChargeType;

/**
 * A fee the taximeter adds to a tariff's fare, shown as its own row of the fare details.
 */
public final class MeterFare {
    /** How the fee is charged. */
    public ChargeType kind;
    /** The fee's steps, each a flat amount plus a percent of the fare. */
    public List<FareAdjustment> items;
    /** The fare the fee belongs to. */
    public BaseFare baseFare;
    /** The conditions the fee is charged under. */
    public ChargeDetails details;
    /** What the tariff says of the fee, shown after its amount; null when it says nothing. */
    public String note;
}
