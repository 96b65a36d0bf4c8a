/*
 * Event keys for setting the app name and link and showing referrals.
 */
package app.booking.ui;

public enum AboutEvent {

  SET_APP_NAME,

  SET_APP_LINK,

  SHOW_REFERRALS,

}
