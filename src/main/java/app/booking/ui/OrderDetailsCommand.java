/*
 * Command constants for order details: progress, permitted actions, order info, cost, paid status
 * and unread messages.
 */
package app.booking.ui;

public enum OrderDetailsCommand {
    SHOW_PROGRESS,
    SHOW_BACK_AS_CROSS,
    ALLOW_DELETE_ORDER,
    ALLOW_CANCEL_ORDER,
    ALLOW_REPORT_PROBLEM,
    SHOW_ORDER_INFO,
    SHOW_COST,
    SHOW_PAID_STATUS,
    SHOW_REMOVE_ORDER_CONFIRMATION,
    NOTIFY_ORDER_CANCELLED,
    SET_HAS_UNREAD_MESSAGE,
}
