package domain;

/** The features that the session turns on for the passenger. */
public final class FeatureFlags {
    /** Whether the addresses of a confirmed order may still be edited. */
    public boolean editAddress;
    /** Whether changes of the pickup time are reported. */
    public boolean trackPickupTime;
    /** Whether the account runs in demo mode (its contacts are not really verified). */
    public boolean demoEnabled;
}
