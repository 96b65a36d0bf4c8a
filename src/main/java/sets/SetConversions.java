package sets;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set copies. */
public final class SetConversions {
    private SetConversions() {
    }

    /** A set that can't be changed with the elements of elements, in their order. */
    public static <T> Set<T> toSet(Set<? extends T> elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(elements));
    }
}
