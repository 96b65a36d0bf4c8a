package model;

/**
 * How a fee of a tariff is charged on top of the trip's fare.
 */
public enum ChargeType {
    /** Added to the bare fare (a flat amount and/or a share of it). */
    ADDITIONAL_ON_TOP,
    /** Charged for the payment itself, on the fare after the additional fees. */
    TRANSACTIONAL,
    /** Charged when the trip is cancelled (the fare rows name it by itself). */
    CANCELLATION
}
