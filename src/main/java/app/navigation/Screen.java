package app.navigation;

/**
 * Screens a NavigationEvent can lead to.
 */
public enum Screen {
    SELECT_REGION
}
