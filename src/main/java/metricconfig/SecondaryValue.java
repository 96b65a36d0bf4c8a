package metricconfig;

/** The second part of the metrics configuration, as the configuration message carries it. */
public final class SecondaryValue {
}
