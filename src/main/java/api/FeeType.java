package api;

/**
 * How a payment fee is charged; only a transactional fee is added to each payment.
 */
public enum FeeType {
    TRANSACTIONAL
}
