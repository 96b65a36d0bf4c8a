package network;

/** What the app tells the backend about itself: its build number and version. */
public final class NetworkEnvironment {
    /** The app's build. */
    public static final class AppInfo {
        public final Object buildNumber;
        public final Object version;

        public AppInfo(Object buildNumber, Object version) {
            this.buildNumber = buildNumber;
            this.version = version;
        }
    }

    /** The running app's build; set once at start. */
    public static AppInfo appInfo;

    private NetworkEnvironment() {
    }
}
