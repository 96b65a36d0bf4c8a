package app.message;

/**
 * The commands that the 3-D Secure screen sends to its view.
 */
public enum ThreeDsMessage {
    /** Loads the decrypted page body (payload: the page text). */
    OPEN_PAGE_BODY,
    /** Opens the redirect address in the page (payload: the address). */
    OPEN_URL,
    /** Asks whether to cancel the 3-D Secure check. */
    SHOW_CANCEL_3DS_DIALOG,
    /** Shows or hides the back button (payload: Boolean). */
    SHOW_BACK_BUTTON
}
