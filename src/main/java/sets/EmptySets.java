package sets;

import java.util.Collections;
import java.util.Set;

/** The empty set. */
public final class EmptySets {
    public static final Set<Object> instance = Collections.emptySet();

    private EmptySets() {
    }
}
