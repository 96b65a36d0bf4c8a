package app.contact;

/** The mode the emergency contact screen shows the app is in: demo or production. */
public enum ContactState {
    DEMO_MODE_ENABLED,
    PROD_MODE_ENABLED
}
