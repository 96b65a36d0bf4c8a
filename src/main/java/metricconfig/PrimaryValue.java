package metricconfig;

/** The first part of the metrics configuration, as the configuration message carries it. */
public final class PrimaryValue {
}
