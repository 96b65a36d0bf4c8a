package app.features;

/** Features of the crash-report instrumentation that can be switched off one by one. */
public enum FeatureFlag {
    /** Crash shield: a failing feature class is fenced off and its crash reported. */
    FensaTix,
    /** Checks that UI work runs on the main thread. */
    ThreadCheck
}
