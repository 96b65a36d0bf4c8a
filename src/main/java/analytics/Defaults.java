package analytics;

/** The analytics settings that events are reported with: the version of the events' schema. */
public final class Defaults {
    /** The schema version of the reported events; 0 until the configuration sets one. */
    public static volatile int value;

    private Defaults() {
    }
}
