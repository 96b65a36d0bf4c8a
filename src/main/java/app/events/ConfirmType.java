package app.events;

/** The events of the profile screen's form (the profile presenter's mode 0), as its view sends them. */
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
