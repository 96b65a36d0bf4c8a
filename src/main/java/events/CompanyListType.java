package events;

/**
 * The user's actions on the phone-code search list (reported as CompanyListActions): leaving, the
 * search text changing, and a phone code picked from the results.
 */
public enum CompanyListType {
    EXIT,
    SEARCH_TEXT_CHANGED,
    PHONE_CODE_SELECTED
}
