/*
 * A single event key for showing preorder information.
 */
package app.booking.ui;

public enum PreorderEvent {

  SHOW_PREORDER_INFO;

}
