package helpers;

import app.values.ValueTriple;

import java.util.function.BiFunction;

import pickup.PickupTime;

/**
 * Tells whether a selected pickup time is one of the offered ones.
 */
public final class TimeMatcher {
    private TimeMatcher() {
    }

    /**
     * Whether equality holds for the two windows, each given to it as its (start, end, zone)
     * triple.
     */
    public static boolean matches(PickupTime selected, PickupTime offered, BiFunction equality) {
        return Boolean.TRUE.equals(equality.apply(
                new ValueTriple<>(selected.start, selected.end, selected.zone),
                new ValueTriple<>(offered.start, offered.end, offered.zone)));
    }
}
