package cart;

import java.util.LinkedHashMap;
import java.util.Map;

/** The feature flags of the data the backend sends, by name. */
public final class DataFlags {
    public final Map<String, Boolean> flags = new LinkedHashMap<>();

    public boolean isEnabled(String name) {
        return Boolean.TRUE.equals(flags.get(name));
    }
}
