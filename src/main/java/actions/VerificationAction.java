package actions;

/** The commands of the code verification screen's presenter to its view. */
public enum VerificationAction {
    /** Shows the code the user has to type back (payload: the code). */
    SET_VERIFICATION_CODE,
    /** Tells the user the typed code is not the one shown. */
    SHOW_WRONG_VERIFICATION_CODE,
    /** Enables or disables the confirm button (payload: Boolean). */
    ALLOW_CONFIRM
}
