package app.settings;

/**
 * The kinds of event of a state setting; each is paired with its value into a {@link StateEntry}.
 */
public enum StateKey {
}
