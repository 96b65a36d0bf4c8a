// Stand-in for the reCAPTCHA SDK's internal engine that its dependency graph builds (reCAPTCHA is
// not served by the registry): it keeps the components, configuration, clock and location tracker
// it is built with.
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
