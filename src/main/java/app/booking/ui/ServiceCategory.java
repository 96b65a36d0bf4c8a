/*
 * Three service categories: BONUSES, SAFETY and AUTO_TOP_UP.
 */
package app.booking.ui;

public enum ServiceCategory {
    BONUSES,
    SAFETY,
    AUTO_TOP_UP,
}
