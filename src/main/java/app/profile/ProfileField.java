package app.profile;

/**
 * The kinds of event of a profile field; each is paired with its value into a {@link ProfileFieldValue}.
 */
public enum ProfileField {
}
