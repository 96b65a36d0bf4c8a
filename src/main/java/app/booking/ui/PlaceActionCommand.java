/*
 * Place action commands: allow delete, show place info, allow save.
 */
package app.booking.ui;

public enum PlaceActionCommand {
    ALLOW_DELETE,
    SHOW_PLACE_INFO,
    ALLOW_SAVE,
}
