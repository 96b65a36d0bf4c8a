package app.dispatch2;

import app.bootstrap.PreferenceStore;
import app.holder.MultiTypeHolder;

import java.util.Optional;
import java.util.concurrent.Callable;

/** Reads from a store, by kind; 2: the title of the stored item in the holder's preferences (an Optional, empty when none is stored). */
public final class ReadTask implements Callable<Object> {
    /** The preferences key of the stored item's title. */
    public static final String TITLE_KEY = "STORED_ITEM_TITLE";

    public final Object target;
    public final int kind;

    public ReadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2: {
                PreferenceStore store = (PreferenceStore) ((MultiTypeHolder) target).target;
                return Optional.ofNullable(store.getString(TITLE_KEY, null));
            }
            default:
                throw new IllegalStateException("ReadTask kind " + kind);
        }
    }
}
