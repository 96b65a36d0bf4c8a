package app.message;

/**
 * The commands that the personal-info screen sends to its view.
 */
public enum UserInfoViewState {
    /** Shows or hides the progress (payload: Boolean). */
    SHOW_PROGRESS,
    /** Tells that the account could not be updated for want of a connection. */
    SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR,
    /** Sets the country code of the emergency phone (payload: the code). */
    SET_EMERGENCY_PHONE_CODE,
    /** Sets the country code of the phone (payload: the code). */
    SET_PHONE_CODE,
    /** Shows why the verification code was refused (payload: the error message). */
    SHOW_VERIFICATION_ERROR
}
