package app.settings;

/**
 * The kinds of event of an attribute setting; each is paired with its value into a {@link AttributeEntry}.
 */
public enum AttributeKey {
}
