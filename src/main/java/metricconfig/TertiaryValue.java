package metricconfig;

/** The third part of the metrics configuration, as the configuration message carries it. */
public final class TertiaryValue {
}
