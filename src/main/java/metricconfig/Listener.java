package metricconfig;

/** Hears that a configuration message was written, with the configuration as it is now. */
public interface Listener {
    void onWritten(ConfigMessage current);
}
