package colors;

import java.util.EnumMap;
import java.util.Map;

import theme.ColorRole;

/** The colours configured for the app run, by role: each role's value and its variant (ARGB). */
public final class ColorRegistry {
    private static final Map<ColorRole, Integer> values = new EnumMap<>(ColorRole.class);
    private static final Map<ColorRole, Integer> variants = new EnumMap<>(ColorRole.class);

    private ColorRegistry() {
    }

    public static synchronized void setValue(ColorRole role, int color) {
        values.put(role, color);
    }

    public static synchronized void setVariant(ColorRole role, int color) {
        variants.put(role, color);
    }

    /** The colour set for the role; null when none was configured. */
    public static synchronized Integer getValue(ColorRole role) {
        return values.get(role);
    }

    public static synchronized Integer getVariant(ColorRole role) {
        return variants.get(role);
    }
}
