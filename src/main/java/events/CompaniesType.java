package events;

/**
 * Events of the companies dialog.
 */
public enum CompaniesType {
    NO_COMPANIES_CONFIRM,
    /** The user leaves the companies screen. */
    EXIT,
    /** The user signs out of the company account. */
    LOGOUT_ACCOUNT
}
