/*
 * Menu commands for setting the menu items and opening a URL.
 */
package app.booking.ui;

public enum MenuCommand {

  SET_MENU_ITEMS,

  OPEN_URL
  ;
}
