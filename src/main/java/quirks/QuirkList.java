package quirks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Known problems, found by their class. */
public final class QuirkList {
    private final List<Object> quirks = new CopyOnWriteArrayList<>();

    public void add(Object quirk) {
        quirks.add(quirk);
    }

    /** The quirk of that class; null when none applies. */
    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == type) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
