package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * A value registered in a registry under keys given later: each key handed to the registration
 * maps to its value in the owner's entries.
 */
public final class Registration {
    /** The registry that the value is entered in. */
    public static final class Registry {
        public final Map<Object, Object> entries = new HashMap<>();
    }

    public final Registry owner;
    public final Object value;

    public Registration(Registry owner, Object value) {
        this.owner = owner;
        this.value = value;
    }
}
