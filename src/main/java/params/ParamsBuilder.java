package params;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the named parameters of a request, in the order they are added. */
public final class ParamsBuilder {
    public final Map<String, String> values = new LinkedHashMap<>();

    /** Adds the constant's name under the given parameter name; a null constant adds nothing. */
    public ParamsBuilder addEnum(Enum<?> value, String name) {
        if (value != null) {
            values.put(name, value.name());
        }
        return this;
    }

    /** Adds the text under the given name; null text adds nothing. */
    public ParamsBuilder addString(String name, String value) {
        if (value != null) {
            values.put(name, value);
        }
        return this;
    }
}
