package power;

import functions.Consumer;

/**
 * A consumer that ignores what it receives (support.Callbacks.NO_OP), for the steps of a stream
 * that need no reaction.
 */
public final class BatteryOptimizationCheck implements Consumer {
    @Override
    public void accept(Object value) {
    }
}
