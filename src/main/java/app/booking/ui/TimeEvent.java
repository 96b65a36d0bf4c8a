/*
 * Time picker keys: bounds, time, local hint, booking controls, minute step.
 */
package app.booking.ui;

public enum TimeEvent {

  SET_TIME_BOUNDS,

  SET_TIME,

  SET_LOCAL_TIME_HINT,

  ENABLE_BOOK,

  SHOW_BOOK_NOW,

  SET_MINUTES_WHEEL_STEP
}
