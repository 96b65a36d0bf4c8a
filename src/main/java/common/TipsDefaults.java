package common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tip amounts, in percent of the fare, that the passenger can pick from.
 */
public final class TipsDefaults {

    public static final List<Double> PERCENT_VALUES =
            Collections.unmodifiableList(Arrays.asList(5.0, 10.0, 15.0, 20.0));

    private TipsDefaults() {
    }
}
