package analytics;

/** The analytics of the order screen, which the screen's binding keeps (its events go through {@link Analytics}). */
public final class OrderAnalytics {
}
