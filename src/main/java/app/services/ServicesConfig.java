package app.services;

import app.config.Feature;

import java.util.function.Supplier;

/** What the app is configured with, as the presenters read it: its name (from the app's resources, set at start). */
public final class ServicesConfig {
    /** The app's name. */
    public final Supplier<String> appName = () -> (String) Feature.Companion.getInstance().getValue();

    /** What shares texts of the app (a recommendation of it) through the apps that take them. */
    public final Supplier<app.share.ShareService> shareService =
            () -> new app.share.ShareService(config.perf.LocalPrefsStore.getAppContext());
}
