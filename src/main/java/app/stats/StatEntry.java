package app.stats;

/**
 * An event of a statistic: its StatKey and the value it carries.
 */
public final class StatEntry extends core.Action {

    public StatEntry(StatKey type, Object payload) {
        super(type, payload);
    }
}
