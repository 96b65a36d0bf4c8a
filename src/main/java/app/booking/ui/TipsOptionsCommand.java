/*
 * Single command constant used to show the available tip options.
 */
package app.booking.ui;

public enum TipsOptionsCommand {
    SHOW_OPTIONS
}
