package app.stats;

/**
 * The kinds of event of a statistic; each is paired with its value into a {@link StatEntry}.
 */
public enum StatKey {
}
