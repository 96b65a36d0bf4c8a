package app.sequence;

import java.util.List;

/**
 * One ordering of a configured list of items, with the mode (strategy id) of the entry it came
 * from.
 */
public final class ShuffledSequence {
    public final int mode;
    public final List items;

    public ShuffledSequence(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public String toString() {
        return "ShuffledSequence(mode=" + mode + ", items=" + items + ")";
    }
}
