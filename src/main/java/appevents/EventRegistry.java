package appevents;

import java.util.HashSet;
import java.util.Set;

/** The app-event names already checked as valid; shared by all callers, who lock on the set itself. */
public final class EventRegistry {
    public static final Set<String> validatedNames = new HashSet<>();

    private EventRegistry() {}
}
