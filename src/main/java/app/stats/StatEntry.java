package app.stats;

/** An event of a statistic: its kind and the value that came with it (null when none). */
public class StatEntry extends core.Action {

    public StatEntry(StatKey type, Object payload) {
        super((Enum) type, payload);
    }
}
