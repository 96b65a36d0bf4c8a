package app.profile;

/**
 * The kinds of event of a profile option; each is paired with its value into a {@link ProfileOptionValue}.
 */
public enum ProfileOption {
}
