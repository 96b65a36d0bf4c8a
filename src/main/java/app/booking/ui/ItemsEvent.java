/*
 * A single event key for showing items.
 */
package app.booking.ui;

public enum ItemsEvent {

  SHOW_ITEMS,

}
