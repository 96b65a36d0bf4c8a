package app.modules;

/**
 * The data module that the root app graph is built with (its first constructor argument).
 */
public class BatteryOptimizationCheck {
}
