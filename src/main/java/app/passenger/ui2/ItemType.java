/*
 * Sole row type that list diff keys report for comparison.
 */
package app.passenger.ui2;

public enum ItemType {
    ITEM
}
