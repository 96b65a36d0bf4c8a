/*
 * Wallet status keys for activation, progress, and errors on creation or top-up.
 */
package app.booking.ui;

public enum WalletStatusEvent {

  ALLOW_ACTIVATE,

  SHOW_PROGRESS,

  NOTIFY_ERROR_ON_CREATE_WALLET,

  SHOW_ERROR_ON_TOP_UP,

}
