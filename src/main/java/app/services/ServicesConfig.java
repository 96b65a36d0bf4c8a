package app.services;

import app.config.Feature;
import app.order.AppDetails;

import java.util.function.Supplier;

/** What the app is configured with, as the presenters read it: its name (from the app's resources, set at start). */
public final class ServicesConfig {
    /** The app's name. */
    public final Supplier<String> appName = () -> (String) Feature.Companion.getInstance().getValue();

    /** The app as the about screen names it: its name and the link to its page in the app store. */
    public final Supplier<AppDetails> appDetails = () -> new AppDetails(appName.get(),
            "https://play.google.com/store/apps/details?id=" + config.perf.LocalPrefsStore.getAppContext().getPackageName());

    /** What shares texts of the app (a recommendation of it) through the apps that take them. */
    public final Supplier<app.share.ShareService> shareService =
            () -> new app.share.ShareService(config.perf.LocalPrefsStore.getAppContext());
}
