package app.message;

/** What the phone code search tells its view: the search text (a String), the results (an app.common.ListUpdate). */
public enum PhoneCodeAction {
    SET_SEARCH_TEXT,
    SHOW_RESULTS
}
