package app.message;

/**
 * The commands that the sign-in screen sends to its view.
 */
public enum LoginViewState {
    /** Shows or hides the progress (payload: Boolean). */
    SHOW_PROGRESS,
    /** Shows why the code was refused (payload: the error message). */
    SHOW_VERIFICATION_ERROR
}
