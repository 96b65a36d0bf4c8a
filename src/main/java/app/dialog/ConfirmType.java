package app.dialog;

/**
 * The kinds of event of the profile confirmation screen; each is paired with its value into a {@link ConfirmAction}.
 */
public enum ConfirmType {
    EXIT,
    SAVE,
    EDIT_AVATAR,
    NAME_CHANGED,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    EMAIL_CHANGED,
    SELECT_EMERGENCY_REGION,
    EMERGENCY_NATIONAL_NUMBER_CHANGED,
    DELETE_ACCOUNT,
    LOGOUT_REQUESTED,
    SET_IMAGE
}
