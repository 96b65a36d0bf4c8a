package config;

/** Whether the app talks to the production backend or runs in demo mode. */
public enum AppMode {
    PROD,
    DEMO
}
