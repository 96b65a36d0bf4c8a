package sorting;

import chat.compose.ChatItem;

import java.util.function.ToLongFunction;

/** The long key that a list is sorted by, by kind: 2 a chat row's time. */
public final class LongKeySelector implements ToLongFunction<Object> {
    public final int kind;

    public LongKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public long applyAsLong(Object item) {
        switch (kind) {
            case 2:
                return ((ChatItem) item).time;
            default:
                throw new IllegalArgumentException("No long key of kind " + kind);
        }
    }
}
