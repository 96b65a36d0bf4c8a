package screens;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The main menu's screen: which entries it shows depends on the app's configuration (its
 * features) and on the region's settings (the contacts of the service).
 */
public final class MenuScreen {
    /** The app's configuration as it is now. */
    public final ConfigSource appConfig;
    private final BehaviorSubject<Settings> settings;

    public MenuScreen(ConfigSource appConfig, BehaviorSubject<Settings> settings) {
        this.appConfig = appConfig;
        this.settings = settings;
    }

    /** The region's settings last received. */
    public Settings settings() {
        return settings.getValue();
    }

    /** Gives the app's configuration. */
    public interface ConfigSource {
        Config current();
    }

    /** The app's configuration. */
    public static final class Config {
        public final Features features;

        public Config(Features features) {
            this.features = features;
        }
    }

    /** The optional parts of the app that the configuration turns on. */
    public static final class Features {
        private final boolean appearanceEnabled;

        public Features(boolean appearanceEnabled) {
            this.appearanceEnabled = appearanceEnabled;
        }

        /** Whether the user may pick the app's appearance (light or dark). */
        public boolean isAppearanceEnabled() {
            return appearanceEnabled;
        }
    }

    /** The region's settings. */
    public static final class Settings {
        public final Contacts contacts;

        public Settings(Contacts contacts) {
            this.contacts = contacts;
        }
    }

    /** The ways to reach the service; a channel without text is not offered. */
    public static final class Contacts {
        public String phone;
        public String email;
        public String whatsApp;
        public String telegram;
        public String viber;
        public String website;
        public String facebook;
        public String instagram;
        public String twitter;
        public String supportChat;
        public String feedbackUrl;
    }
}
