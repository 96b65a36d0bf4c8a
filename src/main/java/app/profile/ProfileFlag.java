package app.profile;

/**
 * The kinds of event of a profile flag; each is paired with its value into a {@link ProfileFlagValue}.
 */
public enum ProfileFlag {
}
