package app.core2;

/** The app's own information (name, version, platform) that the component's requests carry. */
public final class AppInfoProvider {
}
