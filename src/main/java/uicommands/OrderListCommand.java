package uicommands;

/** The commands of the order's list screen (order mode) to its view. */
public enum OrderListCommand {
    /** The orders of the store with the order shown (a utils.Pair). */
    SHOW_ORDERS,
    /** Another order to show, the one the user picked (a session.OrderModel). */
    SHOW_ORDER,
    /** Whether a request of the screen is running (a Boolean). */
    SHOW_PROGRESS
}
