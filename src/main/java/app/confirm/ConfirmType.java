package app.confirm;

/** What a confirmation dialog confirms. */
public enum ConfirmType {
    GOTO_APP_SETTINGS,
    LOGOUT_CONFIRMED
}
