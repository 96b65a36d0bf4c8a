package model;

/**
 * The currency of a price.
 */
public enum Currency {
}
