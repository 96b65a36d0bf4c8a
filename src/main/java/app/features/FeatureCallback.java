package app.features;

/** Told whether a feature is on, to switch the feature's machinery on when it is. */
public interface FeatureCallback {
    void toggle(boolean enabled);
}
