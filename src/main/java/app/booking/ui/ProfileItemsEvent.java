/*
 * A single event key for showing the profile items.
 */
package app.booking.ui;

public enum ProfileItemsEvent {

  SHOW_PROFILE_ITEMS,

}
