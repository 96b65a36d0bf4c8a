package core;

import platform.Clock;

/**
 * The application's core object graph, as far as the tile cache reads it: the app module and its
 * time source.
 */
public final class CoreGraph {
    public final App app;

    public CoreGraph(App app) {
        this.app = app;
    }

    /** Application-wide services of the core graph. */
    public static final class App {
        public final Clock timeSource;

        public App(Clock timeSource) {
            this.timeSource = timeSource;
        }
    }
}
