package app.analytics;

/** How the SOS call was made: straight away (the one number there is). */
public enum DispatchMode {
    INSTANTLY
}
