/*
 * Command constants for the address screen: set value, progress and hints.
 */
package app.booking.ui;

public enum AddressScreenCommand {
    SET_ADDRESS_VALUE,
    SHOW_PROGRESS,
    SHOW_HINTS,
}
