package app.dispatch;

import app.bootstrap.PreferenceStore;
import app.holder.MultiTypeHolder;

import entity.StoredItem;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Looks a value up in the owner's store, by kind; 15: fills a stored item (an Optional) with the details kept in the holder's preferences. */
public final class LookupFunction implements Function<Object, Object> {
    /** The preferences key of the stored item's details. */
    public static final String DETAILS_KEY = "STORED_ITEM_DETAILS";

    public final Object owner;
    public final int kind;

    public LookupFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 15: {
                PreferenceStore store = (PreferenceStore) ((MultiTypeHolder) owner).target;
                Optional<?> stored = (Optional<?>) value;
                stored.ifPresent(item -> ((StoredItem) item).details = store.getString(DETAILS_KEY, null));
                return stored;
            }
            default:
                throw new IllegalStateException("LookupFunction kind " + kind);
        }
    }
}
