package app.message;

/**
 * The commands that the personal-info screen sends to its view about its dialogs and pickers.
 */
public enum ScreenAction {
    /** Shows why the verification code was refused (payload: the error message). */
    SHOW_VERIFICATION_ERROR,
    /** Opens the picker of a new avatar image (payload: where the image comes from). */
    OBTAIN_IMAGE,
    /** Tells that the permission needed for the image was declined (payload: where the image was to come from). */
    SHOW_PERMISSION_DECLINED
}
