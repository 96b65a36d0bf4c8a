package metrics;

import metricconfig.ConfigMessage;
import metricconfig.Listener;

/**
 * Keeps the metrics configuration: each message written sets the parts that it carries, and the
 * listener hears the configuration as it is after the write.
 */
public final class ConfigWriter {
    private final Object lock = new Object();
    private ConfigMessage current = ConfigMessage.newBuilder().build();

    public void write(ConfigMessage.Builder builder, Listener listener) {
        ConfigMessage written = builder.build();
        ConfigMessage merged;
        synchronized (lock) {
            ConfigMessage.Builder next = ConfigMessage.newBuilder();
            next.copyOnWrite();
            ConfigMessage.setPrimary(next.instance, written.getPrimary() != null ? written.getPrimary() : current.getPrimary());
            ConfigMessage.setSecondary(next.instance,
                    written.getSecondary() != null ? written.getSecondary() : current.getSecondary());
            ConfigMessage.setTertiary(next.instance,
                    written.getTertiary() != null ? written.getTertiary() : current.getTertiary());
            current = next.build();
            merged = current;
        }
        if (listener != null) {
            listener.onWritten(merged);
        }
    }

    /** The configuration as it is now. */
    public ConfigMessage current() {
        synchronized (lock) {
            return current;
        }
    }
}
