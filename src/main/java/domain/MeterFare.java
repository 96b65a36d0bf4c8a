package domain;

/**
 * A fee the taximeter adds to a tariff's fare, shown as its own row of the fare details.
 */
public final class MeterFare {
}
