package app.events;

/**
 * The commands to a page view.
 */
public enum PageEventType {
    /** Show the body of a page (an app.email.PageContent). */
    LOAD_PAGE_BODY
}
