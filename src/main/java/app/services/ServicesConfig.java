package app.services;

import app.config.Feature;

import java.util.function.Supplier;

/** What the app is configured with, as the presenters read it: its name (from the app's resources, set at start). */
public final class ServicesConfig {
    /** The app's name. */
    public final Supplier<String> appName = () -> (String) Feature.Companion.getInstance().getValue();
}
