/*
 * Row kinds of the fare list, as its items' getType returns them.
 */
package app.fare;

public enum FareItemType {
    HEADER,
    EXPANDABLE_INFO,
    INFO,
    NESTED_INFO;

    FareItemType() {
    }
}
