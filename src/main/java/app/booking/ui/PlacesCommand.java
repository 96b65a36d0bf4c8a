/*
 * Two commands: show the places list or its swipe demo.
 */
package app.booking.ui;

public enum PlacesCommand {
    SHOW_PLACES,
    SHOW_PLACES_SWIPE_DEMO,
}
