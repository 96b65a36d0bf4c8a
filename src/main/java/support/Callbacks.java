package support;

import power.BatteryOptimizationCheck;

/**
 * Shared callbacks.
 */
public final class Callbacks {
    /** Ignores the value. */
    public static final BatteryOptimizationCheck NO_OP = new BatteryOptimizationCheck();

    private Callbacks() {
    }
}
