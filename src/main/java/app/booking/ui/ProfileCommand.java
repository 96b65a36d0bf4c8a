/*
 * Profile commands for referral codes and profile deletion confirmation or failure.
 */
package app.booking.ui;

public enum ProfileCommand {
    SET_REFERRAL_CODE,
    SHOW_REFERRAL_CODE_SUCCESS,
    SHOW_REFERRAL_CODE_ERROR,
    REQUEST_DELETE_PROFILE_CONFIRMATION,
    SHOW_DELETE_PROFILE_FAILURE,
}
