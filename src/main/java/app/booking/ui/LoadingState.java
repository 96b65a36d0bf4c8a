/*
 * Two loading states: IDLE when nothing runs, WORKING while busy.
 */
package app.booking.ui;

public enum LoadingState {
    IDLE,
    WORKING,
}
