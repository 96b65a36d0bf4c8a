package app.util;

import app.filter.OptionFilterStore;

/** Reads the current values of the app's stores. */
public final class Accessors {
    private Accessors() {
    }

    /** The option types selected now. */
    public static Object currentValue(OptionFilterStore store) {
        return store.selection.getValue();
    }
}
