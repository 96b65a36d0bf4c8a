package convert;

import entity.StoredItem;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Converts a value, by kind; 17: a stored title (an Optional) to the stored item with that title (empty stays empty). */
public final class ConvertFunction implements Function<Object, Object> {
    public final int kind;

    public ConvertFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17:
                return ((Optional<?>) value).map(title -> {
                    StoredItem item = new StoredItem();
                    item.title = (String) title;
                    return item;
                });
            default:
                throw new IllegalStateException("ConvertFunction kind " + kind);
        }
    }
}
