// Stand-in for an SDK's internal engine that the SDK's dependency graph builds (the first commit
// doesn't say which SDK; the code builds it from four components, a configuration, a clock and a
// location tracker): it keeps what it is built with.
package engine;

import app.recaptcha2.ComponentProvider;

import tracking.Tracker;

public class Engine {
    /** The graph's shared marker, read before an engine is built. */
    public static final Object SHARED = new Object();

    public final ComponentProvider first;
    public final ComponentProvider second;
    public final ComponentProvider third;
    public final ComponentProvider fourth;
    public final EngineConfig config;
    public final EngineClock clock;
    public final Tracker tracker;

    public Engine(ComponentProvider first, ComponentProvider second, ComponentProvider third,
            ComponentProvider fourth, EngineConfig config, EngineClock clock, Tracker tracker) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.config = config;
        this.clock = clock;
        this.tracker = tracker;
    }
}
