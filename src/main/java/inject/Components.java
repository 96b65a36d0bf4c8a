package inject;

import core.Dependencies;

/**
 * The app-wide services that the order screens' parts look up once a screen has set them up.
 */
public final class Components {
    private static volatile Dependencies current;

    private Components() {
    }

    /** Makes the services the ones the screens' parts look up. */
    public static void setup(Dependencies services) {
        current = services;
    }

    /** The services set up last (null before any screen set them up). */
    public static Dependencies current() {
        return current;
    }
}
