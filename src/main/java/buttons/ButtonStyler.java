package buttons;

import java.util.HashSet;
import java.util.Set;

/** Joins the state names of two sources (order and create-order states) into one set. */
public final class ButtonStyler {
    private ButtonStyler() {
    }

    /** A new set with the names of both; either may be null. */
    public static Set combine(Set first, Set second) {
        Set all = new HashSet();
        if (first != null) all.addAll(first);
        if (second != null) all.addAll(second);
        return all;
    }
}
