/*
 * Command constants for showing or updating bonus info and estimated cost.
 */
package app.booking.ui;

public enum BonusCommand {
    SHOW_BONUS_INFO,
    UPDATE_BONUS_INFO,
    SET_ESTIMATED_COST,
}
