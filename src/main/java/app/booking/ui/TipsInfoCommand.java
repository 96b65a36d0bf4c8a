/*
 * Single command constant used to show tips info on a screen.
 */
package app.booking.ui;

public enum TipsInfoCommand {
    SHOW_TIPS_INFO
}
