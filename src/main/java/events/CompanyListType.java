package events;

/**
 * The user's actions on the company list screen (reported as CompanyListActions); the constants come with the screen
 * that reports them.
 */
public enum CompanyListType {
}
