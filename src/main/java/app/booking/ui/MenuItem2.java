/*
 * Menu entries: saved places, appearance, get in touch, update available.
 */
package app.booking.ui;

public enum MenuItem2 { 

  SAVED_PLACES,

  APPEARANCE,

  GET_IN_TOUCH,

  UPDATE_AVAILABLE,
}
