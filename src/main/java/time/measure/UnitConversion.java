/*
 * A zero-argument function that converts one ElapsedDuration into the unit picked by the unit
 * code, recomputing the result from the clock on each invoke.
 */
package time.measure;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UnitConversion extends Lambda implements Function0 {

    public final int unit;
    public final ElapsedDuration clock;

    public UnitConversion(ElapsedDuration clock, int unit) {
        super(0);
        this.unit = unit;
        this.clock = clock;
    }

    @Override
    public Object invoke() {
        // Codes 0 to 7 each divide or multiply one of the clock's readings, and any other code
        // gives days over 365.25; for example, code 2 turns 1500 nanos into 1.5.
        switch (unit) {
            case 0: {
                return clock.hours() / 24;
            }
            case 1: {
                return clock.minutes() / 60;
            }
            case 2: {
                return clock.nanos / 1000.0;
            }
            case 3: {
                return clock.milliseconds() / 1000;
            }
            case 4: {
                return clock.seconds() / 60;
            }
            case 5: {
                return clock.years() * 12;
            }
            case 6: {
                return clock.microseconds() / 1000;
            }
            case 7: {
                return clock.days() / 7;
            }
            default: {
                return clock.days() / 365.25;
            }
        }
    }
}
