package model;

/**
 * A reference to a payment card (or another account) by its id.
 */
public final class CardRef {
}
