package model;

/**
 * The answer to an order cancel: whether the order was cancelled.
 */
public final class CancelResult {
    public Boolean success;
}
