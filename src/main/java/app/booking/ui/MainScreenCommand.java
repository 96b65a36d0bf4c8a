/*
 * Command constants for the main screen, spanning wallet top-up, balance and debt, location
 * services, progress and opening a browser.
 */
package app.booking.ui;

public enum MainScreenCommand {
    SHOW_LOCATION_POLICY_NOTIFICATION,
    SHOW_WALLET_TOP_UP,
    SHOW_WALLET_BALANCE,
    SHOW_WALLET_DEBT,
    SET_ONLY_PREORDERS,
    SHOW_ADD_CARD_MESSAGE,
    SHOW_DEMO_VIEW,
    ENABLE_DELIVERY_ORDERS,
    SHOW_RECENT_PLACES,
    REQUEST_LOCATION_SERVICES,
    NOTIFY_PROFILE_RESTRICTED,
    SHOW_PROGRESS,
    OPEN_EXTERNAL_BROWSER,
}
