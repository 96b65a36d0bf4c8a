// Stand-in for com.google.firebase.FirebaseApp (renamed K4.h_2 in the first commit; Firebase is
// not served by the registry): the process's app, which hands out its components.
package K4;

import java.util.HashMap;
import java.util.Map;

/** The default Firebase app of the process and its components, one instance per class. */
public final class h_2 {
    private static h_2 instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private h_2() {
    }

    /** The default app (FirebaseApp.getInstance()), made on first use. */
    public static synchronized h_2 c() {
        if (instance == null) {
            instance = new h_2();
        }
        return instance;
    }

    /**
     * The app's component of that class (FirebaseApp.get), made with its no-argument constructor
     * on first request; null when the class cannot be made that way.
     */
    public synchronized Object b(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                component = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            components.put(type, component);
        }
        return component;
    }
}
