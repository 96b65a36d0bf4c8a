package app.order;

/**
 * A fixed-price fare offered under a tariff, shown as one row of the tariff's fare details.
 */
public final class FareFieldX {
}
