package app.settings;

/**
 * The kinds of event of an option setting; each is paired with its value into a {@link OptionEntry}.
 */
public enum OptionKey {
}
