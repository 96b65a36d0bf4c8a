package app.order;

/** The app as the about screen names it: its name and the link to it. */
public final class AppDetails {
    public final String appName;
    public final String appLink;

    public AppDetails(String appName, String appLink) {
        this.appName = appName;
        this.appLink = appLink;
    }
}
