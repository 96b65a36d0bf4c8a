package experiment;

/** An experiment that an in-app message belongs to, as the campaign gives it. */
public interface ExperimentInfo {
    String experimentId();

    String variantId();

    /** The event that starts the experiment; empty when it starts at once. */
    String triggerEvent();

    long startTimeMillis();

    long timeToLiveMillis();

    long triggerTimeoutMillis();
}
