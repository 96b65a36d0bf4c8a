package app.lists;

import java.util.List;
import java.util.function.Consumer;

/**
 * Appends a value to a list; kind 0 appends a city and kind 1 a region (both at the end).
 */
public final class ListAppender implements Consumer<Object> {
    public final int kind;
    public final List list;

    public ListAppender(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
            case 1:
                list.add(value);
                return;
            default:
                throw new IllegalStateException("Unknown ListAppender kind " + kind);
        }
    }
}
