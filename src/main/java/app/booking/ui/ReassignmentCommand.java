/*
 * Reassignment outcomes: recreate failed, order reassigned, or driver unassigned.
 */
package app.booking.ui;

public enum ReassignmentCommand {
    RECREATE_ORDER_FAILED,
    ORDER_WAS_REASSIGNED,
    DRIVER_WAS_UNASSIGNED,
}
