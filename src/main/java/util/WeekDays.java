package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The days of the week by the names that the backend gives them, Monday first. */
public final class WeekDays {
    public static final List<String> names = Collections.unmodifiableList(
            Arrays.asList("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"));

    private WeekDays() {
    }
}
