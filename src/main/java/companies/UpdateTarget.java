package companies;

/**
 * What the app-update check leads to.
 */
public enum UpdateTarget {
    /** A newer version is available: the update offer is shown with its details as payload. */
    AVAILABLE_SHOW_APP_UPDATE
}
