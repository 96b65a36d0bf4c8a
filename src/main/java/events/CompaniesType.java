package events;

/**
 * Events of the companies dialog.
 */
public enum CompaniesType {
    NO_COMPANIES_CONFIRM
}
