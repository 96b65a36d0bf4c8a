package app.settings;

/**
 * The kinds of event of a tag setting; each is paired with its value into a {@link TagEntry}.
 */
public enum TagKey {
}
