package commands;

/** What the sign-in screen's presenter tells its view to show or do. */
public enum ViewCommand implements app.message.MessageField {
    /** Shows the country of the phone number (its calling code). */
    SET_PHONE_CODE,
    /** Gives the view the phone number service (formatting, country list). */
    SET_PHONE_SERVICE,
    /** Fills the national part of the phone number. */
    SET_NATIONAL_NUMBER,
    /** Shows why the number can't be sent (an error message). */
    SHOW_VERIFICATION_ERROR,
    /** Opens a web page (terms, the company's site). */
    SHOW_WEB_PAGE,
    /** Asks the view to get a token from an OAuth provider (Google). */
    REQUEST_OAUTH_TOKEN,
    /** Shows or hides the progress indicator. */
    SHOW_PROGRESS,
    /** Enables or disables the request-code button. */
    ENABLE_REQUEST_CODE,
    /** Warns that the code comes by a missed call; the user's answer lets the request go on. */
    SHOW_CALL_WARNING
}
