package app.settings;

/**
 * The kinds of event of a property setting; each is paired with its value into a {@link PropertyEntry}.
 */
public enum PropertyKey {
}
