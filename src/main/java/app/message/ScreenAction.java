package app.message;

/**
 * The commands that the personal-info screen sends to its view about its dialogs and pickers.
 */
public enum ScreenAction {
    /** Shows why the verification code was refused (payload: the error message). */
    SHOW_VERIFICATION_ERROR
}
