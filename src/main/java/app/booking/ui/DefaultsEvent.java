/*
 * A single event key for setting the default details.
 */
package app.booking.ui;

public enum DefaultsEvent {

  SET_DEFAULT_DETAILS,

}
