package app.confirm;

/** What a confirmation dialog confirms. */
public enum ConfirmType {
    GOTO_APP_SETTINGS,
    LOGOUT_CONFIRMED,
    PHONE_INPUT_COMPLETED,
    EMAIL_INPUT_COMPLETED,
    EMERGENCY_PHONE_INPUT_COMPLETED,
    NAME_INPUT_COMPLETED
}
