package api;

/** How a price is given: estimated, fixed, or estimated with a fixed upper bound. */
public enum PricingType {
    ESTIMATED,
    FIXED,
    FIXED_ESTIMATED
}
