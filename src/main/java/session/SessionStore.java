package session;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The settings of the session that screens follow: the product the user orders, as it changes. */
public final class SessionStore {
    /** One state of the settings. */
    public static final class Settings {
        /** The product the user orders (a products.NoProduct when none is chosen). */
        public final Object product;

        public Settings(Object product) {
            this.product = product;
        }
    }

    /** The settings and their changes. */
    public static final class Config {
        public final BehaviorSubject<Settings> updates = BehaviorSubject.create();
    }

    public final Config config = new Config();
}
