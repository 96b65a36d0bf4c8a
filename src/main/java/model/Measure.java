package model;

/**
 * The units that a tariff screen shows distances and times in, as the app's settings give them
 * (the screen is told them before it shows any fare).
 */
public final class Measure {
    /** True for kilometres, false for miles. */
    public final boolean metric;

    public Measure(boolean metric) {
        this.metric = metric;
    }
}
