/*
 * Kinds of checkout list row: ITEM for product rows, HEADER for headers.
 */
package app.checkout;

public enum RowType {
    ITEM,
    HEADER
}
