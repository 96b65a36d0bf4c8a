/*
 * A single event key for setting the menu items.
 */
package app.booking.ui;

public enum MenuEventSet {

  SET_MENU_ITEMS,

}
