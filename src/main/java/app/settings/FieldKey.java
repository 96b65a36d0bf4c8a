package app.settings;

/**
 * The kinds of event of a field setting; each is paired with its value into a {@link FieldEntry}.
 */
public enum FieldKey {
}
