// Stand-in for an SDK's shared component registry (the code reads one component of it by class):
// components looked up by their class.
package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Registry {
    public static final Registry shared = new Registry();

    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    /** The component registered for the class, or null. */
    public Object get(Class<?> type) {
        return components.get(type);
    }
}
