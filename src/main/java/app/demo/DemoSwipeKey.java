package app.demo;

/**
 * Names a list whose swipe-to-delete demo is shown once: the demo's "shown" flag is stored under
 * "DEMO_SWIPE_FOR_" + name + "_LIST".
 */
public class DemoSwipeKey {
    public final String name;

    protected DemoSwipeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
