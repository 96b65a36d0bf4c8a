package params;

import java.util.HashMap;

/** Named values, with a flag per name; copy gives an independent store with the same contents. */
public final class ParamStore {
    public final HashMap<String, Object> values = new HashMap<>();
    public final HashMap<String, Boolean> flags = new HashMap<>();

    public ParamStore copy() {
        ParamStore copy = new ParamStore();
        copy.values.putAll(values);
        copy.flags.putAll(flags);
        return copy;
    }

    public void put(String name, Object value) {
        values.put(name, value);
    }
}
