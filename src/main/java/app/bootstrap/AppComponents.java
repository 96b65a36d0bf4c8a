package app.bootstrap;

/**
 * Gives access to the application's component graph through a holder that is filled once the
 * graph is built.
 */
public final class AppComponents {
    public final Holder holder;

    public AppComponents(Holder holder) {
        this.holder = holder;
    }

    /** Holds the built component graph (a core.CoreGraph for the tile cache). */
    public static final class Holder {
        public Object component;

        public Holder(Object component) {
            this.component = component;
        }
    }
}
