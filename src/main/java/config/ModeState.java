package config;

/** The app's mode as the backend last reported it. */
public final class ModeState {
    public AppMode mode = AppMode.PROD;
}
