package config;

/**
 * How a presenter's screen is laid out, by its kind (the trip screen's is 12); the presenter keeps
 * it as its viewConfig.
 */
public final class ScreenConfig {
    public final int kind;

    public ScreenConfig(int kind) {
        this.kind = kind;
    }
}
